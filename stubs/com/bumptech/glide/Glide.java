// Stand-in for an image loading library's entry point (Glide's shape).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    private static final Glide LOADER = new Glide();

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(Context context) {
        return new RequestManager(LOADER, context);
    }
}

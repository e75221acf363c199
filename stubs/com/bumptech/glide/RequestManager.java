// Stand-in for an image loading library's request manager (Glide's shape).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(String path) {
        RequestBuilder request = new RequestBuilder(glide, this, Drawable.class, context);
        // Only a file path here; Glide also takes URLs.
        request.path = path;
        return request;
    }
}

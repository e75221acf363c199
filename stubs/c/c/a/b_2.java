// Stand-in for an image loading library's entry point (Glide's shape, shrunk names).
package c.c.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    private static final b_2 LOADER = new b_2();

    public static i d(Activity activity) {
        return e(activity);
    }

    public static i e(Context context) {
        return new i(LOADER, context);
    }
}

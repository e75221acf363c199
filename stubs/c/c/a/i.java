// Stand-in for an image loading library's request manager (Glide's shape, shrunk names).
package c.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class i {
    public final b_2 c_4;
    public final Context d;

    public i(b_2 loader, Context context) {
        this.c_4 = loader;
        this.d = context;
    }

    public h j(String path) {
        h request = new h(c_4, this, Drawable.class, d);
        request.path = path;
        return request;
    }
}

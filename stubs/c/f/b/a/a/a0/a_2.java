// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. An interstitial: d(Activity) shows it, and on a later turn of the main looper the content
// callback hears that it was shown and then closed.
package c.f.b.a.a.a0;

import android.app.Activity;
import android.content.Context;

import c.f.b.a.a.f;
import c.f.b.a.a.l;
import c.f.b.a.a.o;
import c.f.b.a.h.a.ef0;

public class a_2 {
    public l callback;

    public static void a(Context context, String unitId, f request, b_2 loadCallback) {
        o.load(unitId, () -> loadCallback.b(new a_2()), loadCallback::a);
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        ef0.b.post(() -> {
            if (callback != null) {
                callback.d();
                callback.a();
            }
        });
    }
}

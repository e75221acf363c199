// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. The main looper's handler.
package c.f.b.a.h.a;

import android.os.Handler;
import android.os.Looper;

public class ef0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}

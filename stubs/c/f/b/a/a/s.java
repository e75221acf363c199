// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. An app-open ad, loaded and shown as the interstitial is.
package c.f.b.a.a;

import android.content.Context;

import c.f.b.a.a.a0.b_2;

public class s extends c.f.b.a.a.a0.a_2 {
    public static void a(Context context, String unitId, f request, b_2 callback) {
        o.load(unitId, () -> callback.b(new s()), callback::a);
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A native ad loader.
package c.f.b.a.a;

import android.content.Context;

import c.f.b.a.h.a.fr;
import c.f.b.a.h.a.op;

public class e_2 {
    public final op a;
    public final Context b;
    public final fr c_4;

    public e_2(Context context, fr delegate, op requests) {
        this.a = requests;
        this.b = context;
        this.c_4 = delegate;
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. Wraps the native ad listener.
package c.f.b.a.h.a;

import c.f.b.a.a.c0.b_2;

public class p80 {
    public final b_2.c_2 a;

    public p80(b_2.c_2 listener) {
        this.a = listener;
    }
}

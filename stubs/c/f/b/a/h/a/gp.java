// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. Wraps an ad listener.
package c.f.b.a.h.a;

import c.f.b.a.a.c_2;

public class gp {
    public final c_2 a;

    public gp(c_2 listener) {
        this.a = listener;
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A full-screen ad's load callback.
package c.f.b.a.a.a0;

import c.f.b.a.a.m;

public abstract class b_2 {
    /** Loaded. */
    public abstract void b(Object ad);

    /** Failed. */
    public abstract void a(m loadAdError);
}

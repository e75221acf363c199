// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A full-screen content callback.
package c.f.b.a.a;

public class l {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 adError) {
    }

    /** Impression. */
    public void c() {
    }

    /** Shown. */
    public void d() {
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. An ad listener.
package c.f.b.a.a;

public abstract class c_2 {
    public void c(m loadAdError) {
    }

    public void L() {
    }

    public void b() {
    }

    public void d() {
    }

    /** The ad loaded. */
    public void e() {
    }

    public void g() {
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. Native ads.
package c.f.b.a.a.c0;

public class b_2 {
    /** A native ad listener. */
    public interface c_2 {
    }
}

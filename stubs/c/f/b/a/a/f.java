// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. An ad request.
package c.f.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}

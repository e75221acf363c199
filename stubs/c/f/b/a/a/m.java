// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A load error.
package c.f.b.a.a;

public class m extends a_2 {
    public m(String message) {
        super(message);
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A native loader that loads nothing.
package c.f.b.a.h.a;

public class pt implements fr {
    public pt(qt loader) {
    }

    @Override
    public void K1(ct request) {
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. The adapter creator.
package c.f.b.a.h.a;

public class i50 {
}

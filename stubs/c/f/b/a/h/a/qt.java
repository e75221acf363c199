// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. The loader that stands in when a native loader can't be built.
package c.f.b.a.h.a;

public class qt {
}

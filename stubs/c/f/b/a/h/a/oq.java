// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. The ad client.
package c.f.b.a.h.a;

public class oq {
}

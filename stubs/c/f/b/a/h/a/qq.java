// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. Holds the ad client.
package c.f.b.a.h.a;

public class qq {
    public static final qq f = new qq();
    public final oq b = new oq();
}

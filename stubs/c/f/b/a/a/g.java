// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. An ad size.
package c.f.b.a.a;

public class g {
    public static final g i = new g(0, 0);
    public static final g q = new g(320, 50);
    public final int width;
    public final int height;
    public boolean d;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. An ad error with its message.
package c.f.b.a.a;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A native loader: K1 loads a request.
package c.f.b.a.h.a;

public interface fr {
    void K1(ct request);
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A native ad request.
package c.f.b.a.h.a;

import java.util.Set;

public class ct {
    public final Set<String> testDevices;

    public ct(bt builder) {
        this.testDevices = builder.d;
    }
}

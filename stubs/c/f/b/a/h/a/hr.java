// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A native loader builder: b() gives the loader, which answers the ad listener.
package c.f.b.a.h.a;

import c.f.b.a.a.o;

public class hr {
    private final String unitId;
    public p80 nativeListener;
    public gp adListener;

    public hr(String unitId) {
        this.unitId = unitId;
    }

    public void z0(p80 nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void a3(gp adListener) {
        this.adListener = adListener;
    }

    public fr b() {
        return request -> o.load(unitId, () -> {
            if (adListener != null) {
                adListener.a.e();
            }
        }, error -> {
            if (adListener != null) {
                adListener.a.c(error);
            }
        });
    }
}

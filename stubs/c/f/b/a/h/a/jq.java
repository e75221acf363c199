// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. Makes a native loader builder for an ad unit.
package c.f.b.a.h.a;

import android.content.Context;

public class jq {
    private final String unitId;

    public jq(oq client, Context context, String unitId, i50 adapterCreator) {
        this.unitId = unitId;
    }

    public hr d(Context context, boolean unused) {
        return new hr(unitId);
    }
}

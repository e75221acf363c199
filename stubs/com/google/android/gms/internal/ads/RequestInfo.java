// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// A native ad request.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class RequestInfo {
    public final Set<String> testDevices;

    public RequestInfo(RequestInfoBuilder builder) {
        this.testDevices = builder.testDevices;
    }
}

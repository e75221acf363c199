// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// A request builder.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class RequestInfoBuilder {
    public final Set<String> testDevices = new HashSet<>();
}

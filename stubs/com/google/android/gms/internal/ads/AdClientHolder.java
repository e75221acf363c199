// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// Holds the ad client.
package com.google.android.gms.internal.ads;

public class AdClientHolder {
    public static final AdClientHolder INSTANCE = new AdClientHolder();
    public final AdClient client = new AdClient();
}

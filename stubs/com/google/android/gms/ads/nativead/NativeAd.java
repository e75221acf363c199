// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// Native ads.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /** A native ad listener. */
    public interface OnNativeAdLoadedListener {
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// A load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}

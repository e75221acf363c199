// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// An ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}

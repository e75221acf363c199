// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// An ad error with its message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

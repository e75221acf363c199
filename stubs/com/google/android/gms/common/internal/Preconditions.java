// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// Checks.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}

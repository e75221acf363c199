// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// Logging.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class AdsLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

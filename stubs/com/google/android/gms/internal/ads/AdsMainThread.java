// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// The main looper's handler, and the one rule by which every load answers.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public class AdsMainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Answers a load on a later turn of the main looper: an empty or missing ad unit id fails with
     * an error carrying a message; any other id loads.
     */
    public static void load(String unitId, Runnable loaded, Consumer<LoadAdError> failed) {
        handler.post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                failed.accept(new LoadAdError("Ad unit id is empty"));
            } else {
                loaded.run();
            }
        });
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// Wraps an ad listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}

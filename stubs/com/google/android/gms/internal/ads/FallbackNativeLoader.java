// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// A native loader that loads nothing.
package com.google.android.gms.internal.ads;

public class FallbackNativeLoader implements NativeLoader {
    public FallbackNativeLoader(FallbackLoader loader) {
    }

    @Override
    public void load(RequestInfo request) {
    }
}

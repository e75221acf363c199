// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// The loader that stands in when a native loader can't be built.
package com.google.android.gms.internal.ads;

public class FallbackLoader {
}

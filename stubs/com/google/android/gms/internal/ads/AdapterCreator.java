// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// The adapter creator.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}

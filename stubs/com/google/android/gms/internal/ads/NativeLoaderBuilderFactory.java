// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// Makes a native loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class NativeLoaderBuilderFactory {
    private final String unitId;

    public NativeLoaderBuilderFactory(AdClient client, Context context, String unitId, AdapterCreator adapterCreator) {
        this.unitId = unitId;
    }

    public NativeLoaderBuilder create(Context context, boolean unused) {
        return new NativeLoaderBuilder(unitId);
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// A native loader builder: build() gives the loader, which answers the ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class NativeLoaderBuilder {
    private final String unitId;
    public NativeAdListenerWrapper nativeListener;
    public AdListenerWrapper adListener;

    public NativeLoaderBuilder(String unitId) {
        this.unitId = unitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public NativeLoader build() throws RemoteException {
        return request -> AdsMainThread.load(unitId, () -> {
            if (adListener != null) {
                adListener.listener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.listener.onAdFailedToLoad(error);
            }
        });
    }
}

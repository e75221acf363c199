// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// A native loader: load(request) loads a request.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface NativeLoader {
    void load(RequestInfo request) throws RemoteException;
}

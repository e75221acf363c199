// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// A native ad loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.NativeLoader;
import com.google.android.gms.internal.ads.RequestPreparer;

public class AdLoader {
    public final RequestPreparer requestPreparer;
    public final Context context;
    public final NativeLoader loader;

    public AdLoader(Context context, NativeLoader loader, RequestPreparer requestPreparer) {
        this.requestPreparer = requestPreparer;
        this.context = context;
        this.loader = loader;
    }
}

// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// Makes the request that a native loader loads.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public class RequestPreparer {
    public static final RequestPreparer INSTANCE = new RequestPreparer();

    public RequestInfo prepare(Context context, RequestInfo request) {
        Preconditions.checkNotNull(context, "context cannot be null");
        return request;
    }
}

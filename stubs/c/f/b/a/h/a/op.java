// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. Makes the request that a native loader loads.
package c.f.b.a.h.a;

import android.content.Context;

import c.f.b.a.a.o;

public class op {
    public static final op a = new op();

    public ct a(Context context, ct request) {
        o.g(context, "context cannot be null");
        return request;
    }
}

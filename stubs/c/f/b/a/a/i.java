// Stand-in for a mobile ads service (Google Mobile Ads' shape, shrunk names): no network and no
// real ads. A banner view: a(f) loads, then tells the listener.
package c.f.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public g size;
    public String unitId;
    public c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdSize(g size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f request) {
        o.load(unitId, () -> {
            if (listener != null) {
                listener.e();
            }
        }, error -> {
            if (listener != null) {
                listener.c(error);
            }
        });
    }
}

package app.ads;

import android.util.Log;

import c.f.b.a.a.l;

/**
 * Counterpart of InterstitialShowCallback for showAdThenFinish. No intent is started, and the
 * activity is finished only when finishAfterAd is set.
 */
public class InterstitialFinishShowCallback extends l {
    public final InterstitialFinishLoadCallback parent;

    public InterstitialFinishShowCallback(InterstitialFinishLoadCallback finishLoadCallback) {
        this.parent = finishLoadCallback;
    }

    @Override
    public void a() {
        if (parent.progressDialog != null && parent.progressDialog.isShowing()) {
            parent.progressDialog.dismiss();
        }

        // With finishAfterAd false the user stays on the current activity.
        if (parent.finishAfterAd) {
            parent.manager.activity.finish();
        }

    }

    @Override
    public void b(c.f.b.a.a.a_2 adError) {
        Log.e("TAG", "onAdFailedToShowFullScreenContent: " + adError.b);
        parent.manager.interstitialAd = null;

        if (parent.progressDialog != null && parent.progressDialog.isShowing()) {
            parent.progressDialog.dismiss();
        }

        if (parent.finishAfterAd) {
            parent.manager.activity.finish();
        }

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        parent.manager.interstitialAd = null;
    }

}

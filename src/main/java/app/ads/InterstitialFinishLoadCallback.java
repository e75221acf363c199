package app.ads;

import android.util.Log;

import c.f.b.a.a.m;

/**
 * Load callback for showAdThenFinish. It works like InterstitialLoadCallback but has no intent.
 */
public class InterstitialFinishLoadCallback extends c.f.b.a.a.a0.b_2 {
    public final InterstitialAdManager manager;
    public final AdProgressDialog progressDialog;
    public final boolean finishAfterAd;

    @Override
    public void b(Object obj) {
        // The cast throws ClassCastException if the loader passes any other type.
        c.f.b.a.a.a0.a_2 interstitialAd = (c.f.b.a.a.a0.a_2) obj;
        this.manager.interstitialAd = interstitialAd;
        this.manager.interstitialAd.d(this.manager.activity);
        this.manager.interstitialAd.b(new InterstitialFinishShowCallback(this));
    }

    /**
     * On load failure the dialog is closed, and the activity is finished only if finishAfterAd is
     * set. This matches the manager's offline path.
     */
    @Override
    public void a(m loadAdError) {
        Log.e("TAG", "onAdFailedToLoad: " + loadAdError.b);
        this.manager.interstitialAd = null;
        AdProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.finishAfterAd) {
            this.manager.activity.finish();
        }
    }

    public InterstitialFinishLoadCallback(InterstitialAdManager manager, AdProgressDialog progressDialog, boolean finishAfterAd) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.finishAfterAd = finishAfterAd;
    }

}

package app.ads;

import android.content.Intent;
import android.util.Log;

import c.f.b.a.a.m;

/**
 * Load callback for showAdThenStart. It carries the dialog, intent and finish flag that
 * InterstitialShowCallback reads through parent.
 */
public class InterstitialLoadCallback extends c.f.b.a.a.a0.b_2 {
    public final boolean finishAfterAd;
    public final InterstitialAdManager manager;
    public final AdProgressDialog progressDialog;
    public final Intent intent;

    @Override
    public void b(Object obj) {
        c.f.b.a.a.a0.a_2 interstitialAd = (c.f.b.a.a.a0.a_2) obj;
        // Store the ad on the manager first. The show callback's b() and d() later clear this same
        // field.
        this.manager.interstitialAd = interstitialAd;
        this.manager.interstitialAd.d(this.manager.activity);
        this.manager.interstitialAd.b(new InterstitialShowCallback(this));
    }

    @Override
    public void a(m loadAdError) {
        Log.e("TAG", "onAdFailedToLoad: " + loadAdError.b);
        this.manager.interstitialAd = null;
        AdProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.finishAfterAd) {
            this.manager.activity.startActivity(this.intent);
            this.manager.activity.finish();
        } else {
            this.manager.activity.startActivity(this.intent);
        }
    }

    /**
     * progressDialog may be null. Every dismiss checks for it first.
     */
    public InterstitialLoadCallback(InterstitialAdManager manager, AdProgressDialog progressDialog, boolean finishAfterAd, Intent intent) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.finishAfterAd = finishAfterAd;
        this.intent = intent;
    }

}

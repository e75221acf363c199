/*
 * Handles the result of an interstitial load started by showAdThenStart. On success it stores and
 * shows the ad, then passes itself to InterstitialShowCallback, which starts the target intent
 * once the ad closes. On failure it clears the stored ad, closes the progress dialog if it is
 * showing, and still starts the intent. It also finishes the current activity when finishAfterAd
 * is set, so navigation goes ahead with or without an ad.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final boolean finishAfterAd;
    public final InterstitialAdManager manager;
    public final AdProgressDialog progressDialog;
    /**
     * The target screen, started on every outcome: load failure, dismissal, or a failed show.
     */
    public final Intent intent;

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        this.manager.interstitialAd = interstitialAd;
        this.manager.interstitialAd.show(this.manager.activity);
        // The show callback reads the intent, the flag, the dialog and the manager from this
        // object.
        this.manager.interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
        this.manager.interstitialAd = null;
        AdProgressDialog dialog = this.progressDialog;
        // Dismiss runs only for a dialog that is still open.
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.finishAfterAd) {
            // The intent is started before finishing, as in the manager's own offline path.
            this.manager.activity.startActivity(this.intent);
            this.manager.activity.finish();
        } else {
            this.manager.activity.startActivity(this.intent);
        }
    }

    public InterstitialLoadCallback(InterstitialAdManager manager, AdProgressDialog progressDialog, boolean finishAfterAd, Intent intent) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.finishAfterAd = finishAfterAd;
        this.intent = intent;
    }

}

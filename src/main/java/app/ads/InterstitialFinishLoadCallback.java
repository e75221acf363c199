/*
 * Handles the result of an interstitial load started by showAdThenFinish. On success it stores and
 * shows the ad, then hands itself to InterstitialFinishShowCallback, which reads this object's
 * dialog, flag and manager. On failure it clears the stored ad, closes the progress dialog if it
 * is showing, and finishes the activity when finishAfterAd is set.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialFinishLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final AdProgressDialog progressDialog;
    public final boolean finishAfterAd;

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // The ad is kept in the manager, where the show callbacks later clear it.
        this.manager.interstitialAd = interstitialAd;
        this.manager.interstitialAd.show(this.manager.activity);
        this.manager.interstitialAd.setFullScreenContentCallback(new InterstitialFinishShowCallback(this));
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
            this.manager.activity.finish();
        }
    }

    public InterstitialFinishLoadCallback(InterstitialAdManager manager, AdProgressDialog progressDialog, boolean finishAfterAd) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.finishAfterAd = finishAfterAd;
    }

}

/*
 * Full-screen callback for an interstitial started by showAdThenStart; it reaches the dialog, the
 * flag, the intent and the manager through its parent load callback. When the ad is dismissed or
 * fails to show, it closes the progress dialog and starts the target activity, and it also
 * finishes the current one when finishAfterAd is set. A successful show and a show failure both
 * clear the manager's stored ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback parent;

    public InterstitialShowCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The progress dialog stays up behind the ad from load until this point.
        if (parent.progressDialog != null && parent.progressDialog.isShowing()) {
            parent.progressDialog.dismiss();
        }

        if (parent.finishAfterAd) {
            // The target is started before the current activity finishes.
            parent.manager.activity.startActivity(parent.intent);
            parent.manager.activity.finish();
        } else {
            parent.manager.activity.startActivity(parent.intent);
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // The stored ad is cleared only on this failure path and on a successful show, not on
        // dismissal.
        parent.manager.interstitialAd = null;

        if (parent.progressDialog != null && parent.progressDialog.isShowing()) {
            parent.progressDialog.dismiss();
        }

        if (parent.finishAfterAd) {
            // A failed show still leads to the target screen, so navigation is never blocked by
            // the ad.
            parent.manager.activity.startActivity(parent.intent);
            parent.manager.activity.finish();
        } else {
            parent.manager.activity.startActivity(parent.intent);
        }

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Once the ad is on screen, the manager no longer holds it.
        parent.manager.interstitialAd = null;
    }
}

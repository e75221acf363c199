/*
 * Full-screen callback for an interstitial started by showAdThenFinish; it reaches the dialog, the
 * finish flag and the manager through its parent load callback. When the ad is dismissed or fails
 * to show, it closes the progress dialog and finishes the activity when asked. A successful show
 * and a show failure both clear the manager's stored ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialFinishShowCallback extends FullScreenContentCallback {
    public final InterstitialFinishLoadCallback parent;

    public InterstitialFinishShowCallback(InterstitialFinishLoadCallback finishLoadCallback) {
        this.parent = finishLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The progress dialog stays up behind the ad from load until this point.
        if (parent.progressDialog != null && parent.progressDialog.isShowing()) {
            parent.progressDialog.dismiss();
        }

        if (parent.finishAfterAd) {
            parent.manager.activity.finish();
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
            parent.manager.activity.finish();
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

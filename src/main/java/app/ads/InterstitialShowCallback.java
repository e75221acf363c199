package app.ads;

import android.util.Log;

import c.f.b.a.a.l;

/**
 * Show callback for showAdThenStart. a() and b() both dismiss the dialog and start the parent's
 * intent, so navigation still happens when the ad fails to show.
 */
public class InterstitialShowCallback extends l {
    public final InterstitialLoadCallback parent;

    public InterstitialShowCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    @Override
    public void a() {
        // Dismiss before navigating so the dialog is not left on an activity that finish() closes
        // below.
        if (parent.progressDialog != null && parent.progressDialog.isShowing()) {
            parent.progressDialog.dismiss();
        }

        if (parent.finishAfterAd) {
            parent.manager.activity.startActivity(parent.intent);
            parent.manager.activity.finish();
        } else {
            parent.manager.activity.startActivity(parent.intent);
        }

    }

    @Override
    public void b(c.f.b.a.a.a_2 adError) {
        Log.e("TAG", "onAdFailedToShowFullScreenContent: " + adError.b);
        // The manager no longer holds an ad that failed to show.
        parent.manager.interstitialAd = null;

        if (parent.progressDialog != null && parent.progressDialog.isShowing()) {
            parent.progressDialog.dismiss();
        }

        if (parent.finishAfterAd) {
            parent.manager.activity.startActivity(parent.intent);
            parent.manager.activity.finish();
        } else {
            parent.manager.activity.startActivity(parent.intent);
        }

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        // d() also drops the manager's reference to the ad.
        parent.manager.interstitialAd = null;
    }
}

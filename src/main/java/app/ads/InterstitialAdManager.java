/*
 * Decides whether to show an interstitial before finishing the current activity or moving to
 * another one. Both entry points increment the static AdConfig.adCounter. When an ad is due and
 * the network is up, they show a non-cancelable progress dialog and start an interstitial load;
 * from then on the load callback owns the dialog and the navigation that follows. With no ad due
 * or no network, the navigation happens at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdManager {
    public Activity activity;
    public InterstitialAd interstitialAd;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when an active network exists and reports that it is connected.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected());
    }

    public void showAdThenFinish(boolean finishAfterAd) {
        // The counter advances on every call
        if (AdConfig.adCounter++ % 1 == 0) {
            // Any int mod 1 is 0, so every call reaches this network check.
            if (this.isNetworkConnected()) {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                final AdProgressDialog progressDialog = new AdProgressDialog(this.activity, "Showing Ad...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The callback receives the manager, the dialog and the flag, so it can close the
                // dialog and finish the activity later.
                InterstitialAd.load(this.activity, AdConfig.interstitialAdUnitId, adRequest, new InterstitialFinishLoadCallback(this, progressDialog, finishAfterAd));
            } else if (finishAfterAd) {
                // Offline: the activity finishes at once, with no ad.
                this.activity.finish();
            }
        } else if (finishAfterAd) {
            this.activity.finish();
        }
    }

    public void showAdThenStart(final Intent intent, final boolean finishAfterAd) {
        // An ad is shown on every second call
        if (AdConfig.adCounter++ % 2 == 0) {
            // adCounter is shared with showAdThenFinish, so calls there shift which calls here
            // show an ad; for example, counter 4 gives 4 % 2 = 0 and shows an ad, then 5 skips.
            if (this.isNetworkConnected()) {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                final AdProgressDialog progressDialog = new AdProgressDialog(this.activity, "Showing Ad...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The intent goes to the callback, which starts it after the ad or after a failed
                // load.
                InterstitialAd.load(this.activity, AdConfig.interstitialAdUnitId, adRequest, new InterstitialLoadCallback(this, progressDialog, finishAfterAd, intent));
            } else if (finishAfterAd) {
                // The new activity is started before the current one finishes.
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                this.activity.startActivity(intent);
            }
        } else if (finishAfterAd) {
            // No ad is due, so navigation happens at once.
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            this.activity.startActivity(intent);
        }
    }
}

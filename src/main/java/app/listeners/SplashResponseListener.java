package app.listeners;

import android.util.Log;

import app.ads.AdConfig;

import com.android.volley.Response;

import com.obsatro.videocall.Activity.Splash_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the settings answer: a JSON array holding the app's row, whose ad unit ids go into
 * AdConfig. An answer that is not that JSON, or holds no row, is logged and changes nothing.
 */
public class SplashResponseListener implements Response.Listener<String> {
    public final Splash_Activity activity;

    public SplashResponseListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray rows = new JSONArray(response);
            if (rows.length() == 0) {
                Log.e("TAG", "Settings: no row for this app");
                return;
            }
            JSONObject row = rows.getJSONObject(0);
            String banner = row.getString("banner");
            String interstitial = row.getString("interstitial");
            String nativeAd = row.getString("native");
            String appOpen = row.getString("app_open");
            AdConfig.bannerAdUnitId = banner;
            AdConfig.interstitialAdUnitId = interstitial;
            AdConfig.nativeAdUnitId = nativeAd;
            AdConfig.appOpenAdUnitId = appOpen;
        } catch (JSONException e) {
            Log.e("TAG", "Settings: not the settings JSON: " + e.getMessage());
        }
    }
}

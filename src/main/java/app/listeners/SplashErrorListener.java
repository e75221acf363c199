/*
 * Handles a Volley failure of the settings request by logging its message under the TAG tag.
 * Nothing else happens, so the app goes on with what it already has.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.RequestError;
import com.android.volley.Response;

import com.obsatro.videocall.Activity.Splash_Activity;

/**
 * A failed settings request is logged; AdConfig keeps its values.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final Splash_Activity activity;

    public SplashErrorListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        Log.e("TAG", "Settings request failed: " + error.getMessage());
    }
}

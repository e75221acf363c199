package app.listeners;

import android.util.Log;

import c.b.b.RequestError;
import c.b.b.r;

import com.obsatro.videocall.Activity.Splash_Activity;

/**
 * A failed settings request is logged; AdConfig keeps its values.
 */
public class SplashErrorListener implements r {
    public final Splash_Activity activity;

    public SplashErrorListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RequestError error) {
        Log.e("TAG", "Settings request failed: " + error.getMessage());
    }
}

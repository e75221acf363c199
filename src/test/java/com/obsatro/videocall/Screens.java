package com.obsatro.videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdConfig;

import org.robolectric.Robolectric;

/** Opens the app's screens as the app does and follows the screens they start. */
final class Screens {
    private Screens() {
    }

    /** A screen created, started, resumed and shown, with the interstitial counter at 0. */
    static <T extends Activity> T open(Class<T> screen) {
        AdConfig.adCounter = 0;
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, lets the ads answer, and gives the class of the screen started, or null. */
    static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return started(activity);
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}

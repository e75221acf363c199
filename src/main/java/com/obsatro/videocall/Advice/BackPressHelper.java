package com.obsatro.videocall.Advice;

import android.app.Activity;

import com.obsatro.videocall.Facebook.AppOpenManager;

/**
 * Back on the screens that hand it over: it finishes the screen the press came from, the current
 * activity that AppOpenManager keeps.
 */
public class BackPressHelper {
    public static void handleBackPress() {
        Activity activity = AppOpenManager.currentActivity;
        if (activity != null) {
            activity.finish();
        }
    }
}

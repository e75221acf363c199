package com.obsatro.videocall;

import android.app.Application;

import com.obsatro.videocall.Facebook.AppOpenManager;

/**
 * The app's Application: it starts the app-open ads.
 */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}

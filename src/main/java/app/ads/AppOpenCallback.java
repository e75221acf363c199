package app.ads;

import c.f.b.a.a.l;

import com.obsatro.videocall.Facebook.AppOpenManager;

public class AppOpenCallback extends l {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Clears the used ad and the showing flag, then fetches a new ad so the next show uses a fresh
     * one.
     */
    @Override
    public void a() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
    }

    @Override
    public void b(c.f.b.a.a.a_2 adError) {
    }

    @Override
    public void d() {
        // isShowingAd is static and shared by all AppOpenManager instances.
        AppOpenManager.isShowingAd = true;
    }

}

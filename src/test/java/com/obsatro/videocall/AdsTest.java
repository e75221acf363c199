/*
 * Exercises the app's ad code under Robolectric: adaptive banner sizes across screen
 * configurations, and banner and native ads loaded into a container. It also covers interstitials
 * shown before a start or a finish, and the app-open ad shown on return to the foreground. Each
 * test sets only the AdConfig unit ids it needs, and clearIds resets all four afterwards.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdConfig;
import app.ads.AdProgressDialog;
import app.ads.AdViewHelper;
import app.ads.AppOpenCallback;
import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.obsatro.videocall.Advice.Main_Activity;
import com.obsatro.videocall.Advice.Option_Activity;
import com.obsatro.videocall.Facebook.AppOpenManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's ad glue over the ads service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void clearIds() {
        // The ad ids are static, so without this reset one test's ids would carry over into the
        // next test of the same run.
        AdConfig.bannerAdUnitId = AdConfig.interstitialAdUnitId = AdConfig.nativeAdUnitId = AdConfig.appOpenAdUnitId = "";
    }

    @Test
    public void adaptiveSizeFollowsTheWidthBandsAndHeightLimits() {
        // qualifiers, expected width x height in dp
        String[][] table = {
            {"w700dp-h800dp-mdpi", "700x87"}, // above 655: from 728x90
            {"w640dp-h800dp-mdpi", "640x81"}, // 633 to 655
            {"w600dp-h800dp-mdpi", "600x77"}, // 527 to 632: from 468x60
            {"w480dp-h800dp-mdpi", "480x68"}, // 433 to 526
            {"w392dp-h780dp-xxhdpi", "392x61"}, // below: from 320x50, pixels over density
            {"w700dp-h400dp-mdpi", "700x60"}, // 15 % of the height
            {"w1000dp-h1000dp-mdpi", "1000x90"}, // 90 dp cap
            {"w700dp-h300dp-mdpi", "700x50"}, // 50 dp floor
        };
        for (String[] row : table) {
            // Each row sets the screen's width, height and density, then builds a new
            // Option_Activity so AdViewHelper measures that configuration. For example, 600 wide
            // gives 60 × 600 / 468 ≈ 76.9, so 77, and 700 by 300 gives 15 % of 300 = 45, raised to
            // 50. At 1000 by 1000, 15 % of the height is 150 and scaling 728x90 gives about 124,
            // both cut to 90.
            RuntimeEnvironment.setQualifiers(row[0]);
            Activity screen = Robolectric.buildActivity(Option_Activity.class).setup().get();
            AdSize size = AdViewHelper.getAdSize(screen);
            // The qualifier string is the failure message, so it names the row that broke.
            assertEquals(row[0], row[1], size.width + "x" + size.height);
            assertTrue(size.adaptive);
        }
    }

    @Test
    public void bannerReplacesTheContainersChildrenOnlyOnceLoaded() {
        Activity screen = Screens.open(Option_Activity.class);
        FrameLayout failed = withOldChild(screen);
        // This first load runs before any banner id is set, and it must leave the container's old
        // child in place rather than empty the container.
        new AdViewHelper(screen).loadAdaptiveBanner(failed);
        Screens.idle();
        assertEquals(1, failed.getChildCount());
        assertFalse(failed.getChildAt(0) instanceof AdView);

        AdConfig.bannerAdUnitId = "banner-test";
        FrameLayout loaded = withOldChild(screen);
        // With an id set, the old child is still there right after the call. Only after queued
        // work runs does one AdView carrying that unit id replace it.
        new AdViewHelper(screen).loadAdaptiveBanner(loaded);
        assertFalse(loaded.getChildAt(0) instanceof AdView);
        Screens.idle();
        assertEquals(1, loaded.getChildCount());
        assertEquals("banner-test", ((AdView) loaded.getChildAt(0)).unitId);
    }

    @Test
    public void nativeAdPutsTheHiddenTemplateIntoTheContainer() {
        AdConfig.nativeAdUnitId = "native-test";
        Activity screen = Screens.open(Option_Activity.class);
        FrameLayout container = withOldChild(screen);
        new AdViewHelper(screen).loadNativeAd(container);
        // After loading, the container holds only the template, and both its large and small
        // variants are expected to be GONE.
        Screens.idle();
        assertEquals(1, container.getChildCount());
        ViewGroup template = (ViewGroup) container.getChildAt(0);
        assertEquals(View.GONE, template.findViewById(R.id.my_template_large).getVisibility());
        assertEquals(View.GONE, template.findViewById(R.id.my_template_small).getVisibility());
    }

    /**
     * A container holding one plain view, so a test can tell whether a load replaced the children
     * or left them.
     */
    private static FrameLayout withOldChild(Activity screen) {
        FrameLayout container = new FrameLayout(screen);
        container.addView(new View(screen));
        return container;
    }

    @Test
    public void interstitialShowsOnEverySecondCallThenStarts() {
        AdConfig.interstitialAdUnitId = "interstitial-test";
        Activity screen = Screens.open(Option_Activity.class);
        InterstitialAdManager ads = new InterstitialAdManager(screen);
        Intent next = new Intent(screen, Main_Activity.class);

        // First call: a progress dialog shows and nothing starts until queued work runs. Then the
        // dialog is gone, Main_Activity is started, and the screen stays because finish is false.
        ads.showAdThenStart(next, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdProgressDialog && dialog.isShowing());
        assertNull(Screens.started(screen));
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(Main_Activity.class.getName(), Screens.started(screen));
        assertFalse(screen.isFinishing());

        // Second call: no new dialog appears and the start happens at once, as the parity rule on
        // AdConfig.adCounter gives an ad only on alternate calls.
        ads.showAdThenStart(next, false);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(Main_Activity.class.getName(), Screens.started(screen));

        // Third call, with true: the dialog shows again, and once it is done the screen both
        // starts Main_Activity and is finishing.
        ads.showAdThenStart(next, true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.idle();
        assertEquals(Main_Activity.class.getName(), Screens.started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedLoadStillLeadsOnAndOfflineNoAdIsAsked() {
        Activity failed = Screens.open(Option_Activity.class);
        // No interstitial id is set here, so the load fails. The dialog is still expected to close
        // and Main_Activity to start anyway.
        new InterstitialAdManager(failed).showAdThenStart(new Intent(failed, Main_Activity.class), false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(Main_Activity.class.getName(), Screens.started(failed));

        AdConfig.interstitialAdUnitId = "interstitial-test";
        Activity offline = Screens.open(Option_Activity.class);
        // With no active network the manager skips the ad, and the start and the finish both
        // happen at once. The assertSame below shows that no dialog was made after the failed
        // case's one.
        shadowOf(offline.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new InterstitialAdManager(offline).showAdThenStart(new Intent(offline, Main_Activity.class), false);
        assertEquals(Main_Activity.class.getName(), Screens.started(offline));
        new InterstitialAdManager(offline).showAdThenFinish(true);
        assertTrue(offline.isFinishing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void showAdThenFinishFinishesOnceTheAdCloses() {
        AdConfig.interstitialAdUnitId = "interstitial-test";
        Activity screen = Screens.open(Option_Activity.class);
        // The finish waits for the ad: the dialog shows while the screen is not yet finishing.
        // Only after queued work runs does the screen finish.
        new InterstitialAdManager(screen).showAdThenFinish(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        Screens.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appOpenAdIsShownOnReturnToTheForegroundThenReplaced() {
        AdConfig.appOpenAdUnitId = "app-open-test";
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // setup starts the first activity and takes the started count from 0, so showAdIfAvailable
        // runs. With no ad yet it calls fetchAd, and idling lets onAdLoaded store the ad.
        ActivityController<Option_Activity> controller = Robolectric.buildActivity(Option_Activity.class).setup();
        Screens.idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // Pause and stop bring the started count back to 0. The next start then counts as a return
        // to the foreground and shows the stored ad over this activity with an AppOpenCallback.
        controller.pause().stop();
        controller.start();
        assertSame(controller.get(), AppOpenManager.currentActivity);
        assertTrue(first.callback instanceof AppOpenCallback);
        // Once the ad's callbacks run, the test expects a newly fetched ad in place of the shown
        // one, with isShowingAd cleared.
        Screens.idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }
}

/*
 * Checks the splash screen's settings request, which fills AdConfig's four ad unit ids. The first
 * test runs a SettingsServer on a free port; the second points the HTTP proxy properties at a port
 * just closed so the request fails. The request completes off the main thread, so waitFor polls a
 * condition while idling the main looper. tearDown stops the server and resets the proxy
 * properties and AdConfig's static fields, which would otherwise carry into later tests.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AdConfig;

import com.obsatro.videocall.Activity.Splash_Activity;
import com.obsatro.videocall.Activity.Start_Activity;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import settings.SettingsServer;

/** The splash's settings request, answered by the settings server stand-in or by nobody. */
@RunWith(RobolectricTestRunner.class)
public class SplashSettingsTest {
    private SettingsServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        AdConfig.bannerAdUnitId = AdConfig.interstitialAdUnitId = AdConfig.nativeAdUnitId = AdConfig.appOpenAdUnitId = "";
        AdConfig.adCounter = 0;
    }

    @Test
    public void settingsRowFillsAdConfig() throws Exception {
        // Port 0 lets the server take any free port.
        server = new SettingsServer(0);
        server.useAsProxy();

        Robolectric.buildActivity(Splash_Activity.class).setup();
        // A non-empty app-open id is the sign that the settings were applied; the other three ids
        // are checked after it.
        waitFor(() -> !AdConfig.appOpenAdUnitId.isEmpty());

        assertEquals("banner-unit-0001", AdConfig.bannerAdUnitId);
        assertEquals("interstitial-unit-0002", AdConfig.interstitialAdUnitId);
        assertEquals("native-unit-0003", AdConfig.nativeAdUnitId);
        assertEquals("app-open-unit-0004", AdConfig.appOpenAdUnitId);
    }

    @Test
    public void withNoServerTheErrorIsLoggedAndStartStillOpens() throws Exception {
        int closedPort;
        // The socket binds a free port and is closed at once, leaving a port where nothing
        // listens, so a connection through it as a proxy fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));

        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The failure must be logged under the tag "TAG" with the message prefix shown, and all
        // four ids must stay empty strings.
        waitFor(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("Settings request failed")));
        assertEquals("", AdConfig.bannerAdUnitId);
        assertEquals("", AdConfig.interstitialAdUnitId);
        assertEquals("", AdConfig.nativeAdUnitId);
        assertEquals("", AdConfig.appOpenAdUnitId);

        // Even after the request has failed, the splash timer must still open the start screen at
        // three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 10 s and idles the main looper each turn so callbacks posted
        // there run; the assertion fails with "timed out" once the deadline passes.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Checks the splash screen's timed hand-off on the main looper: nothing may start before three
 * seconds pass, and at three seconds it opens the start screen and finishes itself.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obsatro.videocall.Activity.Splash_Activity;
import com.obsatro.videocall.Activity.Start_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensStartAfterThreeSecondsAndFinishes() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // At 2900 ms nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The last 100 ms reach 3000 ms; the extra idle runs anything the delayed task posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Checks the advice screens under Robolectric. Each row of HUBS names a screen, a view on it, and
 * the screen that a click there must start. Screens that only show content are checked for their
 * ad containers, and back must finish three screens.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.obsatro.videocall.Activity.Room_Activity;
import com.obsatro.videocall.Advice.AdviceInformation_Activity;
import com.obsatro.videocall.Advice.AdviceOne_Activity;
import com.obsatro.videocall.Advice.AdviceThree_Activity;
import com.obsatro.videocall.Advice.AdviceTwo_Activity;
import com.obsatro.videocall.Advice.Advice_Activity;
import com.obsatro.videocall.Advice.Chatroom_Activity;
import com.obsatro.videocall.Advice.DetailsOne_Activity;
import com.obsatro.videocall.Advice.DetailsTwo_Activity;
import com.obsatro.videocall.Advice.Details_Activity;
import com.obsatro.videocall.Advice.InformationOne_Activity;
import com.obsatro.videocall.Advice.InformationTwo_Activity;
import com.obsatro.videocall.Advice.Information_Activity;
import com.obsatro.videocall.Advice.Main_Activity;
import com.obsatro.videocall.FakeCall.InstantCall_Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advice hubs, the screens that only show, and back through BackPressHelper. */
@RunWith(RobolectricTestRunner.class)
public class AdviceScreensTest {
    /**
     * Each row holds a screen class, a view id and the expected next screen. One screen can appear
     * in several rows, and the same view id leads to different screens on different hubs.
     */
    private static final Object[][] HUBS = {
        {Main_Activity.class, R.id.imgBannerOne, Advice_Activity.class},
        {Main_Activity.class, R.id.imgBannerTwo, AdviceInformation_Activity.class},
        {Main_Activity.class, R.id.imgBannerThree, Information_Activity.class},
        {Main_Activity.class, R.id.imgBannerFour, Details_Activity.class},
        {Main_Activity.class, R.id.call1, Chatroom_Activity.class},
        {Advice_Activity.class, R.id.imgBannerFive, AdviceOne_Activity.class},
        {Advice_Activity.class, R.id.imgBannerSix, AdviceTwo_Activity.class},
        {Advice_Activity.class, R.id.imgBannerEight, AdviceThree_Activity.class},
        {AdviceOne_Activity.class, R.id.imgBannerSix, AdviceTwo_Activity.class},
        {AdviceTwo_Activity.class, R.id.imgBannerEight, Room_Activity.class},
        {AdviceInformation_Activity.class, R.id.imgBannerEight, Room_Activity.class},
        {Information_Activity.class, R.id.imgBannerSix, InformationOne_Activity.class},
        {InformationOne_Activity.class, R.id.imgBannerEight, Room_Activity.class},
        {Details_Activity.class, R.id.imgBannerFour, InformationOne_Activity.class},
        {Details_Activity.class, R.id.imgBannerTwo, DetailsOne_Activity.class},
        {Details_Activity.class, R.id.imgBannerEight, DetailsTwo_Activity.class},
        {DetailsOne_Activity.class, R.id.imgBannerFour, AdviceOne_Activity.class},
        {DetailsOne_Activity.class, R.id.imgBannerEight, AdviceThree_Activity.class},
        {DetailsTwo_Activity.class, R.id.imgBannerFour, AdviceOne_Activity.class},
        {DetailsTwo_Activity.class, R.id.imgBannerTwo, AdviceTwo_Activity.class},
        {Chatroom_Activity.class, R.id.imgBannerTwo, Room_Activity.class},
        {Chatroom_Activity.class, R.id.imgBannerFour, Room_Activity.class},
        {Chatroom_Activity.class, R.id.imgBannerEight, Room_Activity.class},
    };

    @Test
    public void eachHubViewOpensItsScreen() {
        for (Object[] row : HUBS) {
            // The cast is unchecked, but every first column holds an Activity subclass, so it
            // holds for these rows.
            Activity hub = Screens.open((Class<? extends Activity>) row[0]);
            // The failure message joins the screen's simple name and the view's resource name, for
            // example "Main_Activity call1", so a broken row names itself.
            String where = ((Class<?>) row[0]).getSimpleName() + " " + hub.getResources().getResourceEntryName((int) row[1]);
            assertEquals(where, ((Class<?>) row[2]).getName(), Screens.click(hub, (int) row[1]));
            // Only AdviceOne_Activity is expected to finish itself when it leads on. The hubs of
            // every other row must stay open.
            assertEquals(where, hub instanceof AdviceOne_Activity, hub.isFinishing());
        }
    }

    @Test
    public void adviceInformationBannerContainerClosesIt() {
        AdviceInformation_Activity screen = Screens.open(AdviceInformation_Activity.class);
        // On this screen the banner ad container also acts as a close control, so a click on it
        // must finish the screen.
        screen.findViewById(R.id.bannerAdContainer).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showOnlyScreensOpenWithTheirAdContainers() {
        for (Class<? extends Activity> screen : List.of(AdviceThree_Activity.class, InformationTwo_Activity.class)) {
            Activity shown = Screens.open(screen);
            assertNotNull(shown.<ViewGroup>findViewById(R.id.bannerAdContainer));
            // The native container must hold exactly one child once the screen opens, and neither
            // screen may close itself.
            assertEquals(1, shown.<ViewGroup>findViewById(R.id.nativeAdContainer).getChildCount());
            assertFalse(shown.isFinishing());
        }
    }

    @Test
    public void backFinishesTheScreen() {
        // BackPressHelper finishes AppOpenManager.currentActivity rather than the screen it is
        // called from. These checks therefore pass only while the opened screen is the current
        // one.
        for (Class<? extends Activity> screen : List.of(Advice_Activity.class, Room_Activity.class, InstantCall_Activity.class)) {
            Activity shown = Screens.open(screen);
            shown.onBackPressed();
            assertTrue(screen.getSimpleName(), shown.isFinishing());
        }
    }
}

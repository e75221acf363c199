/*
 * Robolectric tests for Start_Activity: the notice it shows on opening, the two image buttons that
 * must get camera and storage permissions before opening Option_Activity or Room_Activity, and the
 * exit dialog that back brings up. Dialogs are read through Robolectric's record of the latest one
 * shown, and launched screens through the activity shadow's queue of started intents. Each check
 * therefore follows right after the action that causes it.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obsatro.videocall.Activity.Room_Activity;
import com.obsatro.videocall.Activity.Start_Activity;
import com.obsatro.videocall.Advice.Option_Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * These are compared as a set with the names the activity requests, so their order and how
     * they are split across requests don't matter.
     */
    private static final String[] PERMISSIONS = {
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Test
    public void noticeShowsAndOkClosesIt() {
        Start_Activity start = Screens.open(Start_Activity.class);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("simulator application", shadowOf(notice).getTitle().toString());
        assertEquals(start.getString(R.string.dialog_message), shadowOf(notice).getMessage().toString());

        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(notice.isShowing());
    }

    @Test
    public void buttonsLeadOnOnlyWithCameraAndStorageGranted() {
        // setup() takes the activity through create, start and resume; the controller is kept so
        // the test can pause and resume it later.
        ActivityController<Start_Activity> controller = Robolectric.buildActivity(Start_Activity.class).setup();
        Start_Activity start = controller.get();
        // Without permissions, each click is expected to start a permission request rather than a
        // screen.
        start.findViewById(R.id.imgStart).performClick();
        start.findViewById(R.id.imgdating).performClick();
        // The system's request comes back with nothing granted.
        controller.pause().resume();
        Screens.idle();
        Set<String> asked = new HashSet<>();
        // Drains every started intent: each must be a permission request, and the names from all
        // of them are pooled before the comparison.
        for (Intent next; (next = shadowOf(start).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next.getAction());
            asked.addAll(Arrays.asList(next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        }
        assertEquals(new HashSet<>(Arrays.asList(PERMISSIONS)), asked);

        // Granted at application level, so the activity's next permission checks pass and the same
        // clicks now lead on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertEquals(Option_Activity.class.getName(), Screens.click(start, R.id.imgStart));
        assertEquals(Room_Activity.class.getName(), Screens.click(start, R.id.imgdating));
    }

    @Test
    public void backOpensTheExitDialog() {
        Start_Activity start = Screens.open(Start_Activity.class);
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.txt_rate).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + start.getPackageName(), rate.getDataString());
        assertFalse(exit.isShowing());

        // A second back press shows a new dialog, which getLatestDialog now returns; its later
        // option must finish the activity.
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_later).performClick();
        assertTrue(start.isFinishing());
    }
}

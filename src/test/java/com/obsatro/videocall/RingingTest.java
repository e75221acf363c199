/*
 * Covers the fake ringing screen and the answered-call screen. ring builds the ringer from the
 * shared CALL extras and runs it through setup, and swipe sends a down and then a move across the
 * action button. Before each test, every media source is given a 1000 ms length so the ringtone's
 * player can prepare under ShadowMediaPlayer, and the ring stream is set to volume 5.
 * Notifications 1001 and 1002 are read from the shadow notification manager.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.obsatro.videocall.FakeCall.Camera_Activity;
import com.obsatro.videocall.FakeCall.FakeRinger_Activity;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/** The ringing screen and the answered call. */
@RunWith(RobolectricTestRunner.class)
public class RingingTest {
    /**
     * Each use copies these extras into a new Intent and sets its class there, so this shared
     * static is never changed.
     */
    private static final Intent CALL = new Intent().putExtra("name", "Ann").putExtra("number", "555 0101").putExtra("videoPath", "/ann.mp4");

    @Before
    public void ringtonesPlay() {
        // ShadowMediaPlayer needs media info for a data source before prepare; this provider
        // answers every source with 1000 ms of length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    private static ActivityController<FakeRinger_Activity> ring() {
        // setup runs create through visible, so ringing has already begun when the test looks.
        return Robolectric.buildActivity(FakeRinger_Activity.class, new Intent(CALL).setClass(RuntimeEnvironment.getApplication(), FakeRinger_Activity.class)).setup();
    }

    private static void swipe(FakeRinger_Activity ringer, float fromX, float toX) {
        View button = ringer.findViewById(R.id.callActionButton);
        // One down at fromX and one move at toX make the swipe: 100 to 301 (201 to the right)
        // answers, and 300 to 99 (201 to the left) declines.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 100, 0));
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    @Test
    public void ringsUntilASwipeRightAnswersWithTheVideo() {
        ActivityController<FakeRinger_Activity> controller = ring();
        FakeRinger_Activity ringer = controller.get();
        assertEquals("Ann", ((TextView) ringer.findViewById(R.id.callerName)).getText().toString());
        assertEquals("555 0101", ((TextView) ringer.findViewById(R.id.phoneNumber)).getText().toString());
        // While ringing, notification 1001 must be posted, the ringtone playing, the vibrator
        // running, and the music and alarm streams muted.
        assertNotNull(notifications().getNotification(1001));
        assertTrue(ringer.ringtone.isPlaying());
        assertTrue(shadowOf(ringer.vibrator).isVibrating());
        AudioManager audio = ringer.getSystemService(AudioManager.class);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_ALARM));

        // After the right swipe, the ringtone must stop and the vibration be cancelled, and the
        // call screen must start with the video path.
        swipe(ringer, 100, 301);
        assertFalse(ringer.ringtone.isPlaying());
        assertTrue(shadowOf(ringer.vibrator).isCancelled());
        Intent answered = shadowOf(ringer).getNextStartedActivity();
        assertEquals(Camera_Activity.class.getName(), answered.getComponent().getClassName());
        assertEquals("/ann.mp4", answered.getStringExtra("videoPath"));

        // Destroying the ringer must clear both notifications and unmute the two streams it muted.
        controller.pause().stop().destroy();
        assertNull(notifications().getNotification(1001));
        assertNull(notifications().getNotification(1002));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_ALARM));
    }

    @Test
    public void aSwipeLeftDeclinesAndLeavesAMissedCall() {
        ActivityController<FakeRinger_Activity> controller = ring();
        FakeRinger_Activity ringer = controller.get();
        // A left swipe finishes the ringer without starting a screen; the missed-call notification
        // 1002 is checked after destroy.
        swipe(ringer, 300, 99);
        assertFalse(ringer.ringtone.isPlaying());
        assertTrue(ringer.isFinishing());
        assertNull(shadowOf(ringer).getNextStartedActivity());
        controller.pause().stop().destroy();
        assertNotNull(notifications().getNotification(1002));
    }

    @Test
    public void theAnsweredCallPlaysTheVideoAndACameraErrorOrTheSurfacesEndReleasesTheCamera() {
        // Registers camera 1 as front-facing so the call screen has a front camera to preview.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        Camera_Activity call = Robolectric.buildActivity(Camera_Activity.class, new Intent(CALL).setClass(RuntimeEnvironment.getApplication(), Camera_Activity.class)).setup().get();
        ShadowVideoView video = shadowOf((VideoView) call.findViewById(R.id.video));
        assertEquals("/ann.mp4", video.getVideoPath());
        // Prepared is fired by hand, after which the video must be in the started state.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        SurfaceHolder holder = ((SurfaceView) call.findViewById(R.id.surfaceView1)).getHolder();
        Set<SurfaceHolder.Callback> callbacks = shadowOf((SurfaceView) call.findViewById(R.id.surfaceView1)).getFakeSurfaceHolder().getCallbacks();
        // Creating the surface must open the camera and start its preview.
        callbacks.forEach(callback -> callback.surfaceCreated(holder));
        Camera camera = call.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        // The error callback the screen set is read from the Camera's private field, because the
        // shadow offers no accessor. It is then called with a server-died error, after which the
        // screen must release the camera and clear its field.
        Camera.ErrorCallback onError = ReflectionHelpers.getField(camera, "mErrorCallback");
        onError.onError(Camera.CAMERA_ERROR_SERVER_DIED, camera);
        assertNull(call.camera);
        assertTrue(shadowOf(camera).isReleased());

        // A second surface creation opens a new camera, and destroying the surface must release it
        // and clear the field again.
        callbacks.forEach(callback -> callback.surfaceCreated(holder));
        camera = call.camera;
        callbacks.forEach(callback -> callback.surfaceDestroyed(holder));
        assertNull(call.camera);
        assertTrue(shadowOf(camera).isReleased());

        call.findViewById(R.id.end).performClick();
        assertTrue(call.isFinishing());
    }
}

/*
 * Drives the option hub, the room list, the make-call screen and the video call under Robolectric,
 * and checks which screen each tap starts. Screens builds each activity with the ad counter at 0
 * and reads back the next started intent. Nothing plays or renders here, so the video-call tests
 * fire the VideoView's prepared listener and the preview surface callbacks by hand. They also read
 * fields the activity exposes (videoIds, camera) and watch volume through the shadowed
 * AudioManager, whose maximum is set before the screen opens.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.obsatro.videocall.Activity.Makecall_Activity;
import com.obsatro.videocall.Activity.Room_Activity;
import com.obsatro.videocall.Activity.VideoCall_Activity;
import com.obsatro.videocall.Advice.Main_Activity;
import com.obsatro.videocall.Advice.Option_Activity;
import com.obsatro.videocall.FakeCall.Fake_Option_Activity;
import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Option, the rooms, the make-call screen and the video call. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    @Test
    public void optionOpensBothHubs() {
        // Screens.click idles the main looper after the click so queued work runs, then takes the
        // next started intent off the queue, so the second click's answer cannot be the first
        // one's.
        Option_Activity option = Screens.open(Option_Activity.class);
        assertEquals(Main_Activity.class.getName(), Screens.click(option, R.id.optionAdvice));
        assertEquals(Fake_Option_Activity.class.getName(), Screens.click(option, R.id.optionFakeCall));
    }

    @Test
    public void everyRoomOpensMakeCall() {
        Room_Activity room = Screens.open(Room_Activity.class);
        // One room activity serves all four clicks because each click's started intent is consumed
        // before the next click.
        for (int id : new int[] {R.id.room1, R.id.room2, R.id.room3, R.id.room4}) {
            assertEquals(Makecall_Activity.class.getName(), Screens.click(room, id));
        }
    }

    @Test
    public void makeCallRipplesAndItsButtonOpensTheVideoCall() {
        // Only create() runs here, so the ripple is checked as onCreate leaves it; the animation
        // must already be running before start or resume.
        ActivityController<Makecall_Activity> controller = Robolectric.buildActivity(Makecall_Activity.class).create();
        RippleBackground ripple = controller.get().findViewById(R.id.content1);
        // The library view's animationRunning, animatorSet and rippleViewList fields are read
        // directly; every circle must be visible once the animation has started.
        assertTrue(ripple.animationRunning);
        assertTrue(ripple.animatorSet.isStarted());
        for (RippleBackground.RippleView circle : ripple.rippleViewList) {
            assertEquals(View.VISIBLE, circle.getVisibility());
        }

        // The same controller is carried through start, resume and visible so the click reaches a
        // fully shown activity.
        Makecall_Activity makeCall = controller.start().resume().visible().get();
        assertEquals(VideoCall_Activity.class.getName(), Screens.click(makeCall, R.id.imgBtnMakeCall));
    }

    @Test
    public void videoCallPlaysOneOfTheVideosAndTogglesMicAndSpeaker() {
        // The maximum is set to 100 before the screen opens; the screen must raise the music
        // stream to that maximum, which the assertion after opening checks.
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        shadowOf(audio).setStreamMaxVolume(100);
        VideoCall_Activity call = Screens.open(VideoCall_Activity.class);
        assertEquals(100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        VideoView video = call.findViewById(R.id.video);
        // The URI must be the base URL string followed by one of the ten entries in videoIds. For
        // example, a base of "b/" and a URI of "b/x" leave "x", which must be in the list.
        String uri = shadowOf(video).getVideoURIString();
        String base = call.getString(R.string.baseurl);
        assertTrue(uri.startsWith(base));
        assertEquals(10, call.videoIds.size());
        assertTrue(call.videoIds.contains(uri.substring(base.length())));

        View connecting = call.findViewById(R.id.txtcon);
        View end = call.findViewById(R.id.end);
        assertEquals(View.GONE, end.getVisibility());
        // Robolectric never prepares a VideoView, so the registered prepared listener is called
        // directly with a null player; the listener has to tolerate null for this test to pass.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, connecting.getVisibility());
        assertEquals(View.VISIBLE, end.getVisibility());

        ImageView mute = call.findViewById(R.id.mute_btn);
        // Each click flips the mic icon, and two clicks bring back the on icon. The source
        // resource id is read through the drawable's shadow because ImageView keeps no resource
        // id.
        mute.performClick();
        assertEquals(R.drawable.ic_mike_off, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertEquals(R.drawable.ic_mic_on, shadowOf(mute.getDrawable()).getCreatedFromResId());

        ImageView voice = call.findViewById(R.id.voice_btn);
        // The speaker toggle drops the music stream to 0, then restores it to the maximum (100
        // here), swapping the icon each time.
        voice.performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.speaker_off, shadowOf(voice.getDrawable()).getCreatedFromResId());
        voice.performClick();
        assertEquals(100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.speaker_on, shadowOf(voice.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void endAndBackLeaveTheVideoCall() {
        VideoCall_Activity ended = Screens.open(VideoCall_Activity.class);
        // The end button stays hidden until prepare, so prepared is fired before clicking it.
        shadowOf((VideoView) ended.findViewById(R.id.video)).getOnPreparedListener().onPrepared(null);
        ended.findViewById(R.id.end).performClick();
        // Idling lets posted work run before finishing is checked.
        Screens.idle();
        assertTrue(ended.isFinishing());

        // A fresh instance checks the back path on its own, apart from the end button.
        VideoCall_Activity back = Screens.open(VideoCall_Activity.class);
        back.onBackPressed();
        Screens.idle();
        assertTrue(back.isFinishing());
    }

    @Test
    public void aVideoCallWithoutAFrontCameraGoesOnWithoutThePreview() {
        VideoCall_Activity call = Screens.open(VideoCall_Activity.class);
        SurfaceView preview = call.findViewById(R.id.surfaceView1);
        // The fake holder keeps the callbacks the activity registered; create, change and destroy
        // run in that order as a real surface would. No camera info was added, so no front camera
        // is found, camera stays null and none of the callbacks may throw.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
            callback.surfaceChanged(preview.getHolder(), 0, 100, 100);
            callback.surfaceDestroyed(preview.getHolder());
        }
        assertNull(call.camera);
    }
}

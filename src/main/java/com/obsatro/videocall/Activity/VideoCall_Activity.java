/*
 * Plays a remote video chosen at random from ten stored ids in a VideoView, with the front camera
 * preview drawn in a SurfaceView on top. A blinking connecting text shows until the video is
 * prepared, and then gives way to the end button. Completion, playback errors, back and the end
 * button all stop playback and pass to InterstitialAdManager.showAdThenFinish. CameraCallback
 * handles the camera surface: surfaceCreated opens the camera, surfaceChanged starts and rotates
 * the preview, and surfaceDestroyed releases it. The callback shares the camera, cameraId and
 * previewing fields with the activity.
 */
package com.obsatro.videocall.Activity;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import com.obsatro.videocall.R;

import java.util.ArrayList;
import java.util.Random;

public class VideoCall_Activity extends AppCompatActivity {

    /**
     * The camera stays null until surfaceCreated opens a front camera, and goes back to null in
     * surfaceDestroyed.
     */
    public Camera camera;
    /**
     * This holds the index of the front camera that was opened; it stays 0 if none matched.
     */
    public int cameraId = 0;
    public AudioManager audioManager;

    public ImageView endButton;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;

    public TextView connectingText;
    public VideoView videoView;
    public ArrayList<String> videoIds = new ArrayList<>();
    /**
     * This is true only between a successful startPreview and the next stopPreview, and it guards
     * the stopPreview call in surfaceChanged.
     */
    public boolean previewing;
    /**
     * The index always lies in the range 0 to videoCount minus 1, as drawn in onCreate.
     */
    public int videoIndex;
    public int videoCount;
    /**
     * It flips between 0 and 1 on each mute tap and picks which mute icon is shown.
     */
    public int micMuted = 0;
    /**
     * A value of 1 means STREAM_MUSIC was last set to 0 by the speaker toggle; 0 means it was set
     * to 100.
     */
    public int speakerMuted = 0;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);

        Random rand = new Random();

        ArrayList<String> videoIds = new ArrayList<>();

        videoIds.add("1PoEB45CP8WLQ5Il3hXvmy1T9eXiDzkxp");
        videoIds.add("1vrrEgAxqOyMaw5pCt24dingOoY07KkZN");
        videoIds.add("1xqCTybPq0b3ZsXmLX2ThnFc4CM7ZS-t0");
        videoIds.add("16PzMx_2tH99m7xflWrFbKzkAKs0QtXgm");
        videoIds.add("1ieEfFLTK-5HxcVP9NvI1f_Qu6Q29k21u");
        videoIds.add("1e0ZNI7YEQnO7MH4DmxlUXWYcsVS73ZRQ");
        videoIds.add("1_t_5_YZRBm-uwim4S_c4PLd1Q0uBLu0n");
        videoIds.add("1YfsZGzyHky0GlytiDXY3Ts8w6fiSKkaT");
        videoIds.add("1PeudkztUtGb0028QVlVB_DGyC0YquvhS");
        videoIds.add("1jDOvQvo9VmpApS3B5ZNq4W5Ib36BKFHs");

        this.videoIds = videoIds;
        this.videoCount = this.videoIds.size();
        // nextInt needs videoCount above zero or it throws. With ten ids, nextInt(10) gives 0 to
        // 9, and a result of 7 plays the eighth id.
        this.videoIndex = rand.nextInt(videoCount);

        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // STREAM_MUSIC is the same stream the speaker toggle sets to 0 or 100.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);

        this.surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);
        this.surfaceHolder = surfaceView.getHolder();
        this.surfaceHolder.addCallback(new CameraCallback());
        // Older Android versions required push buffers for camera preview, and newer ones ignore it.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Putting the camera surface on top keeps the preview drawn above the video view in the
        // same window.
        this.surfaceView.setZOrderOnTop(true);
        this.videoView = (VideoView) findViewById(R.id.video);
        this.endButton = (ImageView) findViewById(R.id.end);
        this.connectingText = (TextView) findViewById(R.id.txtcon);

        Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);


        this.connectingText.startAnimation(startAnimation);
        this.endButton.setVisibility(View.GONE);

        // The chosen id is appended directly to the baseurl string resource to form the video's
        // address.
        this.videoView.setVideoURI(Uri.parse(getString(R.string.baseurl) + (String) this.videoIds.get(videoIndex)));
        // A null controller means no playback controls appear over the video.
        this.videoView.setMediaController(null);
        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {

                // The animation is cleared before hiding the text, so the blink does not keep
                // running on a hidden view.
                VideoCall_Activity.this.connectingText.clearAnimation();
                VideoCall_Activity.this.connectingText.setVisibility(View.GONE);
                // The end button first appears only here, once the video is ready to play.
                VideoCall_Activity.this.endButton.setVisibility(View.VISIBLE);
                VideoCall_Activity.this.videoView.start();
            }
        });
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Playback errors take the same exit as back and completion. Returning true marks
                // the error handled, so the completion listener does not take that exit again.
                VideoCall_Activity.this.onBackPressed();
                return true;
            }
        });
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                VideoCall_Activity.this.onBackPressed();
            }
        });
        this.endButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Playback is stopped only if the video is playing; the interstitial is shown in
                // both cases.
                if (VideoCall_Activity.this.videoView.isPlaying()) {
                    VideoCall_Activity.this.videoView.pause();
                    VideoCall_Activity.this.videoView.stopPlayback();
                }
                new InterstitialAdManager(VideoCall_Activity.this).showAdThenFinish(true);
            }
        });
        final ImageView muteButton = (ImageView) findViewById(R.id.mute_btn);
        muteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // A tap while unmuted sets the flag to 1 and shows the off icon, then returns; any
                // other tap resets the flag to 0 and shows the on icon.
                if (VideoCall_Activity.this.micMuted == 0) {
                    VideoCall_Activity.this.micMuted = 1;
                    muteButton.setImageResource(R.drawable.ic_mike_off);
                    return;
                }
                VideoCall_Activity.this.micMuted = 0;
                muteButton.setImageResource(R.drawable.ic_mic_on);
            }
        });
        final ImageView voiceButton = (ImageView) findViewById(R.id.voice_btn);
        voiceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (VideoCall_Activity.this.speakerMuted == 0) {
                    VideoCall_Activity.this.speakerMuted = 1;
                    // Setting STREAM_MUSIC to 0 silences the video's sound; flag 0 asks the system
                    // to show no volume UI.
                    VideoCall_Activity.this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    voiceButton.setImageResource(R.drawable.speaker_off);
                    return;
                }
                VideoCall_Activity.this.speakerMuted = 0;
                // Unmuting restores the same value of 100 that onCreate set, rather than any
                // earlier user volume.
                VideoCall_Activity.this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                voiceButton.setImageResource(R.drawable.speaker_on);
            }
        });
    }

    /**
     * Drives the camera from the preview surface's lifecycle. The private constructor means only
     * the enclosing activity creates it.
     */
    public final class CameraCallback implements SurfaceHolder.Callback {
        private CameraCallback() {
        }

        public void surfaceCreated(SurfaceHolder holder) {
            // c stays null unless a front-facing camera is found and opened.
            Camera c = null;

            // Opens the front-facing camera, if any
            try {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                int cameraCount = Camera.getNumberOfCameras();

                for(int i = 0; i < cameraCount; ++i) {
                    Camera.getCameraInfo(i, cameraInfo);
                    // The loop does not stop early, so cameraId keeps the index of the last front
                    // camera matched, which surfaceChanged reads.
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        c = Camera.open(i);
                        VideoCall_Activity.this.cameraId = i;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no front camera, or when opening it throws, camera stays null and no preview
            // runs.
            VideoCall_Activity.this.camera = c;
            if (c != null) {
                VideoCall_Activity.this.camera.getParameters().getSupportedFocusModes().contains("auto");
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            if (VideoCall_Activity.this.camera != null) {
                // The preview is stopped before release, and the camera is released so other code
                // can open it again later.
                VideoCall_Activity.this.camera.stopPreview();
                VideoCall_Activity.this.camera.release();
            }
            VideoCall_Activity.this.camera = null;
            // Resetting previewing means the next surfaceChanged will not call stopPreview on a
            // released camera.
            VideoCall_Activity.this.previewing = false;
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // A running preview is stopped first so that setPreviewDisplay can point the camera at
            // the new surface.
            if (VideoCall_Activity.this.previewing) {
                VideoCall_Activity.this.camera.stopPreview();
                VideoCall_Activity.this.previewing = false;
            }

            try {
                // If camera is null, this call throws, the empty catch below swallows it, and no
                // preview starts.
                VideoCall_Activity.this.camera.setPreviewDisplay(holder);
                VideoCall_Activity.this.camera.startPreview();
                VideoCall_Activity.this.previewing = true;

                Camera camera = VideoCall_Activity.this.camera;
                // The name rotation holds cameraId, which is used to look up that camera's
                // mounting orientation.
                int rotation = VideoCall_Activity.this.cameraId;
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(rotation, info);
                int degrees = 0;
                // ROTATION_0 leaves degrees at 0.
                switch (VideoCall_Activity.this.getWindowManager().getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_90:
                        degrees = 90;
                        break;
                    case Surface.ROTATION_180:
                        degrees = 180;
                        break;
                    case Surface.ROTATION_270:
                        degrees = 270;
                        break;
                }
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // The front preview is mirrored, so the angle is reversed. For example,
                    // orientation 270 with rotation 0 gives 270 % 360 = 270, and 360 - 270 = 90.
                    degrees = ((360 - ((info.orientation + degrees) % 360)) % 360);
                } else {
                    // For a back camera, orientation 90 with rotation 90 gives (90 - 90 + 360) %
                    // 360 = 0.
                    degrees = (((info.orientation - degrees) + 360) % 360);
                }
                camera.setDisplayOrientation(degrees);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends the call the same way as the end button, and also stops a video that is still
        // connecting, so it does not start behind the interstitial once prepared.
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
        }
        // stopPlayback runs even when the video is not playing, unlike the end button's path.
        this.videoView.stopPlayback();
        new InterstitialAdManager(this).showAdThenFinish(true);
    }
}

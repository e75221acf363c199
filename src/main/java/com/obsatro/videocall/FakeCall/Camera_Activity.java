/*
 * Plays the chosen video full screen while a camera preview runs in a surface drawn on top, giving
 * the look of a video call. onCreate sets the lock-screen window flags, reads the videoPath extra,
 * registers this activity as the surface callback and starts playback once the VideoView is
 * prepared. The camera's lifetime follows the surface: surfaceCreated opens it, orients it and
 * starts the preview, and surfaceDestroyed releases it. The end button finishes the screen, which
 * tears down the surface and so releases the camera.
 */
package com.obsatro.videocall.FakeCall;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import app.camera.CameraErrorCallback;

import util.strings.LogMessageBuilder;

import com.obsatro.videocall.R;

import java.io.IOException;
import java.util.List;

public class Camera_Activity extends Activity implements SurfaceHolder.Callback {
    /**
     * Both onCreate and surfaceCreated set this to 1. configureCamera reads the actual facing of
     * that id from CameraInfo instead of assuming it.
     */
    public int cameraId;
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    /**
     * Holds the display rotation constant first, then is overwritten with the preview rotation in
     * degrees.
     */
    public int rotation;
    public VideoView videoView;
    public String videoPath;

    // The camera is held only while the surface lives: it is released here, when the screen
    // stops or finishes, and opened again in surfaceCreated.
    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.cameraId = 1;
        // Any camera still held is released first, since Camera.open throws when this process
        // already holds that camera.
        releaseCamera();
        try {
            // An open failure leaves camera null, so the block below is skipped and the video
            // plays without a preview.
            this.camera = Camera.open(this.cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.camera != null) {
            try {
                configureCamera(this.camera);
                this.camera.setErrorCallback(new CameraErrorCallback(this));
                this.camera.setPreviewDisplay(this.surfaceHolder);
                this.camera.startPreview();
            } catch (IOException e2) {
                e2.printStackTrace();
                // A failed preview setup releases the camera so it is not left held without a
                // preview.
                releaseCamera();
            }
        }
    }

    /**
     * Does nothing when camera is null. The callbacks are cleared before stopping and releasing,
     * and any exception still nulls the field, so later calls never touch a released camera.
     */
    public final void releaseCamera() {
        try {
            if (this.camera != null) {
                this.camera.setPreviewCallback(null);
                this.camera.setErrorCallback(null);
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.toString());
            this.camera = null;
        }
    }

    // Aligns the preview orientation with the current display rotation.
    public final void configureCamera(Camera camera) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(this.cameraId, cameraInfo);
        WindowManager windowManager = getWindowManager();
        // Display rotations of 90, 180 and 270 degrees give those degrees. Any other value stays 0.
        int degrees = 0;
        this.rotation = windowManager.getDefaultDisplay().getRotation();
        int displayRotation = this.rotation;
        if (displayRotation != Surface.ROTATION_90) {
            if (displayRotation == Surface.ROTATION_180) {
                degrees = 180;
            } else if (displayRotation == Surface.ROTATION_270) {
                degrees = 270;
            }
        } else {
            degrees = 90;
        }
        // Front camera: add, then mirror. Example: orientation 270 at 0 degrees gives
        // 270, mirrored to 90. Back camera: orientation 90 at 90 degrees gives (90 - 90 + 360) %
        // 360 = 0.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            int orientation = cameraInfo.orientation;
            this.rotation = (orientation + degrees) % 360;
            this.rotation = (360 - this.rotation) % 360;
        } else {
            this.rotation = ((cameraInfo.orientation - degrees) + 360) % 360;
        }
        camera.setDisplayOrientation(this.rotation);
        // Parameters are read, changed and written back as a whole; continuous-picture focus is
        // set only where the camera lists it.
        Camera.Parameters parameters = camera.getParameters();
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        if (supportedFocusModes != null && supportedFocusModes.contains("continuous-picture")) {
            parameters.setFocusMode("continuous-picture");
        }
        // Sets the rotation recorded for captured pictures, separately from the preview
        // orientation set above.
        parameters.setRotation(this.rotation);
        camera.setParameters(parameters);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // super is not called, so back only stops the video; the screen stays until the end button
        // finishes it.
        final VideoView videoView = this.videoView;
        if (videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2);
        // Keep-screen-on, show-when-locked, turn-screen-on and dismiss-keyguard together, so the call
        // shows over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Set by the ringer screen on answer; it is the only extra this screen reads.
        this.videoPath = getIntent().getStringExtra("videoPath");
        Log.e("Error====", LogMessageBuilder.message("fdsfdfd").append(this.videoPath).toString());

        this.cameraId = 1;
        this.surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);
        this.surfaceHolder = this.surfaceView.getHolder();
        // Registering the callback is what drives surfaceCreated and surfaceDestroyed, and through
        // them the camera.
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Draws the camera surface above the window, and so above the full-screen VideoView.
        this.surfaceView.setZOrderOnTop(true);
        this.videoView = (VideoView) findViewById(R.id.video);
        ImageView imageView = (ImageView) findViewById(R.id.end);

        try {
            // No media controller is attached, so no playback controls appear over the video.
            this.videoView.setMediaController(null);
            this.videoView.setVideoPath(this.videoPath);

        } catch (Exception e) {
            Log.e("DevTag", e.getMessage() + Uri.parse(this.videoPath));
            e.printStackTrace();
        }
        this.videoView.requestFocus();
        // Playback starts only once the video is prepared; a failing start is logged and the
        // screen stays open.
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                try {
                    Camera_Activity.this.videoView.start();
                } catch (Exception e2) {
                    Log.e("DevTag", LogMessageBuilder.message("onPrepared: ").append(e2.getMessage()).toString());
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing destroys the surface, which releases the camera through
                // surfaceDestroyed.
                Camera_Activity.this.finish();
            }
        });
    }
}

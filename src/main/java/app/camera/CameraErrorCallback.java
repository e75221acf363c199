/*
 * Logs the camera's error code, then has the Camera_Activity it was built with release its camera,
 * so a failed camera is not left held by that screen.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

import com.obsatro.videocall.FakeCall.Camera_Activity;

/**
 * On a camera error, releases the camera through the activity.
 */
public class CameraErrorCallback implements Camera.ErrorCallback {
    public final Camera_Activity activity;

    public CameraErrorCallback(Camera_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int error, Camera camera) {
        Log.e("error", "Camera error " + error);
        this.activity.releaseCamera();
    }
}

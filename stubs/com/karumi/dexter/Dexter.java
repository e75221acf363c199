// Stand-in for the Dexter permission library: checks each permission; when all are granted it
// reports so at once, otherwise it asks the system for the missing ones and, when the activity
// comes back from the system's request, reports those still denied.
package com.karumi.dexter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public final class Dexter implements DexterBuilder, DexterBuilder.MultiPermissionListener {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;
    private String[] permissions = new String[0];
    private MultiplePermissionsListener listener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public DexterBuilder.MultiPermissionListener withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public DexterBuilder withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports always come on the thread that calls check(). */
    @Override
    public DexterBuilder onSameThread() {
        return this;
    }

    @Override
    public void check() {
        List<String> missing = denied();
        if (missing.isEmpty()) {
            listener.onPermissionsChecked(new MultiplePermissionsReport(missing, false));
            return;
        }
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : missing) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationale.add(new PermissionRequest(permission));
            }
        }
        if (rationale.isEmpty()) {
            request(missing);
        } else {
            listener.onPermissionRationaleShouldBeShown(rationale, () -> request(missing));
        }
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void request(List<String> missing) {
        // The result is read when this activity next resumes after the system dialog, whereas
        // Dexter requests through its own activity and reads the permission result callback.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed != activity) {
                    return;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                List<String> denied = denied();
                boolean permanently = false;
                for (String permission : denied) {
                    permanently |= !activity.shouldShowRequestPermissionRationale(permission);
                }
                listener.onPermissionsChecked(new MultiplePermissionsReport(denied, permanently));
            }

            @Override
            public void onActivityCreated(Activity created, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        // Asks through the caller's activity with a fixed request code, so any result callback of
        // that activity also receives code 42, which Dexter's own activity would keep apart.
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }
}

/*
 * Serves as the app's start menu, built on BaseActivity. It supplies the layout id, view setup and
 * listener setup as overrides. Before the base setup runs, onCreate shows a notice dialog that can
 * be closed only with OK. Each of the two images asks Dexter for camera and storage permissions.
 * When all are granted, it shows an interstitial and opens Option_Activity or Room_Activity. Back
 * opens an exit dialog with a native ad, a rate link and a button that closes the task.
 */
package com.obsatro.videocall.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;
import app.base.BaseActivity;
import app.listeners.StartDialogOkListener;

import com.obsatro.videocall.Advice.Option_Activity;
import com.obsatro.videocall.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class Start_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Both are assigned in initViews and then used in initListeners, so initViews has to run
     * first.
     */
    public ImageView startImage,datingImage;
    /**
     * The permission names are kept in fields so that every Dexter request below uses the same
     * strings.
     */
    public String readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE;

    public String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public AlertDialog.Builder dialogBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The builder is stored in a field, but only the alert it creates here is shown.
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(R.string.dialog_message).setTitle("simulator application");
        dialogBuilder.setMessage(R.string.dialog_message)
                .setCancelable(false)
                .setPositiveButton("OK", new StartDialogOkListener(this));
        AlertDialog alert = dialogBuilder.create();
        alert.setTitle("simulator application");
        alert.show();
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        // The layout id is returned for the base class to inflate, so views like imgStart must be
        // defined in that layout.
        return R.layout.activity_start;
    }

    @Override
    public void initViews() {
        FrameLayout frame = (FrameLayout) findViewById(R.id.adaptive_banner);

        AdViewHelper helper = new AdViewHelper(this);
        // The adaptive banner is sized and filled by AdViewHelper inside the adaptive_banner
        // frame.
        helper.loadAdaptiveBanner(frame);

        this.startImage = (ImageView) findViewById(R.id.imgStart);
        this.datingImage = (ImageView) findViewById(R.id.imgdating);
    }

    @Override
    public void initListeners() {
        // Both images route to this activity's onClick, which tells them apart by view id.
        this.startImage.setOnClickListener(this);
        this.datingImage.setOnClickListener(this);
    }

    /**
     * super is not called, so back never finishes the activity directly. The exit dialog's later
     * button is the only path out from here.
     */
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.transparent_dialog);
        dialog.setContentView(R.layout.layout_exit_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background, so only the exit layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The ad container is looked up in the dialog's own layout, not in the activity's views.
        FrameLayout frame = (FrameLayout) dialog.findViewById(R.id.native_container);

        AdViewHelper adLoader = new AdViewHelper(this);
        adLoader.loadNativeAd(frame);

        dialog.findViewById(R.id.txt_rate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The store page address is built from this app's package name, so it follows the
                // running package.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Start_Activity.this.getPackageName()));
                Start_Activity.this.startActivity(i);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.txt_later).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before finishAffinity, so it does not outlive the
                // activities being finished.
                dialog.dismiss();
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity.
                Start_Activity.this.finishAffinity();
            }
        });
        dialog.show();
    }

    public void onClick(View v) {
        DexterBuilder.MultiPermissionListener shouldShowRequestPermissionRationale;
        MultiplePermissionsListener multiplePermissionsListener;
        switch (v.getId()) {
            // imgStart leads to Option_Activity only after camera, read and write storage
            // permissions are all granted.
            case R.id.imgStart:
            {
                Dexter.withActivity(this)
                        .withPermissions(Manifest.permission.CAMERA,readStoragePermission, writeStoragePermission)

                        .withListener(new MultiplePermissionsListener() {

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continuing the token lets the system permission prompt go ahead
                                // with no rationale screen shown first.
                                token.continuePermissionRequest();
                            }

                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    Intent start = new Intent(Start_Activity.this, Option_Activity.class);
                                    new InterstitialAdManager(Start_Activity.this).showAdThenStart(start, false);

                                }
                                report.isAnyPermissionPermanentlyDenied();
                            }
                        }).onSameThread().
                        check();
                // A second request covers only the two storage permissions. It is built here and
                // checked after the switch with the listener below, which continues the rationale
                // and takes no action on the result.
                shouldShowRequestPermissionRationale =  Dexter.withActivity(this).withPermissions(readStoragePermission, writeStoragePermission);
                multiplePermissionsListener = new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        report.areAllPermissionsGranted();
                        report.isAnyPermissionPermanentlyDenied();
                    }
                };
                break;
            }
            // imgdating follows the same permission flow as imgStart but leads to Room_Activity.
            case R.id.imgdating:
                Dexter.withActivity(this)
                        .withPermissions(Manifest.permission.CAMERA,readStoragePermission, writeStoragePermission)

                        .withListener(new MultiplePermissionsListener() {

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }

                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    Intent start = new Intent(Start_Activity.this, Room_Activity.class);
                                    new InterstitialAdManager(Start_Activity.this).showAdThenStart(start, false);

                                }
                                report.isAnyPermissionPermanentlyDenied();
                            }
                        }).onSameThread().
                        check();
                shouldShowRequestPermissionRationale =  Dexter.withActivity(this).withPermissions(readStoragePermission, writeStoragePermission);
                multiplePermissionsListener = new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        report.areAllPermissionsGranted();
                        report.isAnyPermissionPermanentlyDenied();
                    }
                };
                break;
            // Any other id returns early, so the shared check below runs only after one of the two
            // cases has assigned both locals.
            default:
                return;
        }
        // This runs once per tap, after the first Dexter request has been started.
        shouldShowRequestPermissionRationale.withListener(multiplePermissionsListener).onSameThread().check();
    }

    /**
     * This only calls super; it adds no resume behaviour.
     */
    public void onResume() {
        super.onResume();
    }
}

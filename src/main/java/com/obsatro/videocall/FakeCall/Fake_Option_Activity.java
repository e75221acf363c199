/*
 * Acts as a menu: three buttons open InstantCall_Activity, ScheduleCall_Activity or
 * AddPerson_Activity, each through the interstitial ad manager. The screen also loads a native ad
 * and a banner. On Android 6.0 and later it asks at start for write access to external storage
 * under request code 111, and shows a toast when that access is not granted.
 */
package com.obsatro.videocall.FakeCall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.obsatro.videocall.R;

public class Fake_Option_Activity extends AppCompatActivity {

    public FrameLayout nativeAdLayout;
    public RelativeLayout adLayout;
    public LinearLayout callListButton, addContactButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_option);
        // Runtime permission requests exist only from Android 6.0; earlier versions grant manifest
        // permissions at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 111 is the only one onRequestPermissionsResult handles.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }
        }
        adLayout = findViewById(R.id.adViewContainer);
        nativeAdLayout = findViewById(R.id.native_large);

        // Two helpers are created, one filling the native ad frame and one the banner container.
        new AdViewHelper(Fake_Option_Activity.this).loadNativeAd(nativeAdLayout);
        new AdViewHelper(Fake_Option_Activity.this).loadAdaptiveBanner(adLayout);
        addContactButton = findViewById(R.id.add_contact);
        callListButton = findViewById(R.id.call_list);

        callListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent callIntent = new Intent(Fake_Option_Activity.this, InstantCall_Activity.class);
                // Each button builds its target intent and hands it to a new interstitial manager,
                // which starts it.
                new InterstitialAdManager(Fake_Option_Activity.this).showAdThenStart(callIntent,false);
            }
        });
        findViewById(R.id.schedulecall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent callIntent = new Intent(Fake_Option_Activity.this, ScheduleCall_Activity.class);
                new InterstitialAdManager(Fake_Option_Activity.this).showAdThenStart(callIntent,false);
            }
        });
        addContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Fake_Option_Activity.this, AddPerson_Activity.class);
                new InterstitialAdManager(Fake_Option_Activity.this).showAdThenStart(callIntent,false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen directly.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 111) {
            return;
        }
        // An empty result array, as for an interrupted request, is treated the same as a denial
        // and shows the toast.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
        }
    }
}

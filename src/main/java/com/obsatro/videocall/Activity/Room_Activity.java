/*
 * Presents four room tiles and a native ad. Every tile, whichever is tapped, shows an interstitial
 * and then opens Makecall_Activity, so the rooms differ only in their layout. Back presses go to
 * BackPressHelper instead of closing the activity.
 */
package com.obsatro.videocall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;

import com.obsatro.videocall.Advice.BackPressHelper;
import com.obsatro.videocall.R;

public class Room_Activity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // super is not called, so the default finish does not happen here. Back handling rests
        // entirely with BackPressHelper.
        BackPressHelper.handleBackPress();
    }

    /**
     * This overrides the framework callback even without the annotation. The layout must be set
     * before the findViewById calls below, or they find no views.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_room);

        FrameLayout frame = findViewById(R.id.native_container);
        new AdViewHelper(this).loadNativeAd(frame);

        // room2 to room4 are held in locals while room1 is wired inline. The four listeners are
        // otherwise identical, so a new destination has to be changed in all four.
        LinearLayout room2Layout = findViewById(R.id.room2);
        LinearLayout room3Layout = findViewById(R.id.room3);
        LinearLayout room4Layout = findViewById(R.id.room4);

        findViewById(R.id.room1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Room_Activity.this, Makecall_Activity.class);
                // A fresh InterstitialAdManager is built per tap, so no ad state carries over
                // between taps.
                new InterstitialAdManager(Room_Activity.this).showAdThenStart(intent, false);
            }
        });

        room2Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Room_Activity.this, Makecall_Activity.class);
                new InterstitialAdManager(Room_Activity.this).showAdThenStart(intent, false);
            }
        });

        room3Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Room_Activity.this, Makecall_Activity.class);
                new InterstitialAdManager(Room_Activity.this).showAdThenStart(intent, false);
            }
        });

        room4Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Room_Activity.this, Makecall_Activity.class);
                new InterstitialAdManager(Room_Activity.this).showAdThenStart(intent, false);
            }
        });
    }
}

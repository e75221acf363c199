/*
 * Shows a call-placing screen with a native ad and a pulsing ripple, and leads to the video call.
 * On creation it fills the ad slot and starts RippleBackground's animation by setting its fields
 * directly. The make-call button shows an interstitial through InterstitialAdManager before
 * opening VideoCall_Activity.
 */
package com.obsatro.videocall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;

import com.obsatro.videocall.R;
import com.skyfishjy.library.RippleBackground;

public class Makecall_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makecall);

        FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        AdViewHelper adHelper = new AdViewHelper(this);
        adHelper.loadNativeAd(nativeAdContainer);

        RippleBackground rippleBackground = findViewById(R.id.content1);
        // This runs only while animationRunning is false and sets it afterwards, so repeating the
        // block leaves the circles in rippleViewList and animatorSet untouched.
        if (!rippleBackground.animationRunning) {
            for (RippleBackground.RippleView circle : rippleBackground.rippleViewList) {
                // The circles are made visible before the animator starts, so the rings show from
                // the first animated frame.
                circle.setVisibility(View.VISIBLE);
            }
            rippleBackground.animatorSet.start();
            rippleBackground.animationRunning = true;
        }

        TextView makeButton = findViewById(R.id.imgBtnMakeCall);
        makeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Makecall_Activity.this, VideoCall_Activity.class);
                // The false flag goes to showAdThenStart as it stands; Splash_Activity passes true
                // instead when it hands over.
                new InterstitialAdManager(Makecall_Activity.this).showAdThenStart(intent, false);
            }
        });
    }
}

/*
 * Unlike the other screens it extends AppCompatActivity directly and does all its setup in
 * onCreate. It sets the layout, starts a native and a banner ad load, then gives three views
 * lambda listeners that each open Room_Activity after an interstitial ad step.
 */
package com.obsatro.videocall.Advice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.obsatro.videocall.Activity.Room_Activity;
import com.obsatro.videocall.R;

public class Chatroom_Activity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back handling goes to BackPressHelper; super.onBackPressed is not called.
        BackPressHelper.handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below; without a content view they
        // would return null.
        setContentView(R.layout.activity_chatroom);

        FrameLayout nativeAdLayout = findViewById(R.id.nativeAdContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerAdContainer);

        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);

        ImageView bannerTwoImage = findViewById(R.id.imgBannerTwo);
        ImageView bannerEightImage = findViewById(R.id.imgBannerEight);
        // Kept as a plain View because only setOnClickListener is used on it.
        View bannerFourImage = findViewById(R.id.imgBannerFour);


        // All three taps lead to the same target with the same false flag, and each tap creates a
        // fresh InterstitialAdManager.
        bannerFourImage.setOnClickListener(v -> new InterstitialAdManager(Chatroom_Activity.this)
                .showAdThenStart(new Intent(Chatroom_Activity.this, Room_Activity.class),
                        false));

        bannerTwoImage.setOnClickListener(v -> new InterstitialAdManager(Chatroom_Activity.this)
                .showAdThenStart(new Intent(Chatroom_Activity.this, Room_Activity.class),
                        false));

        bannerEightImage.setOnClickListener(v -> new InterstitialAdManager(Chatroom_Activity.this)
                .showAdThenStart(new Intent(Chatroom_Activity.this, Room_Activity.class),
                        false));

    }

}

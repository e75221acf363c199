/*
 * Shows a native ad and an adaptive banner and lets one image open InformationOne_Activity after
 * an interstitial ad step. initViews finds the views and starts the ad loads, initListeners
 * registers this activity on the image, and onClick checks the id before launching.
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
import app.base.BaseActivity;

import com.obsatro.videocall.R;

public class Information_Activity extends BaseActivity implements View.OnClickListener {
    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public ImageView bannerSixImage;

    @Override
    public void onBackPressed() {
        // Back handling goes to BackPressHelper; super.onBackPressed is not called.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void initViews() {
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        bannerSixImage = findViewById(R.id.imgBannerSix);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);

    }

    @Override
    public void initListeners() {
        // bannerSixImage must have been found in initViews first, or this call hits null.
        bannerSixImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the image id starts a launch; any other id is ignored.
        if (v.getId() == R.id.imgBannerSix) {
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(Information_Activity.this);
            Intent intent = new Intent(Information_Activity.this, InformationOne_Activity.class);
            // Starts the target through the interstitial step with false as the second argument.
            interstitialAdManager.showAdThenStart(intent, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

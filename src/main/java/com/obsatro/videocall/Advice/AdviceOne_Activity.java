/*
 * Shows a native ad and an adaptive banner, and lets one image lead to AdviceTwo_Activity after an
 * interstitial ad step. initViews finds the views and starts the ad loads, initListeners registers
 * this activity on the image, and onClick checks the tapped id before launching.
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

public class AdviceOne_Activity extends BaseActivity implements View.OnClickListener {
    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public ImageView bannerSixImage;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen on back depends on
        // BackPressHelper.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice_one;
    }

    @Override
    public void initViews() {
        bannerSixImage = findViewById(R.id.imgBannerSix);
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);
    }

    @Override
    public void initListeners() {
        // Relies on bannerSixImage having been set in initViews; before that it is null.
        bannerSixImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other view id matches nothing and the tap is ignored.
        if (view.getId() == R.id.imgBannerSix) {
            // This is the only showAdThenStart call across these screens that passes true as the
            // second argument; every other call passes false.
            new InterstitialAdManager(AdviceOne_Activity.this)
                    .showAdThenStart(
                            new Intent(AdviceOne_Activity.this, AdviceTwo_Activity.class),
                            true);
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

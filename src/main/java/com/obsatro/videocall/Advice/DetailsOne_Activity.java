/*
 * Shows two native ad slots and an adaptive banner and lets two images open advice screens after
 * an interstitial ad step. initViews finds the views and starts the three ad loads, initListeners
 * registers this activity on both images, and onClick picks a target from the tapped id, then
 * makes one shared launch call.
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

public class DetailsOne_Activity extends BaseActivity implements View.OnClickListener {
    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public FrameLayout nativeAdLayoutOne;
    public ImageView bannerFourImage;
    public ImageView bannerEightImage;

    @Override
    public void onBackPressed() {
        // Back handling is delegated to BackPressHelper without super.onBackPressed.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_one;
    }

    @Override
    public void initViews() {
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        nativeAdLayoutOne = findViewById(R.id.nativeAdContainerOne);
        bannerFourImage = findViewById(R.id.imgBannerFour);
        bannerEightImage = findViewById(R.id.imgBannerEight);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        // Each of the two native containers gets its own helper and load.
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayoutOne);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);


    }

    @Override
    public void initListeners() {
        // Both image fields must have been set by initViews before this runs, or they are still
        // null.
        bannerFourImage.setOnClickListener(this);
        bannerEightImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id chain picks both the manager and the intent: imgBannerFour leads to
        // AdviceOne_Activity and imgBannerEight to AdviceThree_Activity.
        int id = v.getId();
        InterstitialAdManager interstitialAdManager;
        Intent intent;
        if (id == R.id.imgBannerFour) {
            interstitialAdManager = new InterstitialAdManager(DetailsOne_Activity.this);
            intent = new Intent(DetailsOne_Activity.this, AdviceOne_Activity.class);
        } else if (id == R.id.imgBannerEight) {
            interstitialAdManager = new InterstitialAdManager(DetailsOne_Activity.this);
            intent = new Intent(DetailsOne_Activity.this, AdviceThree_Activity.class);
        } else {
            // Other ids leave early, so the launch below only runs with both locals assigned.
            return;
        }
        // Shows the interstitial step for the chosen intent, with false as the second argument.
        interstitialAdManager.showAdThenStart(intent, false);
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

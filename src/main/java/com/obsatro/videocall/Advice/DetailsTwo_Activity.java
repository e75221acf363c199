/*
 * Shows two native ad slots and an adaptive banner and lets two images open AdviceOne_Activity or
 * AdviceTwo_Activity after an interstitial ad step. initViews finds the views and starts the ad
 * loads, initListeners registers this activity on both images, and onClick maps the tapped id to
 * its target before one shared launch call.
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

public class DetailsTwo_Activity extends BaseActivity implements View.OnClickListener {

    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public FrameLayout nativeAdLayoutOne;
    public ImageView bannerFourImage;
    public ImageView bannerTwoImage;


    @Override
    public int getLayoutId() {
        return R.layout.activity_details_two;
    }

    @Override
    public void initViews() {
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        nativeAdLayoutOne = findViewById(R.id.nativeAdContainerOne);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        bannerFourImage = findViewById(R.id.imgBannerFour);
        bannerTwoImage = findViewById(R.id.imgBannerTwo);
        // Two native loads, one per container, then the banner, each with a separate helper.
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayoutOne);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);
    }

    @Override
    public void initListeners() {
        // Needs bannerFourImage and bannerTwoImage assigned by initViews first; otherwise these
        // calls hit null.
        bannerFourImage.setOnClickListener(this);
        bannerTwoImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // imgBannerFour leads to AdviceOne_Activity and imgBannerTwo to AdviceTwo_Activity; the
        // manager and intent are set together in each branch.
        int id = v.getId();
        InterstitialAdManager interstitialAdManager;
        Intent intent;
        if (id == R.id.imgBannerFour) {
            interstitialAdManager = new InterstitialAdManager(DetailsTwo_Activity.this);
            intent = new Intent(DetailsTwo_Activity.this, AdviceOne_Activity.class);
        } else if (id == R.id.imgBannerTwo) {
            interstitialAdManager = new InterstitialAdManager(DetailsTwo_Activity.this);
            intent = new Intent(DetailsTwo_Activity.this, AdviceTwo_Activity.class);
        } else {
            // Unmatched ids return, so the call below always has both locals set.
            return;
        }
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

    @Override
    public void onBackPressed() {
        // Back handling goes to BackPressHelper; super.onBackPressed is not called.
        BackPressHelper.handleBackPress();
    }
}

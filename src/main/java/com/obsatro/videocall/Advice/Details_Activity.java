/*
 * Shows two native ad slots and an adaptive banner and routes three images to
 * InformationOne_Activity, DetailsOne_Activity or DetailsTwo_Activity through an interstitial ad
 * step. initViews finds the views and starts the ad loads, initListeners registers this activity
 * on the three images, and onClick chooses the target by id, then makes one shared launch call.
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

public class Details_Activity extends BaseActivity implements View.OnClickListener {

    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public FrameLayout nativeAdLayoutOne;
    public ImageView bannerFourImage;
    public ImageView bannerTwoImage;
    public ImageView bannerEightImage;

    @Override
    public void onBackPressed() {
        // Back handling is delegated to BackPressHelper without super.onBackPressed.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void initViews() {
        bannerFourImage = findViewById(R.id.imgBannerFour);
        bannerTwoImage = findViewById(R.id.imgBannerTwo);
        bannerEightImage = findViewById(R.id.imgBannerEight);
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        nativeAdLayoutOne = findViewById(R.id.nativeAdContainerOne);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        // Each native container is filled by its own helper and load, and the banner by a third.
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayoutOne);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);


    }

    @Override
    public void initListeners() {
        // All three image fields must already be set by initViews, or these calls throw on null.
        bannerFourImage.setOnClickListener(this);
        bannerTwoImage.setOnClickListener(this);
        bannerEightImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The id picks the target: imgBannerFour gives InformationOne_Activity, imgBannerTwo gives
        // DetailsOne_Activity and imgBannerEight gives DetailsTwo_Activity.
        int id = v.getId();
        InterstitialAdManager interstitialAdManager;
        Intent intent;
        if (id == R.id.imgBannerFour) {
            interstitialAdManager = new InterstitialAdManager(Details_Activity.this);
            intent = new Intent(Details_Activity.this, InformationOne_Activity.class);
        } else if (id == R.id.imgBannerTwo) {
            interstitialAdManager = new InterstitialAdManager(Details_Activity.this);
            intent = new Intent(Details_Activity.this, DetailsOne_Activity.class);
        } else if (id == R.id.imgBannerEight) {
            interstitialAdManager = new InterstitialAdManager(Details_Activity.this);
            intent = new Intent(Details_Activity.this, DetailsTwo_Activity.class);
        } else {
            // Other ids return here, so both locals are assigned whenever the launch below runs.
            return;
        }
        // The chosen intent is started through the interstitial step with false as the second
        // argument.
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

/*
 * Shows a content screen with a native ad and an adaptive banner, and sends a tap on one image to
 * Room_Activity through an interstitial ad step. initViews looks up the views, starts both ad
 * loads and attaches an inline listener to the image. initListeners then registers this activity
 * as the click handler for the banner container, and onClick closes the screen.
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

import com.obsatro.videocall.Activity.Room_Activity;
import com.obsatro.videocall.R;

public class AdviceInformation_Activity extends BaseActivity implements View.OnClickListener {
    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public ImageView bannerEightImage;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so whether the back key leaves this screen
        // depends entirely on BackPressHelper.handleBackPress.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice_information;
    }

    @Override
    public void initViews() {
        bannerEightImage = findViewById(R.id.imgBannerEight);
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        // Each ad load gets its own AdViewHelper built with this activity; the native ad goes into
        // the FrameLayout and the banner into the RelativeLayout.
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);

        bannerEightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InterstitialAdManager(AdviceInformation_Activity.this)
                        .showAdThenStart(
                                new Intent(AdviceInformation_Activity.this, Room_Activity.class),
                                false);
            }
        });
    }

    @Override
    public void initListeners() {
        // bannerLayout must already have been assigned by initViews; if this ran first the field
        // would still be null and the call would throw.
        bannerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view argument is not checked, so any view registered with this listener finishes the
        // activity; in this class only bannerLayout is registered.
        finish();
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

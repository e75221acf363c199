/*
 * Shows a native ad and an adaptive banner and sends a tap on one image to Room_Activity after an
 * interstitial ad step. The image listener is set inline in initViews, so initListeners registers
 * nothing and the class's onClick is not used for that tap.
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

public class InformationOne_Activity extends BaseActivity implements View.OnClickListener{

    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public ImageView bannerEightImage;

    @Override
    public void onBackPressed() {
        // Back handling goes to BackPressHelper; super.onBackPressed is not called.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_one;
    }

    @Override
    public void initViews() {
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        bannerEightImage = findViewById(R.id.imgBannerEight);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);

        // The tap is handled by this anonymous listener rather than by the class's onClick.
        bannerEightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh InterstitialAdManager per tap, given the Room_Activity intent and false.
                new InterstitialAdManager(InformationOne_Activity.this)
                        .showAdThenStart(
                                new Intent(InformationOne_Activity.this, Room_Activity.class),
                                false);
            }
        });
    }

    @Override
    public void initListeners() {
    }

    /**
     * Required by View.OnClickListener; the activity is not registered as a listener on any view
     * in this class.
     */
    @Override
    public void onClick(View view) {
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

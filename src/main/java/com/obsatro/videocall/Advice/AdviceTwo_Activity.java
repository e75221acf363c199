/*
 * Shows a native ad and an adaptive banner and sends a tap on one image to Room_Activity after an
 * interstitial ad step. The image listener is attached inline in initViews, so initListeners
 * registers nothing and the class's own onClick has no work to do.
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

public class AdviceTwo_Activity extends BaseActivity implements View.OnClickListener {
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
        return R.layout.activity_advice_two;
    }

    @Override
    public void initViews() {
        bannerEightImage = findViewById(R.id.imgBannerEight);
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);

        // This tap is handled by the anonymous listener here, not by the class's onClick, so
        // changes to onClick do not affect the image.
        bannerEightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new InterstitialAdManager is built on every tap and passed the Room_Activity
                // intent with false as the second argument.
                new InterstitialAdManager(AdviceTwo_Activity.this)
                        .showAdThenStart(
                                new Intent(AdviceTwo_Activity.this, Room_Activity.class),
                                false);
            }
        });
    }

    @Override
    public void initListeners() {

    }

    /**
     * Required by View.OnClickListener; no view in this class is registered with the activity
     * itself as listener.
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

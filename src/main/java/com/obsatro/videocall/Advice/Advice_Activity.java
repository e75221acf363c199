/*
 * Hub screen with three images that each open a different advice screen after an interstitial ad
 * step, plus two native ad slots, an adaptive banner and a blinking text. initViews finds the
 * views, starts the blink animation and the three ad loads. initListeners registers this activity
 * on the three images, and onClick maps the tapped id to a target class before one shared
 * showAdThenStart call at the end.
 */
package com.obsatro.videocall.Advice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;
import app.base.BaseActivity;

import com.obsatro.videocall.R;

public class Advice_Activity extends BaseActivity implements View.OnClickListener {


    public ImageView bannerFiveImage;

    public ImageView bannerSixImage;

    public ImageView bannerEightImage;

    public FrameLayout nativeAdLayout;
    public FrameLayout nativeAdLayoutOne;
    public RelativeLayout bannerLayout;
    public TextView joinDownloadText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated to BackPressHelper without calling super.onBackPressed.
        BackPressHelper.handleBackPress();
    }

    @Override
    public void initViews() {
        bannerFiveImage = findViewById(R.id.imgBannerFive);
        bannerSixImage = findViewById(R.id.imgBannerSix);
        bannerEightImage = findViewById(R.id.imgBannerEight);
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        nativeAdLayoutOne = findViewById(R.id.nativeAdContainerOne);
        joinDownloadText = findViewById(R.id.txtJoinDownload);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        // The blink animation is loaded from resources and started at once on the join/download
        // text, so it runs as soon as the views are set up.
        Animation animation = AnimationUtils.loadAnimation(Advice_Activity.this, R.anim.blink_animation);
        joinDownloadText.startAnimation(animation);

        // Two separate native ad loads, one per container, each through its own helper.
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayoutOne);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);
    }

    @Override
    public void initListeners() {
        // All three images must have been found in initViews first, or these calls hit null
        // fields.
        bannerFiveImage.setOnClickListener(this);
        bannerSixImage.setOnClickListener(this);

        bannerEightImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        InterstitialAdManager interstitialAdManager;
        Intent intent;

        // Each case builds the manager and the intent for its image, for example imgBannerSix
        // yields an intent for AdviceTwo_Activity; the single call after the switch then launches
        // it.
        switch (view.getId()) {

            case R.id.imgBannerFive:
                interstitialAdManager = new InterstitialAdManager(this);
                intent = new Intent(this, AdviceOne_Activity.class);
                break;
            case R.id.imgBannerSix:
                interstitialAdManager = new InterstitialAdManager(this);
                intent = new Intent(this, AdviceTwo_Activity.class);
                break;
            case R.id.imgBannerEight:
                interstitialAdManager = new InterstitialAdManager(this);
                intent = new Intent(this, AdviceThree_Activity.class);
                break;

            default:
                // Unknown ids return early, so the call below is only reached with both locals
                // assigned, as Java's definite-assignment rule requires.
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
}

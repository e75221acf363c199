/*
 * Menu screen that routes four images and a call layout to other screens, each through an
 * interstitial ad step, with a native ad and an adaptive banner. initViews finds the views, starts
 * both ad loads and gives the call layout an inline listener that opens Chatroom_Activity.
 * initListeners registers this activity on the four images, and onClick maps the tapped id through
 * a switch to the target class before one shared launch call.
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

public class Main_Activity extends BaseActivity implements View.OnClickListener {

    public ImageView bannerOneImage;
    public ImageView bannerTwoImage;
    public ImageView bannerThreeImage;
    public ImageView bannerFourImage;
    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;
    public RelativeLayout call1Layout;

    @Override
    public void onBackPressed() {
        // Back handling is delegated to BackPressHelper without calling super.onBackPressed.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        bannerOneImage = findViewById(R.id.imgBannerOne);
        bannerTwoImage = findViewById(R.id.imgBannerTwo);
        bannerThreeImage = findViewById(R.id.imgBannerThree);
        bannerFourImage = findViewById(R.id.imgBannerFour);
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerAdContainer);
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);
        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);

        // call1 is looked up after the ad loads and gets its own anonymous listener, so its taps
        // go to Chatroom_Activity through that listener.
        call1Layout = findViewById(R.id.call1);
        call1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InterstitialAdManager(Main_Activity.this)
                        .showAdThenStart(new Intent(Main_Activity.this, Chatroom_Activity.class), false);
            }
        });

    }

    @Override
    public void initListeners() {
        // All four image fields must have been assigned by initViews, or these calls throw on
        // null.
        bannerOneImage.setOnClickListener(this);
        bannerTwoImage.setOnClickListener(this);
        bannerThreeImage.setOnClickListener(this);
        bannerFourImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        InterstitialAdManager interstitialAdManager;
        Intent intent;
        // Each case sets the manager and the target, for example imgBannerThree yields an intent
        // for Information_Activity, and the single call after the switch launches it.
        switch (view.getId()) {
            case R.id.imgBannerOne:
                interstitialAdManager = new InterstitialAdManager(Main_Activity.this);
                intent = new Intent(Main_Activity.this, Advice_Activity.class);
                break;
            case R.id.imgBannerTwo:
                interstitialAdManager = new InterstitialAdManager(Main_Activity.this);
                intent = new Intent(Main_Activity.this, AdviceInformation_Activity.class);
                break;
            case R.id.imgBannerThree:
                interstitialAdManager = new InterstitialAdManager(Main_Activity.this);
                intent = new Intent(Main_Activity.this, Information_Activity.class);
                break;
            case R.id.imgBannerFour:
                interstitialAdManager = new InterstitialAdManager(Main_Activity.this);
                intent = new Intent(Main_Activity.this, Details_Activity.class);
                break;
            // These three ids fall through to one shared branch that opens Chatroom_Activity, the
            // same target as the inline call1 listener.
            case R.id.txtJoinLive:
            case R.id.call:
            case R.id.call1:
                interstitialAdManager = new InterstitialAdManager(Main_Activity.this);
                intent = new Intent(Main_Activity.this, Chatroom_Activity.class);
                break;
            default:
                // Any other id returns, so the launch below only runs with both locals assigned.
                return;
        }

        // Every branch ends here with false as the second argument.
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

/*
 * Shows a content layout with a native ad and an adaptive banner and has no tap handling of its
 * own. initViews finds the two ad containers and starts loading into them, and initListeners has
 * nothing to register.
 */
package com.obsatro.videocall.Advice;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.AdViewHelper;
import app.base.BaseActivity;

import com.obsatro.videocall.R;

public class AdviceThree_Activity extends BaseActivity {
    public FrameLayout nativeAdLayout;
    public RelativeLayout bannerLayout;

    @Override
    public void onBackPressed() {
        // Back handling is delegated to BackPressHelper without calling super.onBackPressed.
        BackPressHelper.handleBackPress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice_three;
    }

    @Override
    public void initViews() {
        bannerLayout = findViewById(R.id.bannerAdContainer);
        nativeAdLayout = findViewById(R.id.nativeAdContainer);
        // Each container gets a separate AdViewHelper instance.
        new AdViewHelper(this)
                .loadNativeAd(nativeAdLayout);

        new AdViewHelper(this)
                .loadAdaptiveBanner(bannerLayout);
    }

    @Override
    public void initListeners() {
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

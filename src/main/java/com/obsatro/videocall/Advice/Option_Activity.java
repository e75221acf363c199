/*
 * Shows two choices and, on a tap, starts the chosen hub through an interstitial that runs before
 * the start. BaseActivity's onCreate sets the layout first, then initViews finds both views before
 * initListeners binds them.
 */
package com.obsatro.videocall.Advice;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.base.BaseActivity;

import com.obsatro.videocall.FakeCall.Fake_Option_Activity;
import com.obsatro.videocall.R;

/**
 * Reached from Start_Activity's start button: it offers the advice hub and the fake-call hub, each
 * behind an interstitial.
 */
public class Option_Activity extends BaseActivity implements View.OnClickListener {
    public View adviceButton;
    public View fakeCallButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_option;
    }

    @Override
    public void initViews() {
        adviceButton = findViewById(R.id.optionAdvice);
        fakeCallButton = findViewById(R.id.optionFakeCall);
    }

    @Override
    public void initListeners() {
        adviceButton.setOnClickListener(this);
        fakeCallButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only optionAdvice leads to Main_Activity; a click on any other view bound here opens
        // Fake_Option_Activity.
        Class<?> hub = view.getId() == R.id.optionAdvice ? Main_Activity.class : Fake_Option_Activity.class;
        // Passing false keeps this screen open under the next one. A new manager is made for each
        // click.
        new InterstitialAdManager(this).showAdThenStart(new Intent(this, hub), false);
    }
}

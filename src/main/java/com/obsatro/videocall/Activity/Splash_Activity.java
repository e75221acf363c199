package com.obsatro.videocall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import app.listeners.SplashErrorListener;
import app.listeners.SplashResponseListener;

import c.b.b.n;
import c.b.b.o;
import c.b.b.v.d_2;
import c.b.b.v.f;
import c.b.b.v.h;

import com.obsatro.videocall.R;

import java.io.File;

/**
 * Entry screen. It sends one request to the select endpoint, then moves to Start_Activity after a
 * fixed delay.
 */
public class Splash_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n requestqueue =
                new h(0, "http://api.example/select.php?app_id=APP_ID_PLACEHOLDER", new SplashResponseListener(this), new SplashErrorListener(this));

        o mRequestQueue = new o(new d_2(new File(this.getCacheDir(), "volley")), new c.b.b.v.b_2(new f()));

        // Any threads already held in i and h are flagged through g and interrupted before being
        // replaced by new ones.
        if (mRequestQueue.i != null) {
            mRequestQueue.i.g = true;
            mRequestQueue.i.interrupt();
        }
        for (c.b.b.j mNetworkDispatcher : mRequestQueue.h) {
            if (mNetworkDispatcher != null) {
                mNetworkDispatcher.g = true;
                mNetworkDispatcher.interrupt();
            }
        }

        mRequestQueue.i = new c.b.b.d_2(mRequestQueue.c, mRequestQueue.d, mRequestQueue.e, mRequestQueue.g);
        mRequestQueue.i.start();

        // One new thread is started per slot, so the length of h fixes how many run.
        for(int i = 0; i < mRequestQueue.h.length; ++i) {
            c.b.b.j mNetworkDispatcher = new c.b.b.j(mRequestQueue.d, mRequestQueue.f, mRequestQueue.e, mRequestQueue.g);
            mRequestQueue.h[i] = mNetworkDispatcher;
            mNetworkDispatcher.start();
        }
        // The request is linked to the queue and added to b under b's lock. Only after that does
        // it take its sequence number from a.
        requestqueue.j = mRequestQueue;
        synchronized (mRequestQueue.b) {
            mRequestQueue.b.add(requestqueue);
        }

        requestqueue.i = mRequestQueue.a.incrementAndGet();
        requestqueue.b("add-to-queue");
        (!requestqueue.k ? mRequestQueue.d : mRequestQueue.c).add(requestqueue);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Handler() binds to the current looper, which is the main thread inside onCreate. run()
        // therefore posts to the UI thread after 3000 ms (3 s).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                    Intent start = new Intent(Splash_Activity.this, Start_Activity.class);
                    new InterstitialAdManager(Splash_Activity.this).showAdThenStart(start, true);

            }
        }, 3000);
    }
}

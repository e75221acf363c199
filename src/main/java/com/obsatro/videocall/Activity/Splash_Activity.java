package com.obsatro.videocall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import app.listeners.SplashErrorListener;
import app.listeners.SplashResponseListener;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import com.obsatro.videocall.R;

import java.io.File;

/**
 * Entry screen. It sends one request to the select endpoint, then moves to Start_Activity after a
 * fixed delay.
 */
public class Splash_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Request<String> request =
                new StringRequest(0, "http://api.example/select.php?app_id=APP_ID_PLACEHOLDER", new SplashResponseListener(this), new SplashErrorListener(this));

        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(new File(this.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));

        // Any threads already held in cacheDispatcher and dispatchers are flagged through quit and
        // interrupted before being replaced by new ones.
        if (requestQueue.cacheDispatcher != null) {
            requestQueue.cacheDispatcher.quit = true;
            requestQueue.cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher networkDispatcher : requestQueue.dispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }

        requestQueue.cacheDispatcher = new CacheDispatcher(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery);
        requestQueue.cacheDispatcher.start();

        // One new thread is started per slot, so the length of dispatchers fixes how many run.
        for(int i = 0; i < requestQueue.dispatchers.length; ++i) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
            requestQueue.dispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
        // The request is linked to the queue and added to currentRequests under its lock. Only
        // after that does it take its sequence number from sequenceGenerator.
        request.requestQueue = requestQueue;
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.add(request);
        }

        request.sequence = requestQueue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        (!request.shouldCache ? requestQueue.networkQueue : requestQueue.cacheQueue).add(request);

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

// Stand-in for an HTTP request library's cache dispatcher (Volley's shape): it
// answers requests from a fresh cache entry and passes the rest on to the network queue.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final Cache cache;
    public final Delivery delivery;
    /** Set to stop the thread; an interrupt then ends it. */
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, Delivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            try {
                Request<?> request = cacheQueue.take();
                Cache.Entry entry = cache.get(request.url);
                if (entry != null && entry.isFresh()) {
                    request.addMarker("cache-hit");
                    request.answer(new NetworkResponse(200, entry.data, entry.headers), delivery);
                } else {
                    request.addMarker("cache-miss");
                    networkQueue.put(request);
                }
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}

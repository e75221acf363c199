// Stand-in for an HTTP request library's network dispatcher (Volley's shape): it
// performs each request, caches the answer when the request asks for it, and delivers the result.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> networkQueue;
    public final Network network;
    public final Cache cache;
    public final Delivery delivery;
    /** Set to stop the thread; an interrupt then ends it. */
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> networkQueue, Network network, Cache cache, Delivery delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                NetworkResponse response = network.perform(request);
                request.addMarker("network-http-complete");
                if (request.shouldCache) {
                    cache.put(request.url, Cache.Entry.of(response));
                }
                request.answer(response, delivery);
            } catch (RequestError e) {
                delivery.postError(request, e);
            }
        }
    }
}

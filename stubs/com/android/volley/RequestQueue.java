// Stand-in for an HTTP request library's request queue (Volley's shape). Its
// callers start the dispatchers and add requests themselves, through these fields.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    /** The requests added and not yet finished. */
    public final Set<Request<?>> currentRequests = new HashSet<>();
    /** Requests that may be answered from the cache. */
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    /** Requests that go to the network. */
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public final Cache cache;
    public final Network network;
    public final Delivery delivery = new Delivery(new Handler(Looper.getMainLooper()));
    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];
    public CacheDispatcher cacheDispatcher;

    public RequestQueue(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }
}

// Stand-in for an HTTP request library's cache dispatcher (Volley's shape, shrunk names): it
// answers requests from a fresh cache entry and passes the rest on to the network queue.
package c.b.b;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    public final BlockingQueue<n<?>> cacheQueue;
    public final BlockingQueue<n<?>> networkQueue;
    public final Cache cache;
    public final Delivery delivery;
    /** Set to stop the thread; an interrupt then ends it. */
    public volatile boolean g;

    public d_2(BlockingQueue<n<?>> cacheQueue, BlockingQueue<n<?>> networkQueue, Cache cache, Delivery delivery) {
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
                n<?> request = cacheQueue.take();
                Cache.Entry entry = cache.get(request.url);
                if (entry != null && entry.isFresh()) {
                    request.b("cache-hit");
                    request.answer(new NetworkResponse(200, entry.data, entry.headers), delivery);
                } else {
                    request.b("cache-miss");
                    networkQueue.put(request);
                }
            } catch (InterruptedException e) {
                if (g) {
                    return;
                }
            }
        }
    }
}

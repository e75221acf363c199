// Stand-in for an HTTP request library's network dispatcher (Volley's shape, shrunk names): it
// performs each request, caches the answer when the request asks for it, and delivers the result.
package c.b.b;

import java.util.concurrent.BlockingQueue;

public class j extends Thread {
    public final BlockingQueue<n<?>> networkQueue;
    public final Network network;
    public final Cache cache;
    public final Delivery delivery;
    /** Set to stop the thread; an interrupt then ends it. */
    public volatile boolean g;

    public j(BlockingQueue<n<?>> networkQueue, Network network, Cache cache, Delivery delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (g) {
                    return;
                }
                continue;
            }
            try {
                NetworkResponse response = network.perform(request);
                request.b("network-http-complete");
                if (request.k) {
                    cache.put(request.url, Cache.Entry.of(response));
                }
                request.answer(response, delivery);
            } catch (RequestError e) {
                delivery.postError(request, e);
            }
        }
    }
}

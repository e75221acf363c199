// Stand-in for an HTTP request library's request queue (Volley's shape, shrunk names). Its
// callers start the dispatchers and add requests themselves, through these fields.
package c.b.b;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    /** The requests added and not yet finished. */
    public final Set<n<?>> b = new HashSet<>();
    /** Requests that may be answered from the cache. */
    public final PriorityBlockingQueue<n<?>> c = new PriorityBlockingQueue<>();
    /** Requests that go to the network. */
    public final PriorityBlockingQueue<n<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final Delivery g = new Delivery(new Handler(Looper.getMainLooper()));
    public final j[] h = new j[4];
    public d_2 i;

    public o(Cache cache, Network network) {
        this.e = cache;
        this.f = network;
    }
}

// Stand-in for an HTTP request library's request (Volley's shape, shrunk names): an abstract
// request that the queue in o runs.
package c.b.b;

import java.util.ArrayList;
import java.util.List;

public abstract class n<T> implements Comparable<n<?>> {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public final String method;
    public final String url;
    public final r errorListener;
    public final List<String> markers = new ArrayList<>();
    /** The queue that runs this request. */
    public o j;
    /** Sequence number: lower numbers are taken first. */
    public int i;
    /** Whether the answer is cached. */
    public boolean k = true;

    public n(int method, String url, r errorListener) {
        this.method = METHODS[method];
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Adds a debug marker. */
    public void b(String marker) {
        markers.add(marker);
    }

    /** Turns the server's answer into the result. */
    protected abstract T parse(NetworkResponse response) throws RequestError;

    /** Hands the result to the listener; runs on the main thread. */
    protected abstract void deliver(T result);

    /** Parses the answer and posts the result, or the parse error, through the delivery. */
    void answer(NetworkResponse response, Delivery delivery) {
        try {
            delivery.postResponse(this, parse(response));
        } catch (RequestError e) {
            delivery.postError(this, e);
        }
    }

    void finish() {
        b("done");
        if (j != null) {
            synchronized (j.b) {
                j.b.remove(this);
            }
        }
    }

    @Override
    public int compareTo(n<?> other) {
        return Integer.compare(i, other.i);
    }
}

// Stand-in for an HTTP request library's request (Volley's shape): an abstract request that
// RequestQueue runs.
package com.android.volley;

import java.util.ArrayList;
import java.util.List;

public abstract class Request<T> implements Comparable<Request<?>> {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public final String method;
    public final String url;
    public final Response.ErrorListener errorListener;
    public final List<String> markers = new ArrayList<>();
    /** The queue that runs this request. */
    public RequestQueue requestQueue;
    /** Sequence number: lower numbers are taken first. */
    public int sequence;
    /** Whether the answer is cached. */
    public boolean shouldCache = true;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = METHODS[method];
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Adds a debug marker. */
    public void addMarker(String marker) {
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
        addMarker("done");
        if (requestQueue != null) {
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.remove(this);
            }
        }
    }

    @Override
    public int compareTo(Request<?> other) {
        return Integer.compare(sequence, other.sequence);
    }
}

// Part of the HTTP request library stand-in (see RequestQueue): posts results and errors to the main thread.
package com.android.volley;

import android.os.Handler;

public class Delivery {
    private final Handler handler;

    public Delivery(Handler handler) {
        this.handler = handler;
    }

    public <T> void postResponse(Request<T> request, T result) {
        handler.post(() -> {
            request.deliver(result);
            request.finish();
        });
    }

    public void postError(Request<?> request, RequestError error) {
        handler.post(() -> {
            if (request.errorListener != null) {
                request.errorListener.onErrorResponse(error);
            }
            request.finish();
        });
    }
}

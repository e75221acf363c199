// Part of the HTTP request library stand-in (see o): posts results and errors to the main thread.
package c.b.b;

import android.os.Handler;

public class Delivery {
    private final Handler handler;

    public Delivery(Handler handler) {
        this.handler = handler;
    }

    public <T> void postResponse(n<T> request, T result) {
        handler.post(() -> {
            request.deliver(result);
            request.finish();
        });
    }

    public void postError(n<?> request, RequestError error) {
        handler.post(() -> {
            if (request.errorListener != null) {
                request.errorListener.a(error);
            }
            request.finish();
        });
    }
}

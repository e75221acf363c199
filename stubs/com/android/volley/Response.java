// Part of the HTTP request library stand-in (see RequestQueue): what takes a request's result or error.
package com.android.volley;

public class Response {
    /** Takes a request's result. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Takes a request's error. */
    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}

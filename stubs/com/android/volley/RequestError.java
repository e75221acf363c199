// Part of the HTTP request library stand-in (see RequestQueue): a failed request, with its message.
package com.android.volley;

public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}

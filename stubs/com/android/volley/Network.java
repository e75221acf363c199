// Part of the HTTP request library stand-in (see RequestQueue): performs a request.
package com.android.volley;

public interface Network {
    NetworkResponse perform(Request<?> request) throws RequestError;
}

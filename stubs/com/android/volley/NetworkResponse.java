// Part of the HTTP request library stand-in (see RequestQueue): a server's answer.
package com.android.volley;

import java.util.Map;

public class NetworkResponse {
    public final int status;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int status, byte[] data, Map<String, String> headers) {
        this.status = status;
        this.data = data;
        this.headers = headers;
    }
}

// Stand-in for an HTTP request library's network (Volley's shape): runs a request
// through the stack; a failed connection or an HTTP error status becomes an error with its message.
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestError;

import java.io.IOException;

public class BasicNetwork implements Network {
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse perform(Request<?> request) throws RequestError {
        NetworkResponse response;
        try {
            response = stack.performRequest(request);
        } catch (IOException e) {
            throw new RequestError(e.toString());
        }
        if (response.status < 200 || response.status > 299) {
            throw new RequestError("HTTP " + response.status + " for " + request.url);
        }
        return response;
    }
}

// Stand-in for an HTTP request library's string request (Volley's shape): the
// answer's body becomes a String, in the charset its Content-Type names (UTF-8 otherwise).
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(NetworkResponse response) {
        // Without a charset the body is read as UTF-8 here; Volley's StringRequest falls back to
        // ISO-8859-1.
        Charset charset = StandardCharsets.UTF_8;
        String type = response.headers.get("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.startsWith("charset=")) {
                    try {
                        charset = Charset.forName(part.substring(8));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        }
        return new String(response.data, charset);
    }

    @Override
    protected void deliver(String result) {
        listener.onResponse(result);
    }
}

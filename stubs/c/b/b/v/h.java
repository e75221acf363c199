// Stand-in for an HTTP request library's string request (Volley's shape, shrunk names): the
// answer's body becomes a String, in the charset its Content-Type names (UTF-8 otherwise).
package c.b.b.v;

import c.b.b.NetworkResponse;
import c.b.b.n;
import c.b.b.q;
import c.b.b.r;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class h extends n<String> {
    private final q<String> listener;

    public h(int method, String url, q<String> listener, r errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(NetworkResponse response) {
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
        listener.a(result);
    }
}

// Stand-in for an HTTP request library's network (Volley's shape, shrunk names): runs a request
// through the stack; a failed connection or an HTTP error status becomes an error with its message.
package c.b.b.v;

import c.b.b.Network;
import c.b.b.NetworkResponse;
import c.b.b.RequestError;
import c.b.b.n;

import java.io.IOException;

public class b_2 implements Network {
    private final f stack;

    public b_2(f stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse perform(n<?> request) throws RequestError {
        NetworkResponse response;
        try {
            response = stack.a(request);
        } catch (IOException e) {
            throw new RequestError(e.toString());
        }
        if (response.status < 200 || response.status > 299) {
            throw new RequestError("HTTP " + response.status + " for " + request.url);
        }
        return response;
    }
}

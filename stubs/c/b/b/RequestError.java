// Part of the HTTP request library stand-in (see o): a failed request, with its message.
package c.b.b;

public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}

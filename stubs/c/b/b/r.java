// Part of the HTTP request library stand-in (see o): takes a request's error.
package c.b.b;

public interface r {
    void a(RequestError error);
}

// Part of the HTTP request library stand-in (see o): takes a request's result.
package c.b.b;

public interface q<T> {
    void a(T response);
}

// Part of the HTTP request library stand-in (see o): performs a request.
package c.b.b;

public interface Network {
    NetworkResponse perform(n<?> request) throws RequestError;
}

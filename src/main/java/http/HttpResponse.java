/*
 * Holds one response's status code and body text; the body is null when execute gets no input
 * stream.
 */
package http;

public final class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}

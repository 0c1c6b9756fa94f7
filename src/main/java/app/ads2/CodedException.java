/*
 * Exception that carries a numeric status code with its message, handing both unchanged to
 * StatusException.
 */
package app.ads2;

public class CodedException extends StatusException {
    public CodedException(int code, String message) {
        super(code, message);
    }
}

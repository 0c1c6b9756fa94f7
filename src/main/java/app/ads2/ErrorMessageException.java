/*
 * A ParsingException built from a message alone, with null, false and 1 as its other superclass
 * arguments.
 */
package app.ads2;

public final class ErrorMessageException
        extends ParsingException {

    public ErrorMessageException(String errorMessage) {
        super(errorMessage, null, false, 1);
    }
}

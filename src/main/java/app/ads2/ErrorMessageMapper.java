/*
 * Shared mapper that turns any throwable into the same fixed string, ignoring its type and
 * message.
 */
package app.ads2;

public final class ErrorMessageMapper implements Mapper {
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return "failure_click_attok";
    }
}

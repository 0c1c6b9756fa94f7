package app.base;

import java.io.Serializable;

/**
 * Outcome values of a resumed computation: a failure wraps the exception, any other value is
 * the result itself.
 */
public final class AppContext {
    private AppContext() {
    }

    /** The outcome that stands for a failure with the exception. */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Failure && exception.equals(((Failure) o).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}

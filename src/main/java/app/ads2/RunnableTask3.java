/*
 * Runnable wrapper that records any RuntimeException or Error thrown by its task through
 * setException and then rethrows it. It describes itself by the task's string form.
 */
package app.ads2;

public final class RunnableTask3 extends ExceptionWrapperBase implements Runnable {

    public final Runnable delegate;

    public RunnableTask3(Runnable runnable) {
        // Calling getClass makes a null runnable fail here with a NullPointerException, not later
        // in run.
        runnable.getClass();
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (RuntimeException | Error th) {
            setException(th);
            throw th;
        }
    }

    @Override
    public final String describe() {
        String strValueOf = String.valueOf(this.delegate);
        int length = strValueOf.length();
        // The initial capacity leaves room for the seven characters that task=[ and ] add around
        // the task text.
        StringBuilder sb = new StringBuilder(length + 8);
        sb.append("task=[");
        sb.append(strValueOf);
        sb.append("]");
        return sb.toString();
    }
}

/*
 * Named thread that drops to the lowest scheduling priority and then blocks on its own monitor,
 * doing no work, until it is interrupted.
 */
package app.dynamite;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);

        // Parks the thread until it is interrupted.
        synchronized (this) {
            try {
                while (true) {
                    // Looping sends notify calls and spurious wakeups straight back to waiting.
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}

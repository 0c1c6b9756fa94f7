/*
 * Supplier returning the task context's runnable field on each call; a non-Runnable value fails
 * the cast.
 */
package app.ads2;

public final class RunnableSupplier implements Supplier {
    public final TaskContext owner;

    public RunnableSupplier(TaskContext taskContext) {
        this.owner = taskContext;
    }

    @Override
    public final Object get() {
        return (Runnable) this.owner.runnable;
    }
}

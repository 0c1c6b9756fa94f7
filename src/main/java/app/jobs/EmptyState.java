package app.jobs;

/**
 * An incomplete job state without listeners, new (inactive) or active.
 */
public final class EmptyState implements IncompleteState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}

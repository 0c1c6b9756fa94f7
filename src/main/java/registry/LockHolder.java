package registry;

/**
 * Turns failed statuses of a task API call into exceptions; TaskApiOperation keeps one.
 */
public interface LockHolder {
}

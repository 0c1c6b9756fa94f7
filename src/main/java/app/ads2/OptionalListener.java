package app.ads2;

/**
 * The listener PrivateBinder (kind 0) binds on the default pool while gads:listener_set_enabled is
 * on. No file of the first commit builds one or calls a member of it, so it declares none yet; the
 * listener set that fires it adds the callbacks it calls.
 */
public interface OptionalListener {
}

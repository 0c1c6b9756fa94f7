package app.measurement;

/**
 * The second shared object ResourceConfig creates when it loads (ResourceConfig.second); nothing in
 * the first commit reads a member of it.
 */
public final class SecondarySupplier {
}

package app.ads2;

/**
 * A factory in the provider graph: get() builds the instance it stands for.
 */
public interface InstanceFactory extends Provider2 {
}

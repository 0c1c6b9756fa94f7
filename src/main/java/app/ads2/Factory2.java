package app.ads2;

/**
 * A factory whose get() makes the value it stands for.
 */
public interface Factory2 extends Provider2 {
}

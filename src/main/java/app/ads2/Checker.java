package app.ads2;

/**
 * A shared provider that the wiring graphs hand to their handlers (AdSignalComponent takes it
 * from CheckUtils and passes it on as a Provider2); CommonUtils' shared instances are ones.
 */
public interface Checker extends Provider2 {
}

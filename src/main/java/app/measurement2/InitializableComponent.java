/*
 * Gives a component a one-time initialization: initialize() runs the subclass hook once, bumps the
 * initialized count in tasks, and sets the flag that checkInitialized() requires.
 */
package app.measurement2;

public abstract class InitializableComponent extends ServiceWrapper {

  public boolean initialized;

  /** Constructs the component and counts it in its host. */
  public InitializableComponent(Checks host) {
    super(host);
    tasks.componentCount++;
  }

  public final void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    onInitialize();
    tasks.initializedCount++;
    // Set last, so a hook that throws leaves the component uninitialized and initialize() can be
    // retried.
    initialized = true;
  }

  /** Performs the component-specific initialization. */
  public abstract void onInitialize();
}

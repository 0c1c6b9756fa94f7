package app.ads2;

/**
 * The selector-specific information a SignalSet carries along with its signals; SignalSet keeps
 * it as given.
 */
public class SignalOwner {
}

package app.ads2;

/** Root of the signal sources; BaseSignalSource adds nothing to it. */
public abstract class AbstractSignalSource {
}

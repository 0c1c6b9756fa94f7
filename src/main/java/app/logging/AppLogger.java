package app.logging;

/** The logger an InfluenceStore is given. */
public interface AppLogger {
}

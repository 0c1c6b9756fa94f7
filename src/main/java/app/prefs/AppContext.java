package app.prefs;

/** The preferences an InfluenceStore is given. */
public interface AppContext {
}

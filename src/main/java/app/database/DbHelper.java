package app.database;

/** The database helper an InfluenceStore is given. */
public interface DbHelper {
}

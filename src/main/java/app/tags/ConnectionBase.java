package app.tags;

/**
 * Tag filters: an IdFilter accepts or rejects a four-character frame id.
 */
public interface ConnectionBase {
    int defaultValue = 0;

    /** Decides on a frame id: major version, then its four character codes. */
    interface IdFilter {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}

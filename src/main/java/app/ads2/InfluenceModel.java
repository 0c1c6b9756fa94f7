package app.ads2;

import org.json.JSONArray;

/** The influence ids that InfluenceStore reads from JSON, and the result it builds from them. */
public final class InfluenceModel {
    private InfluenceModel() {
    }

    /** One influence id tagged with its type. */
    public static final class InfluenceEntry {
        public final String id;
        public final int type;

        public InfluenceEntry(String id, int type) {
            this.id = id;
            this.type = type;
        }
    }

    /** The ids of one channel: the main ids and the extra ids. */
    public static final class InfluenceIds {
        public JSONArray ids;
        public JSONArray extraIds;
    }

    /** The ids per channel; a channel that is not influenced is null. */
    public static final class InfluenceResult {
        public InfluenceIds first;
        public InfluenceIds second;

        public InfluenceResult(InfluenceIds first, InfluenceIds second) {
            this.first = first;
            this.second = second;
        }
    }
}

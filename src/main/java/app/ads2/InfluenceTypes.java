package app.ads2;

/** The kinds of influence that InfluenceStore tells apart. */
public final class InfluenceTypes {
    private InfluenceTypes() {
    }

    /** Which channel an influence came through: in-app messages (first) or notifications (second). */
    public enum InfluenceType {
        IAM,
        NOTIFICATION
    }
}

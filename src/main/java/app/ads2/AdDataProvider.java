package app.ads2;

/**
 * A reward a mediation adapter reports: its type (the key) and its amount (the value), which
 * MediationAdapterListener copies into an AdData.
 */
public interface AdDataProvider {
    String getKey();

    int getValue();
}

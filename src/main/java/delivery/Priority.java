package delivery;

/**
 * Delivery priority of events, by code 0, 1 and 2.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

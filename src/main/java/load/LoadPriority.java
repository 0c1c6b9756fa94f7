package load;

/**
 * How urgently a load is wanted, from most to least urgent.
 */
public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}

package app.ads2;

/**
 * An entry of a list that NonNullFilter copies without its null slots.
 */
public interface ListItem {
}

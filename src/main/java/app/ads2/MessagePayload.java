package app.ads2;

/** The payload a TypedMessage of kind 2 carries instead of a string value. */
public interface MessagePayload {
}

/*
 * Tagged message: kind 1 carries a string value and kind 2 a MessagePayload, and the unused member
 * is left null.
 */
package app.ads2;

public final class TypedMessage {
    public final int kind;
    public final String name;
    public final String value;
    public final MessagePayload payload;

    public TypedMessage(String name, String value) {
        kind = 1;
        this.name = name;
        this.value = value;
        this.payload = null;
    }

    public TypedMessage(String name, MessagePayload payload) {
        kind = 2;
        this.name = name;
        this.value = null;
        this.payload = payload;
    }
}

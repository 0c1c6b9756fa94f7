/*
 * Message record with three constructors: one with a type and an explicit level, one with a type
 * fixed at level 2 plus a caption, and one that forces type "picture" and takes a title.
 */
package app.model;

public final class Message2 {
    public String title;
    public final String type;
    public String caption;
    public final int level;
    public final String payload;

    /**
     * Leaves title and caption null.
     */
    public Message2(String type, int level, String payload) {
        this.type = type;
        this.level = level;
        this.payload = payload;
    }

    public Message2(String type, String payload, String caption) {
        this.type = type;
        this.level = 2;
        this.payload = payload;
        this.caption = caption;
    }

    // Picture message; the last argument only selects this constructor
    public Message2(String title, int level, String payload, int marker) {
        this.type = "picture";
        this.title = title;
        this.level = level;
        this.payload = payload;
    }
}

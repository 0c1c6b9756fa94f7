package app.ads2;

/**
 * One box of an MP4 (ISO base media) stream, known by its four-character type. Boxes whose type
 * has no class of its own are kept as plain Box instances.
 */
public class Box {
    public final String type;

    public Box(String type) {
        this.type = type;
    }
}

package app.ads2;

/** Something that holds an ad request (RequestHolder keeps it in its request field). */
public interface RequestContainer {
}

package app.ads2;

/** A metadata entry that names its box type with a fixed int. */
public interface ActivityTask {
    int getType();
}

package app.ads2;

/** Marks an object handed out as it is, without conversion, by getRawValue(). */
public interface RawValue {
}

package app.ads2;

/** The value a RequestPair is given as its first part. */
public class FirstValueInput extends FirstValue {
}

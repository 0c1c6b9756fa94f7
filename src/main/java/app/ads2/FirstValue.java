package app.ads2;

/** The first part of a RequestPair. */
public class FirstValue {
}

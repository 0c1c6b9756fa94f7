package app.ads2;

/**
 * A keyed stream cipher instance that a KeySpecBase creates for one key and initial block
 * counter.
 */
public interface Cipher {
}

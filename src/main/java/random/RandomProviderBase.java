package random;

import java.util.Random;

/**
 * Supplies the Random that a platform uses by default.
 */
public abstract class RandomProviderBase {
    public abstract Random newRandom();
}

/*
 * Supplies the calling thread's ThreadLocalRandom as the Random, so calls made on different
 * threads return different objects.
 */
package util.random;

import app.runtime.Intrinsics;

import random.RandomProviderBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProviderBase {

    @Override
    public final Random newRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullNamed(current, "current()");
        return current;
    }
}

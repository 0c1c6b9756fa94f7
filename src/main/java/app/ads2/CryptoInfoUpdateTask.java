/*
 * Reflection task that calls a static method with the owner's methodArgument. It then copies up to
 * three ints from the result into the shared metrics object through TU.N, TU.O and TU.f.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class CryptoInfoUpdateTask extends ReflectionTask {
    public CryptoInfoUpdateTask(
            ConfigHolder configHolder, bE reflectionMethod, int i) {
        // Hands ReflectionTask two encoded strings, the reflection method, the caller's index and
        // the fixed value 5.
        super(
                configHolder,
                "YC+pJVOZY25wDvtlWBPChLSjLU0iUh44DqTcbsbdAncZlcvrsOhFkSGXkkm3Hf4Z",
                "a17x9Lt/WQTGhUJAM6t8VqFWsXteADIsbbHvy7b7aMM=",
                reflectionMethod,
                i,
                5);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Both values are preset to -1 before the call, so if invoke throws they read -1 instead
        // of keeping older numbers.
        bE resetFirst = this.metrics;
        resetFirst.break_();
        TU.N((TU) resetFirst.native_, -1L);
        bE resetSecond = this.metrics;
        resetSecond.break_();
        TU.O((TU) resetSecond.native_, -1L);
        // The result must hold at least three ints; a shorter array throws
        // ArrayIndexOutOfBoundsException inside the lock after the earlier values are written.
        int[] results = (int[]) this.method.invoke(null, this.owner.methodArgument);
        // Locking on metrics applies the three updates as one step for code that synchronizes on
        // the same object; the -1 presets above run unlocked.
        synchronized (this.metrics) {
            bE updateFirst = this.metrics;
            long first = results[0];
            updateFirst.break_();
            TU.N((TU) updateFirst.native_, first);
            bE updateSecond = this.metrics;
            long second = results[1];
            updateSecond.break_();
            TU.O((TU) updateSecond.native_, second);
            int third = results[2];
            // Integer.MIN_VALUE marks the third value as absent, leaving its previous setting
            // untouched.
            if (third != Integer.MIN_VALUE) {
                bE updateThird = this.metrics;
                updateThird.break_();
                TU.f((TU) updateThird.native_, third);
            }
        }
    }
}

/*
 * Base for strategies that attach a suppressed throwable to another; subclasses must supply
 * addSuppressed, while path, typeface, weight and reset hooks default to doing nothing.
 */
package app.suppression;

import android.graphics.Path;
import android.graphics.Typeface;

import factories.FactoryHolder;

public abstract class SuppressionStrategy {
    public static FactoryHolder.Factory sharedFactory;

    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    public Path createPath(float padding, float matrixIndex, float offset, float width) {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public void reset() {
    }

    public void setTextWeight(int weight) {
    }

    public void setTypeface(Typeface typeface, boolean paintApplied) {
    }
}

/*
 * Class body is empty; it only carries the JSR-305 non-null-parameters default annotation.
 */
package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonnullDefaults {
}

/*
 * Empty type whose method parameters are treated as non-null by default.
 */
package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface Player {}

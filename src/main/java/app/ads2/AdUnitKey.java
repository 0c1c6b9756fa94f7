/*
 * Immutable key built from an ad unit id, two AudioConfig values, and a format type and variant.
 * Equality and hashing use all five fields, so equal keys hash alike.
 */
package app.ads2;

import app.hash.HashCodes;

import android.text.TextUtils;

public final class AdUnitKey {

  public final String adUnitId;
  public final AudioConfig firstConfig;
  public final AudioConfig secondConfig;
  public final int formatType;
  public final int formatVariant;

  public AdUnitKey(String adUnitId, AudioConfig firstConfig, AudioConfig secondConfig, int formatType, int formatVariant) {
    // At most one of formatType and formatVariant may be nonzero.
    AdUtils2.checkArgument(formatType == 0 || formatVariant == 0);

    if (TextUtils.isEmpty(adUnitId)) {
      throw new IllegalArgumentException();
    }
    this.adUnitId = adUnitId;

    // getClass makes a null config throw NullPointerException, here and for secondConfig below.
    firstConfig.getClass();
    this.firstConfig = firstConfig;

    secondConfig.getClass();
    this.secondConfig = secondConfig;

    this.formatType = formatType;
    this.formatVariant = formatVariant;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null) {
      return false;
    }

    // Requires the exact class, so an object of any other class is never equal.
    if (AdUnitKey.class.equals(o.getClass())) {
      final AdUnitKey ausKey = (AdUnitKey) o;
      return formatType == ausKey.formatType
              && formatVariant == ausKey.formatVariant
              && adUnitId.equals(ausKey.adUnitId)
              && firstConfig.equals(ausKey.firstConfig)
              && secondConfig.equals(ausKey.secondConfig);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from 17 (17 * 31 = 527) and multiplies by 31 at each step. With type 0 and variant 0
    // the seed is 16337 * 31 = 506447.
    int seed = ((formatType + 527) * 31 + formatVariant) * 31;
    int idHash = HashCodes.combine(adUnitId, seed, 31);
    return (firstConfig.hashCode() + idHash) * 31
        + secondConfig.hashCode();
  }
}

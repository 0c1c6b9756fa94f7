/*
 * Key whose equality holds for any two instances of exactly this class, because both
 * TextUtils.equals checks compare null with null. Its only field is fixed at Integer.MAX_VALUE.
 */
package app.ads2;

import android.text.TextUtils;

public final class PriorityKey
{
  public final int maxValue = Integer.MAX_VALUE;

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject != null) && (PriorityKey.class == paramObject.getClass()) && (TextUtils.equals(null, null)) && (TextUtils.equals(null, null)))
      return true;
    return false;
  }

  // Always throws a NullPointerException.
  @Override
  public final int hashCode()
  {
    throw null;
  }
}

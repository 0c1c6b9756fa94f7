/*
 * Immutable key that pairs a nullable tag with a flag. Two keys are equal only when their classes
 * match exactly, TextUtils.equals holds for the tags (two nulls count as equal) and the flags
 * match.
 */
package app.ads2;

import android.text.TextUtils;

public final class CacheKey4
{
  public final boolean enabled;
  public final String tag;

  public CacheKey4(String paramString, boolean paramBoolean)
  {
    tag = paramString;
    enabled = paramBoolean;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject != null) && (paramObject.getClass() == CacheKey4.class) && (TextUtils.equals(tag, ((CacheKey4)paramObject).tag)) && (enabled == ((CacheKey4)paramObject).enabled))
      return true;
    return false;
  }

  @Override
  public final int hashCode()
  {
    String str = tag;
    int i;
    if (str == null)
      i = 0;
    else
      i = str.hashCode();
    // A null tag counts as 0 here, so tag null with flag true gives (0 + 31) * 31 + 1231 = 2192.
    return (i + 31) * 31 + (enabled ? 1231 : 1237);
  }
}

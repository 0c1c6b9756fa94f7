/*
 * Turns measurement names, bundles and arrays into log text. When the log config says to log,
 * names found in fixed tables are shown as "display(internal)" strings, which are built once and
 * cached per table. Otherwise names pass through unchanged and objects use their own toString.
 * Nested bundles, arrays and ArrayLists are rendered recursively, with their names mapped the same
 * way.
 */
package app.measurement2;

import android.os.Bundle;

import events.EventNames;
import params.ParamNames;
import strings.StringConcat;
import textbuild.StringBuilders;
import userproperties.UserPropertyNames;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import app.server.auth.Preconditions;

/**
 * Parameter name sanitizer for measurement
 *
 */
public final class ParamNameSanitizer {

  /**
   * These caches are filled lazily and indexed like their tables: nameCache serves event names,
   * valueCache serves param names, and eventNameCache serves user property names.
   */
  public static final AtomicReference nameCache = new AtomicReference<>();

  public static final AtomicReference valueCache = new AtomicReference<>();

  public static final AtomicReference eventNameCache = new AtomicReference<>();

  public final ImmutableJson logConfig;

  /** Looks up the readable form of a name, caching "display(internal)" strings. */
  public static final String resolveCachedName(String str, String[] strArr, String[] strArr2, AtomicReference atomicReference) {
    Preconditions.checkNotNull(atomicReference);
    Preconditions.checkArgument(strArr.length == strArr2.length);
    for (int i = 0; i < strArr.length; i++) {
      if (str == strArr[i] || str.equals(strArr[i])) {
        synchronized (atomicReference) {
          String[] strArr3 = (String[]) atomicReference.get();
          if (strArr3 == null) {
            strArr3 = new String[strArr2.length];
            atomicReference.set(strArr3);
          }
          String str2 = strArr3[i];
          if (str2 == null) {
            str2 = strArr2[i] + "(" + strArr[i] + ")";
            strArr3[i] = str2;
          }
          return str2;
        }
      }
    }
    return str;
  }

  public ParamNameSanitizer(ImmutableJson logConfig) {
    this.logConfig = logConfig;
  }

  public final String sanitizeParamName(String paramName) {
    if (paramName == null) {
      return null;
    }
    if (!logConfig.shouldLog()) {
      return paramName;
    }
    return resolveCachedName(paramName, ParamNames.internalNames, ParamNames.displayNames, valueCache);
  }

  public final String sanitizeEventName(String eventName) {
    if (eventName == null) {
      return null;
    }
    if (!logConfig.shouldLog()) {
      return eventName;
    }
    return resolveCachedName(eventName, EventNames.internalNames, EventNames.displayNames, nameCache);
  }

  public final String sanitizeConditionalName(String paramName) {
    if (paramName == null) {
      return null;
    }
    if (!logConfig.shouldLog()) {
      return paramName;
    }
    // Keys that start with "_exp_" skip the table lookup and are shown as experiment_id(...)
    // wrapped around the whole key.
    if (paramName.startsWith("_exp_")) {
      return StringConcat.concat("experiment_id(", paramName, ")");
    }
    return resolveCachedName(paramName, UserPropertyNames.internalNames, UserPropertyNames.displayNames,
        eventNameCache);
  }

  public final String bundleToString(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    if (!logConfig.shouldLog()) {
      return bundle.toString();
    }
    StringBuilder sb = StringBuilders.startingWith("Bundle[{");
    for (String str : bundle.keySet()) {
      // 8 is the length of the "Bundle[{" prefix, so ", " is added only between entries.
      if (sb.length() != 8) {
        sb.append(", ");
      }
      sb.append(sanitizeParamName(str));
      sb.append("=");
      Object obj = bundle.get(str);
      // A nested Bundle is wrapped in a one-element array, giving "[Bundle[{...}]]". Object[] and
      // ArrayList values go through arrayToString, and anything else, null included, goes through
      // String.valueOf.
      sb.append(obj instanceof Bundle ? arrayToString(new Object[] {obj}) : obj instanceof Object[] ? arrayToString((Object[]) obj) : obj instanceof ArrayList ? arrayToString(((ArrayList) obj).toArray()) : String.valueOf(obj));
    }
    sb.append("}]");
    return sb.toString();
  }

  public final String conditionalToString(ConditionalUserProperty2 conditionalUserProperty) {
    if (!logConfig.shouldLog()) {
      return conditionalUserProperty.toString();
    }
    StringBuilder sb = new StringBuilder("origin=");
    sb.append(conditionalUserProperty.origin);
    sb.append(",name=");
    sb.append(sanitizeEventName(conditionalUserProperty.name));
    sb.append(",params=");
    EventParams eventParams = conditionalUserProperty.params;
    sb.append(eventParams == null ? null : !logConfig.shouldLog() ? eventParams.toString() : bundleToString(eventParams.copyBundle()));
    return sb.toString();
  }

  public final String arrayToString(Object[] objArr) {
    if (objArr == null) {
      // A null array prints as "[]", the same as an empty one.
      return "[]";
    }
    StringBuilder sb = StringBuilders.startingWith("[");
    for (Object obj : objArr) {
      String bundleToString = obj instanceof Bundle ? bundleToString((Bundle) obj) : String.valueOf(obj);
      if (bundleToString != null) {
        // 1 is the length of "[", so the separator starts from the second element.
        if (sb.length() != 1) {
          sb.append(", ");
        }
        sb.append(bundleToString);
      }
    }
    sb.append("]");
    return sb.toString();
  }
}

/*
 * AutoValue spec holding the context, the primary and fallback engines, and a name.
 */
package transport;

import android.content.Context;

import com.google.auto.value.AutoValue;

import engine.Engine;

@AutoValue
public abstract class EngineConfig {
  public abstract Context getContext();
  public abstract Engine getEngine();
  public abstract Engine getFallbackEngine();
  public abstract String getName();
}

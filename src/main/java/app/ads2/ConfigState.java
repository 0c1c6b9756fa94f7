/*
 * Bundles fields callers set directly; each starts at zero, false or null.
 */
package app.ads2;

/** Mutable state holder. */
public final class ConfigState {
  public long timestampMillis = 0L;
  public String name;
  public boolean enabled = false;
  public boolean flag = false;
  public LayoutSnapshot holder = null;
}

/*
 * Mutable counters that start at zero, plus a timer flag set created for each instance.
 */
package app.ads2;

public final class TimingStats {

  public int underrunCount;

  public int bufferCount;

  public int decoderCount;

  public final CloneableFlags timer = new CloneableFlags();
  public int errorCount;
  public int skippedCount;
}

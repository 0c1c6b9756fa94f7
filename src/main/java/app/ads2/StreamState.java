/*
 * Holds mutable per-stream state and has no behavior of its own. Its array fields start empty
 * rather than null, and the pending reader is created with the object and never replaced.
 */
package app.ads2;

public final class StreamState {
  public CencSchemeInfo buffer;
  public int mode;
  public long position;

  public boolean closed;
  public boolean finished;
  public long[] longValues = new long[0];
  public int[] intValues = new int[0];
  public int[] indexes = new int[0];
  public long[] keys = new long[0];
  public boolean[] flags = new boolean[0];
  public boolean[] marks = new boolean[0];

  public IntRect source;
  public int count;
  public long length;

  public boolean flushed;

  public final ProtoByteReader pending = new ProtoByteReader();

  public long offset;
}

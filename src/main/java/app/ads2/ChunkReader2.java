/*
 * The second input supplies the entry total and one value per entry. The first supplies three-int
 * records marking where each chunk starts, and advance() reads each record only when it reaches
 * that record's boundary.
 */
package app.ads2;

// Steps through entries while tracking which chunk the current entry falls into.
public final class ChunkReader2 {
  public final ByteArrayReader firstInput;
  public final ByteArrayReader secondInput;
  public final boolean useFirstInput;
  public long value;
  public int index;
  public final int total;
  public int chunksLeft;

  public int chunkEnd;
  public int chunkBoundary;

  public ChunkReader2(
      ByteArrayReader firstInput, ByteArrayReader secondInput, boolean useFirstInput) {
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.useFirstInput = useFirstInput;
    this.secondInput.setPosition(12);
    this.total = this.secondInput.readPositiveInt();
    this.firstInput.setPosition(12);
    this.chunksLeft = this.firstInput.readPositiveInt();
    Checks.checkState("first_chunk must be 1", this.firstInput.readInt() == 1);
    // Starting at -1 makes the first advance() land on entry 0, which matches the initial
    // chunkBoundary of 0 and loads the first record.
    this.index = -1;
  }

  public boolean advance() {
    index++;
    if (index == total) {
      return false;
    } else {
      this.value = useFirstInput ? secondInput.readPositiveLong() : secondInput.readUnsignedInt();

      if (index == chunkBoundary) {
        chunkEnd = firstInput.readPositiveInt();
        firstInput.skipBytes(4);
        chunksLeft--;
        // Record start values are one-based, hence the -1: records starting at 1 and 4 give
        // boundaries 0 and 3, and -1 once none remain never matches index again.
        chunkBoundary = chunksLeft > 0 ? -1 + firstInput.readPositiveInt() : -1;
      }
      return true;
    }
  }
}

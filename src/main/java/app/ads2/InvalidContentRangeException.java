/*
 * Signals a rejected content range, quoting that value in its message.
 */
package app.ads2;

public final class InvalidContentRangeException extends StreamException2 {
   public InvalidContentRangeException(String contentRange) {
      super("Invalid content range: " + contentRange);
   }
}

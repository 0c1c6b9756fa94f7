/*
 * An IOException that always carries an integer code, with one constructor for each mix of message
 * and cause so callers can keep the original failure alongside the code.
 */
package app.ads2;

import java.io.IOException;

public class CodedIoException2 extends IOException {
   public final int code;

   public CodedIoException2(int code) {
      this.code = code;
   }

   public CodedIoException2(String message, int code) {
      super(message);
      this.code = code;
   }

   public CodedIoException2(String message, Throwable cause, int code) {
      super(message, cause);
      this.code = code;
   }

   public CodedIoException2(Throwable cause, int code) {
      super(cause);
      this.code = code;
   }
}

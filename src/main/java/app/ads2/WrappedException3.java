/*
 * CodedIoException2 subclass that only passes a cause and code to its superclass.
 */
package app.ads2;

public final class WrappedException3 extends CodedIoException2 {
   public WrappedException3(Exception cause, int code) {
      super(cause, code);
   }
}

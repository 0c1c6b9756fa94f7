/*
 * Checked exception for ad failures that carries an optional AudioConfig as its error code; the
 * constructor that takes only a Throwable leaves that code null.
 */
package app.ads2;

public final class AdException extends Exception {

  public final AudioConfig errorCode;

  public AdException(String message, AudioConfig errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  /**
   * Keeps the format exception as the cause and stores the given reason as errorCode.
   */
  public AdException(UnhandledFormatException e, AudioConfig reason) {
    super(e);
    this.errorCode = reason;
  }

  public AdException(Throwable th) {
    super(th);
    this.errorCode = null;
  }

}

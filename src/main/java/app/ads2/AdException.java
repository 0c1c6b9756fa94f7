package app.ads2;

/**
 * Checked exception carrying an AudioConfig reason, built from either a message or a cause.
 */
public final class AdException extends Exception {

  public final AudioConfig errorCode;

  public AdException(String message, AudioConfig errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public AdException(UnhandledFormatException e, AudioConfig reason) {
    super(e);
    this.errorCode = reason;
  }

}

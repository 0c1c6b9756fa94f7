package app.measurement;

/**
 * Thrown when a message tag has an invalid wire type.
 */
public final class InvalidWireTypeException extends InvalidProtocolBufferException {
  /**
   * The message is fixed; no tag or offset is attached.
   */
  public InvalidWireTypeException() {
    super("Protocol message tag had invalid wire type.");
  }
}

/*
 * AdException2 subtype that carries either no cause or an IOException cause.
 */
package app.ads2;

import java.io.IOException;

public class ParsingIoException extends AdException2 {

  public ParsingIoException() {

  }

  public ParsingIoException(IOException cause) {
    super(cause);
  }

}

/*
 * Maps one object to another and lets the mapping throw any exception.
 */
package app.ads2;

public interface Transformer {

  public Object transform(Object value) throws Exception;
}

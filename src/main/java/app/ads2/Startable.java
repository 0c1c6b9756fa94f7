/*
 * Single-method interface for anything that can be started with no arguments.
 */
package app.ads2;

public interface Startable {

  void start();
}

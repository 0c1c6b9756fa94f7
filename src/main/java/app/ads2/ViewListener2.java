/*
 * Listener with paired pause and resume calls.
 */
package app.ads2;

public interface ViewListener2 {

  void pause();

  void resume();
}

/*
 * Single-method callback interface whose implementations do their work in execute(), taking and
 * returning nothing.
 */
package app.ads2;

public interface Task4 {
  void execute();
}

/*
 * Single-method callback interface whose execute2 takes no arguments and returns nothing.
 */
package app.ads2;

public interface Executable {
   void execute2();
}

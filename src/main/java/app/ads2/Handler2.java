/*
 * Callback contract with one method, run, which takes no arguments and returns nothing.
 */
package app.ads2;

public interface Handler2 {
    void run();
}

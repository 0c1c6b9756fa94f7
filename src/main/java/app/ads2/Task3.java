/*
 * Contract for an action with no arguments and no result, invoked through run.
 */
package app.ads2;

public interface Task3 {
    void run();
}

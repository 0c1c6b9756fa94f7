/*
 * Callback that receives a StepController when a result is delivered.
 */
package app.ads2;

public interface ResultCallback3 {
    void onResult(StepController stepController);
}

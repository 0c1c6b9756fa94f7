/*
 * Single-method callback interface whose run takes no arguments and returns nothing.
 */
package app.ads2;

public interface StepAction {
	void run();
}

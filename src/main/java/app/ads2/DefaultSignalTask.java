/*
 * Concrete signal task that adds nothing, passing its input straight to the base constructor.
 */
package app.ads2;

public final class DefaultSignalTask extends BaseSignalTask {

   public DefaultSignalTask(TaskInput input) {
      super(input);
   }
}

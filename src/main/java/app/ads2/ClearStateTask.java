/*
 * Background task that drops the shared TaskContext's cached JSON and returns null as its result.
 */
package app.ads2;

public final class ClearStateTask extends BackgroundTask {
   public ClearStateTask(TaskContext taskContext) {
      super(taskContext);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      this.taskContext.cachedJson = null;
      return null;
   }
}

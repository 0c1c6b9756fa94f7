/*
 * One-shot signal flag: trySignal sets it and wakes waiters, awaitSignal blocks until it is set,
 * reset clears it, and accept copies the current flag into a SignalTarget.
 */
package app.ads2;

public final class ConditionVariable2 implements ThrowingConsumer {
   public boolean signaled;

   public ConditionVariable2() {
   }

   public ConditionVariable2(boolean signaled) {
      this.signaled = signaled;
   }

   public synchronized void reset() {
      this.signaled = false;
   }

   /**
    * Returns false without notifying when the flag is already set, so only the first call after a
    * reset reports success.
    */
   public synchronized boolean trySignal() {
      if (this.signaled) {
         return false;
      }

      this.signaled = true;
      this.notifyAll();
      return true;
   }

   /**
    * Waits in a loop so spurious wakeups recheck the flag; an interrupt is remembered and restored
    * after the flag is seen instead of ending the wait.
    */
   public synchronized void awaitSignal() {
      boolean interrupted = false;

      boolean done;
      while(true) {
         done = this.signaled;
         if (done) {
            break;
         }

         try {
            this.wait();
         } catch (InterruptedException e) {
            interrupted = true;
         }
      }

      if (interrupted) {
         Thread.currentThread().interrupt();
      }

   }

   public void accept(Object target) {
      boolean signaled = this.signaled;
      ((SignalTarget)target).setSignaled(signaled);
   }
}

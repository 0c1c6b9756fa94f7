/*
 * Immutable pair of a FirstValue and an AdStateMachine, built from a FirstValueInput and the state
 * machine.
 */
package app.ads2;

public final class RequestPair {
   public final FirstValue first;
   public final AdStateMachine second;

   public RequestPair(FirstValueInput first, AdStateMachine second) {
      this.first = first;
      this.second = second;
   }
}

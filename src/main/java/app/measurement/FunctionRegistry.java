package app.measurement;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class FunctionRegistry {
  /**
   * Integer keys are iterated in ascending order, so rules run in key order.
   */
  public final TreeMap mainFunctions = new TreeMap();

  public final TreeMap secondaryFunctions = new TreeMap();

  /**
   * Applies all of the main rules and unconditionally runs all of the secondary rules.
   */
  public final void evaluate(final Scope2 scope, final EvalContext evalContext) {
    // One action handler is shared by every main and secondary rule.
    final EventActionHandler actionHandler = new EventActionHandler(evalContext);
    for (Integer index : (Set<Integer>) this.mainFunctions.keySet()) {
      // Restore the snapshot unless the rule produced a numeric result other than 2.
      EvalSnapshot snapshot = evalContext.snapshot.clone();
      CallableValue function = ((FunctionCall) this.mainFunctions.get(index)).call(scope , Collections.singletonList(actionHandler));
      int resultBits = -1;
      if (function instanceof MapValue) {
        resultBits = ResultType.typeOf(function.asDouble());
      }
      // -1 means the result was not a MapValue, which also restores the snapshot.
      if (resultBits == 2 || resultBits == -1) {
        evalContext.snapshot = snapshot;
      }
    }
    // Secondary rules take no snapshot, so their changes to the context always stay.
    for (Integer rule : (Set<Integer>) this.secondaryFunctions.keySet()) {
      CallableValue function2 = ((FunctionCall) this.secondaryFunctions.get(rule)).call(scope, Collections.singletonList(actionHandler));
      if (function2 instanceof MapValue) {
        ResultType.typeOf(function2.asDouble());
      }
    }
  }
}

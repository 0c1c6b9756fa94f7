/*
 * Evaluates the AND, NOT and OR script operators. The constructor lists the three operators, and
 * callFunction checks each operator's operand count before evaluating the operands through the
 * given scope, only as far as the result needs.
 */
package app.measurement;

import java.util.ArrayList;

public final class BooleanOperatorEvaluator extends ActivityTask {
    public BooleanOperatorEvaluator() {
        this.operators.add(RequestBase.AND);
        this.operators.add(RequestBase.NOT);
        this.operators.add(RequestBase.OR);
    }

    @Override // app.measurement.ActivityTask
    public final CallableValue callFunction(String str, Scope2 scope2, ArrayList<CallableValue> arrayList) {
        RequestBase requestBase = RequestBase.ADD;
        // Each case handles the operator named in its operand-count check; any other name goes to
        // unsupportedOperator.
        switch (ResultType.fromString(str).ordinal()) {
            case 1:
                ResultType.checkOperandCount(arrayList, 2, "AND");
                CallableValue evaluate = scope2.evaluate(arrayList.get(0));
                // Short-circuits: a falsy left operand is returned as it is, not turned into a
                // boolean, and the right operand is never evaluated.
                if (!evaluate.asBoolean()) {
                    return evaluate;
                }
                return scope2.evaluate(arrayList.get(1));
            case 47:
                ResultType.checkOperandCount(arrayList, 1, "NOT");
                return new SdkInitListener(!scope2.evaluate(arrayList.get(0)).asBoolean());
            case 50:
                ResultType.checkOperandCount(arrayList, 2, "OR");
                CallableValue evaluate2 = scope2.evaluate(arrayList.get(0));
                // Mirrors AND: a truthy left operand is returned unchanged, so OR yields one of
                // its operands rather than a new boolean.
                if (evaluate2.asBoolean()) {
                    return evaluate2;
                }
                return scope2.evaluate(arrayList.get(1));
            default:
                unsupportedOperator(str);
                throw null;
        }
    }
}

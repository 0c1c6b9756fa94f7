/*
 * Chain of variable scopes used with an Evaluator. Each scope maps names to CallableValue in its
 * own variables map, and lookups walk up through the parent scopes. A name listed in a scope's
 * constants map blocks writes to that name in that scope. child opens a nested scope that shares
 * the evaluator, and the evaluate methods run values through that evaluator with this scope as
 * context.
 */
package app.measurement;

import app.ads2.Evaluator;

import java.util.HashMap;
import java.util.Iterator;

public final class Scope2 {
    public final Scope2 parent;
    public final Evaluator evaluator;
    /**
     * Values are never null: assigning null removes the name instead.
     */
    public final HashMap variables = new HashMap();
    /**
     * Only containsKey is checked here, and it blocks both kinds of assignment in this scope.
     */
    public final HashMap constants = new HashMap();

    public Scope2(Scope2 scope2, Evaluator evaluator) {
        this.parent = scope2;
        this.evaluator = evaluator;
    }

    /**
     * Writes to the nearest enclosing scope that defines the name. If no scope defines it, the
     * name is created here.
     */
    public final void assign(String str, CallableValue callableValue) {
        HashMap hashMap = this.variables;
        // When the name is already local, the write stays here and shadows any outer binding.
        if (!hashMap.containsKey(str)) {
            Scope2 scope2 = this.parent;
            if (scope2 != null && scope2.isDefined(str)) {
                scope2.assign(str, callableValue);
                return;
            }
        }
        // The constants check applies only to the scope that does the write. A delegated
        // assignment is checked by the parent's own constants.
        if (this.constants.containsKey(str)) {
            return;
        }
        if (callableValue == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, callableValue);
        }
    }

    /**
     * Unlike assign, this always writes to this scope, even if an outer scope defines the name.
     */
    public final void assignLocal(String str, CallableValue callableValue) {
        if (this.constants.containsKey(str)) {
            return;
        }
        HashMap hashMap = this.variables;
        if (callableValue == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, callableValue);
        }
    }

    /**
     * The new scope's lookups fall back to this one.
     */
    public final Scope2 child() {
        return new Scope2(this, this.evaluator);
    }

    public final CallableValue evaluate(CallableValue callableValue) {
        return this.evaluator.apply(this, callableValue);
    }

    /**
     * Returns UNDEFINED for an empty array. Evaluation stops at the first ControlValue result,
     * and that result is returned.
     */
    public final CallableValue evaluateSequence(ScriptArray scriptArray) {
        CallableValue callableValue = CallableValue.UNDEFINED;
        // Elements are evaluated in the order the index iterator gives. If none yields a
        // ControlValue, the last result is returned.
        Iterator indexIterator = scriptArray.indexIterator();
        while (indexIterator.hasNext()) {
            callableValue = this.evaluator.apply(this, scriptArray.getElement(((Integer) indexIterator.next()).intValue()));
            if (callableValue instanceof ControlValue) {
                break;
            }
        }
        return callableValue;
    }

    /**
     * Checks the variables maps only, up through the chain. A name that exists only in constants
     * counts as undefined.
     */
    public final boolean isDefined(String str) {
        HashMap hashMap = this.variables;
        if (hashMap.containsKey(str)) {
            return true;
        }
        Scope2 scope2 = this.parent;
        if (scope2 != null) {
            return scope2.isDefined(str);
        }
        return false;
    }

    /**
     * The nearest scope that holds the name wins, so an inner binding hides outer ones.
     */
    public final CallableValue lookup(String str) {
        HashMap hashMap;
        Scope2 scope2 = this;
        do {
            hashMap = scope2.variables;
            if (hashMap.containsKey(str)) {
                return (CallableValue) hashMap.get(str);
            }
            scope2 = scope2.parent;
        } while (scope2 != null);
        // Reached only when no scope up the chain holds the name.
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }
}

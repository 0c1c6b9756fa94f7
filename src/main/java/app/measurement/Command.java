/*
 * Holds one unevaluated script statement: a command name plus its own copy of the argument list.
 * Every value operation throws, so a statement has to be evaluated before its result can be used.
 * These operations are calling a function and casting to boolean, number or string. Equality and
 * hashing go by the name and the arguments.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A statement of a script: the command name and its argument values, not yet evaluated.
 */
public final class Command implements CallableValue {
    public final String name;
    public final List<CallableValue> args;

    public Command(String name, List<CallableValue> args) {
        this.name = name;
        // The list is copied, so later changes to the caller's list do not change this statement's
        // arguments.
        this.args = new ArrayList<>(args);
    }

    @Override
    public final CallableValue callFunction(String function, Scope2 scope, ArrayList args) {
        throw new UnsupportedOperationException("Statement is not an evaluated entity");
    }

    @Override
    public final CallableValue copy() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Statement cannot be cast as Boolean");
    }

    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Statement cannot be cast as Double");
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Statement cannot be cast as String");
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Command)) {
            return false;
        }
        Command other = (Command) obj;
        return name.equals(other.name) && args.equals(other.args);
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: two statements with equal names and equal argument lists always
        // get the same hash.
        return name.hashCode() * 31 + args.hashCode();
    }
}

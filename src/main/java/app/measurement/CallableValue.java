/*
 * Common interface for values in an evaluator: each value can be called by function name within a
 * Scope2 with arguments, copied, converted to boolean, double or string, and iterated.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public interface CallableValue {
    CallableValue callFunction(String name, Scope2 scope, ArrayList<CallableValue> args);
    CallableValue copy();

    Boolean asBoolean();
    Double asDouble();
    String asString();

    Iterator iterator2();
    
    /**
     * Shared single instances that other code compares with equals, as EventActionHandler does
     * with UNDEFINED and NULL.
     */
    static final UndefinedValue UNDEFINED  = new UndefinedValue();
    static final NullValue NULL = new NullValue();
    static final ControlValue CONTINUE = new ControlValue("continue");
    static final ControlValue BREAK = new ControlValue("break");
    static final ControlValue RETURN = new ControlValue("return");
    static final SdkInitListener TRUE = new SdkInitListener(true);
    static final SdkInitListener FALSE = new SdkInitListener(false);
    static final StringHolder EMPTY = new StringHolder("");
}

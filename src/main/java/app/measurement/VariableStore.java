/*
 * Named store of CallableValue entries, with get, has and put by name.
 */
package app.measurement;

public interface VariableStore {
    CallableValue get(String str);

    boolean has(String str);

    void put(String str, CallableValue callableValue);
}

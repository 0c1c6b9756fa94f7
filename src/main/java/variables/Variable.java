package variables;

/**
 * A solver variable of a layout anchor: its kind, its id in the equation system (-1 while it has
 * none) and the value computed for it.
 */
public final class Variable {
    public final int type;
    public int id = -1;
    public float computedValue;

    public Variable(int type) {
        this.type = type;
    }

    /**
     * Makes the variable fresh again for a new solve.
     */
    public void reset() {
        id = -1;
        computedValue = 0f;
    }
}

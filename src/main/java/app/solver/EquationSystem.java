package app.solver;

import app.layout.ConstraintAnchor;

import java.util.ArrayList;

import variables.Variable;

/**
 * The linear system of a layout pass: each anchor gets one numbered variable, and an equality
 * fixes a variable at a value.
 */
public final class EquationSystem {
    public final ArrayList<Variable> variables = new ArrayList<>();

    /** The anchor's variable, created and numbered on first use in this system. */
    public Variable createVariable(ConstraintAnchor anchor) {
        if (anchor == null) {
            return null;
        }
        Variable variable = anchor.strength;
        if (variable == null) {
            anchor.ensureStrength();
            variable = anchor.strength;
        }
        if (variable.id == -1 || variable.id >= variables.size() || variables.get(variable.id) != variable) {
            variable.id = variables.size();
            variables.add(variable);
        }
        return variable;
    }

    /** Fixes variable at value. */
    public void addEquality(Variable variable, int value) {
        variable.computedValue = value;
    }
}

/*
 * Serializable function base whose argument count is fixed at construction and reported through
 * getArity; its text form comes from EvalResult.renderLambdaToString.
 */
package app.runtime;

import java.io.Serializable;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {

    /**
     * The number of arguments expected by this function
     */
    private final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public String toString() {

        return EvalResult.renderLambdaToString(this);
    }
}

package variables;

/**
 * The equation system a layout widget's variables are reset against before a solve.
 */
public interface Measurer {}

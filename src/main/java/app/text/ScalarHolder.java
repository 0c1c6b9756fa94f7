/*
 * Subclass of BaseHolder that adds nothing to what it inherits.
 */
package app.text;

public class ScalarHolder extends BaseHolder {}

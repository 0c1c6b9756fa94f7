package app.layout;

/**
 * A guideline: a widget that other widgets' sides can be attached to, and whose own anchors also
 * accept center connections (see ConstraintAnchor.isValidConnection).
 */
public class ConnectionBase extends LayoutWidget {}

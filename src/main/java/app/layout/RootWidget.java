package app.layout;

import solver.Evaluation;

/**
 * The root widget of a layout: holds the measurer that the widgets under it are measured with.
 */
public class RootWidget extends WidgetContainer {
    public Evaluation.EvalState evalState;
}

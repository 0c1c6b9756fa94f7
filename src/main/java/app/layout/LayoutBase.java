package app.layout;

/**
 * A helper widget that works on a set of other widgets: the first widgetCount slots of widgets.
 */
public abstract class LayoutBase extends LayoutWidget implements Resettable {
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;
}

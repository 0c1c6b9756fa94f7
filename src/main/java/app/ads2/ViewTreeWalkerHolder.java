package app.ads2;

/**
 * Holds the view tree walker an AppContextProvider of variant 5 (ViewTracker's cache) makes, so
 * the one walker is shared by whoever reads it through the provider.
 */
public final class ViewTreeWalkerHolder {
    public final ViewTreeWalker walker;

    public ViewTreeWalkerHolder(ViewTreeWalker walker) {
        this.walker = walker;
    }
}

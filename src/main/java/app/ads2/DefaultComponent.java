package app.ads2;

/** The default component that DefaultValueFactory hands out for kind 0, a new one on each call. */
public final class DefaultComponent {
    public DefaultComponent() {
    }
}

package app.ads2;

/** A callback with no behaviour of its own; NoOpCallback uses it as is. */
public class BaseCallback {
}

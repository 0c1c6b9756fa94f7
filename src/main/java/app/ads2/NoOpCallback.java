/*
 * BaseCallback subclass that adds no members or overrides.
 */
package app.ads2;

public final class NoOpCallback extends BaseCallback {
}

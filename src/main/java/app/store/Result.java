/*
 * Marker interface with no methods; DelegatingStore.NullResult is the empty implementation it
 * returns without a delegate.
 */
package app.store;

public interface Result {
}

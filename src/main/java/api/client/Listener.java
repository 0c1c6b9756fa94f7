/*
 * Callback with a single no-argument completion hook named onDone.
 */
package api.client;

public interface Listener {

    public void onDone();

}

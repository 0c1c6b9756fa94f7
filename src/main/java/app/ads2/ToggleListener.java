/*
 * Connects the CacheConnector's service when toggled on and disconnects it through the static
 * disconnectService when toggled off.
 */
package app.ads2;

public final class ToggleListener implements ActivityListener {
	public final CacheConnector target;

	public ToggleListener(CacheConnector component) {
		this.target = component;
	}

	@Override
	public final void onToggle(boolean enable) {
		if (enable) {
			this.target.connectService();
		} else {
			CacheConnector.disconnectService(this.target);
		}
	}
}

/*
 * Writes render_in_browser and disable_ml flags from a RenderConfig into a Bundle, and writes
 * neither when the config is null.
 */
package app.ads2;

import android.os.Bundle;

public final class RenderBrowserBundleWriter implements ValueConsumer {
    public final RenderConfig renderInfo;

    public RenderBrowserBundleWriter(RenderConfig renderInfo) {
        this.renderInfo = renderInfo;
    }

    @Override
    public void accept(Object object) {
        Bundle bundle = (Bundle) object;
        if (renderInfo == null) return;
        boolean enabled;
        // refresh and the mode read share the config's lock, so the mode read is the refreshed
        // one. render_in_browser is true only for mode 2.
        synchronized (renderInfo.lock) {
            renderInfo.refresh();
            enabled = renderInfo.mode == 2;
        }
        bundle.putBoolean("render_in_browser", enabled);
        bundle.putBoolean("disable_ml", renderInfo.isMlDisabled());
    }
}

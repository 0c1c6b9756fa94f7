/*
 * Forwards an Android dialog cancel to a WebView JsResult, so cancelling the dialog reports the
 * JavaScript dialog as cancelled.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnCancelListener {

	public final JsResult jsResult;

	public JsCancelListener(JsResult jsResult) {
		this.jsResult = jsResult;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		jsResult.cancel();
	}
}

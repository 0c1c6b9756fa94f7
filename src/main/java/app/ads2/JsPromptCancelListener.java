/*
 * Cancels the held JavaScript prompt result when its dialog is cancelled, so the page's prompt
 * call is resolved rather than left pending.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public JsPromptCancelListener(JsPromptResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}

/*
 * Dialog click listener that cancels the held JavaScript prompt result whichever button is
 * pressed, since which is not checked.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnClickListener {
    public final JsPromptResult promptResult;

    public PromptCancelListener(final JsPromptResult result) {
       this.promptResult = result;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
       promptResult.cancel();
    }
}

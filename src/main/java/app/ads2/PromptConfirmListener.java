/*
 * Dialog click listener that confirms a JavaScript prompt result with the EditText's text.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    public final JsPromptResult result;
    public final EditText input;

    public PromptConfirmListener(JsPromptResult result, EditText text) {
        this.result = result;
        this.input = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read when the click happens, so the page receives whatever the field holds
        // at that moment.
        String text = input.getText().toString();
        result.confirm(text);
    }
}

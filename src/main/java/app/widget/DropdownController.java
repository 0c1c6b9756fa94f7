package app.widget;

import android.widget.AutoCompleteTextView;

/**
 * Follows a dropdown's popup: lastPopupShowing is the state last seen, iconChecked mirrors it on
 * the end icon.
 */
public final class DropdownController {
    public final AutoCompleteTextView textView;
    public boolean lastPopupShowing;
    public boolean iconChecked;

    public DropdownController(AutoCompleteTextView textView) {
        this.textView = textView;
    }

    public void onPopupStateChanged(boolean showing) {
        this.iconChecked = showing;
    }
}

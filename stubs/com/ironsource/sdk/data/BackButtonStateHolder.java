// Stand-in for the IronSource SDK's back button state: who handles a back press while an
// IronSource ad is shown.
package com.ironsource.sdk.data;

public class BackButtonStateHolder {
    public enum BackButtonState {
        NONE,
        DEVICE,
        NATIVE_BACK_BUTTON_ENABLED
    }
}

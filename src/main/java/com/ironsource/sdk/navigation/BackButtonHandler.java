/*
 * Reads the stored back-button preference and, when native navigation is enabled, sends the web
 * controller a "nativeNavigationPressed" command with action "back". It returns true only on that
 * path.
 */
package com.ironsource.sdk.navigation;

import android.app.Activity;

import com.ironsource.sdk.controller.WebViewController;
import com.ironsource.sdk.core.ControllerRegistry;
import com.ironsource.sdk.data.BackButtonStateHolder;
import com.ironsource.sdk.utils.SdkPreferences;

/**
 * Native Navigation logic based on BackButtonState logic.
 * Return true if handled.
 */
public final class BackButtonHandler {

    public static boolean handleBackPress(final Activity context) {
        // The preference is stored as a string; a missing value defaults to "2", so native
        // handling is the default.
        final int state = Integer.parseInt(SdkPreferences.getInstance().preferences.getString("back_button_state", "2"));
        // 0 maps to NONE and 1 to DEVICE; any other number maps to native handling.
        final BackButtonStateHolder.BackButtonState backButtonState = state == 0
                ? BackButtonStateHolder.BackButtonState.NONE
                : state == 1
                        ? BackButtonStateHolder.BackButtonState.DEVICE
                        : BackButtonStateHolder.BackButtonState.NATIVE_BACK_BUTTON_ENABLED;
        switch (backButtonState) {
            case NATIVE_BACK_BUTTON_ENABLED:
                try {
                    final WebViewController webController =
                            (WebViewController) ControllerRegistry.getInstance(context).controllerManager.controller;

                    if (null != webController) {
                        webController.injectCommand(WebViewController.buildCommand("nativeNavigationPressed",
                                WebViewController.buildParameters("action", "back", null, null, null, null, null, null, null, false)));
                    }

                    // Reports the press as handled even when no controller is registered.
                    return true;
                } catch (Exception exception) {
                    // A failure falls through to default and returns false.
                    exception.printStackTrace();
                }
            default:
                return false;
        }

    }
}

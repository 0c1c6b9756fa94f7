package app.ads2;

/**
 * Declares no members and relies on the default constructor.
 */
public final class Constants {
    /** Whether the device is a TV, where the track selector leaves the spatializer alone. */
    public static boolean isRestrictedDevice(android.content.Context context) {
        android.app.UiModeManager uiModeManager = context == null ? null
                : (android.app.UiModeManager) context.getApplicationContext()
                        .getSystemService(android.content.Context.UI_MODE_SERVICE);
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
    }
}

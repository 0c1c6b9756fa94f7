package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The generator of the ad click signals a RawSupplier wraps: the encoded signal string for a
 * context, the click signals of a view, and the touches the ad page reports.
 */
public interface ClickSignalGenerator {
    /** The encoded signals of the context; called off the main thread. */
    String fetch(Context context);

    /** The encoded signals of a click on the view. */
    String getClickSignals(Context context, View view, Activity activity);

    /** Records a touch at x, y (in dp) of the given type reported by the ad page. */
    void onTouch(int x, int y, int type);
}

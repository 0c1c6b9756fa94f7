/*
 * Base for the light bar controllers, holding the window and decor view they change; the
 * subclasses shown read the decor view from window.
 */
package ui.window;

import android.view.View;
import android.view.Window;

import app.resources.AppConfig;

public class WindowControllerBase extends AppConfig {
    public final View decorView;
    public final Window window;

    public WindowControllerBase(Window window, View view) {
        this.window = window;
        this.decorView = view;
    }
}

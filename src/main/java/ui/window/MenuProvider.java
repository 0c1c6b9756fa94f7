/*
 * Callbacks a menu provider implements for creating, preparing, selecting and closing a menu.
 */
package ui.window;

public interface MenuProvider {
    void onCreateMenu();

    void onMenuClosed();

    boolean onMenuItemSelected();

    void onPrepareMenu();
}

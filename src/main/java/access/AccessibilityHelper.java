/*
 * Offers one shared instance that turns off Java access checks on a reflective field, method or
 * constructor.
 */
package access;

import java.lang.reflect.AccessibleObject;

/**
 * Makes reflective members accessible.
 */
public class AccessibilityHelper {
    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    public void makeAccessible(AccessibleObject object) {
        // Later reflective reads, writes or calls through this object then skip the language's
        // access checks.
        object.setAccessible(true);
    }
}

/*
 * Wraps an Activity reference that the constructor guarantees is non-null, throwing
 * NullPointerException when given null.
 */
package api.client;

import android.app.Activity;

/**
 * 一个持有{@link Activity}的辅助类，Activity不能为空。
 */
public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        this.activity = activity;
    }
}

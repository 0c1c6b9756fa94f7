package api.client;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/** An interface for lifecycle-aware fragments that allow callbacks to be registered. */
  public interface LifecycleFragment {

    /**
     * Registers a callback instance identified by {@code key} with the fragment.
     *
     * @param key identifier for the callback in the fragment.
     * @param callback an instance of LifecycleCallback.
     */
    void registerLifecycleCallback(String key, LifecycleCallback callback);

    /**
     * Returns the LifecycleCallback instance associated with the key.
     *
     * @param type of the LifecycleCallback instance.
     * @param key of the LifecycleCallback instance in this fragment.
     */
    LifecycleCallback getLifecycleCallback(Class type, String key);

    /**
     * Same shape as Activity.startActivityForResult; the int is passed through unchanged.
     */
    void startActivityForResult(Intent intent, int i);

    /**
     * Activity hosting this fragment.
     */
    Activity getActivity();
  }

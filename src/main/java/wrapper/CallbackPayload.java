package wrapper;

import android.os.IInterface;

/**
 * An object wrapped for passing through a binder (interface descriptor
 * "com.google.android.gms.dynamic.IObjectWrapper"); the local side is ContextWrapper2.
 */
public interface CallbackPayload extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}

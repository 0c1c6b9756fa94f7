/*
 * Declares the fifteen calls a custom template ad answers over its binder; every one may throw
 * RemoteException, so a caller must handle a failed call on each of them.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

import wrapper.CallbackPayload;

/**
 * The calls a custom template ad serves through its binder (INativeCustomTemplateAd), as
 * NativeCustomTemplateAdStub dispatches them; the ad behind the stub implements them.
 */
public interface CustomTemplateAdCalls {
    /**
     * Text and binder lookups and performClick take a String key, while isValid and setCallback
     * take a CallbackPayload instead.
     */
    String getCustomText(String key) throws RemoteException;

    CallbackBinder getCallbackBinder(String key) throws RemoteException;

    /**
     * The List is raw, so its element type is not fixed here and callers cast each element they
     * read.
     */
    List getAvailableNames() throws RemoteException;

    String getCustomTemplateId() throws RemoteException;

    void performClick(String key) throws RemoteException;

    void recordImpression() throws RemoteException;

    zzdq getVideoController() throws RemoteException;

    void destroy() throws RemoteException;

    CallbackPayload getMediaContent() throws RemoteException;

    boolean isValid(CallbackPayload wrapper) throws RemoteException;

    boolean isVideoPlaying() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    void setCallback(CallbackPayload wrapper) throws RemoteException;

    void release() throws RemoteException;

    AdVideoControls getVideoControls() throws RemoteException;
}

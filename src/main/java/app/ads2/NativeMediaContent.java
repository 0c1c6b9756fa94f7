package app.ads2;

import wrapper.CallbackPayload;

/**
 * The native ad's media content as its IMediaContent binder serves it: MediaContentStub casts
 * itself to this class to reach the stored media wrapper and the ad content behind it.
 */
public abstract class NativeMediaContent extends MediaContentStub {
    /** The media wrapper last handed over by the remote side (transaction code 3). */
    public CallbackPayload mediaWrapper;
    /** The ad content this media content belongs to. */
    public final AdContentSource content;

    public NativeMediaContent(AdContentSource content) {
        this.content = content;
    }
}

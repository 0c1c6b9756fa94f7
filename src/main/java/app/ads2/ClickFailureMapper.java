/*
 * Maps a click-attestation failure to the fixed marker "failure_click_attok", first reporting the
 * throwable when logAttestationFailures is on; the input must be a Throwable or the cast fails.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

public final class ClickFailureMapper implements Mapper {
    public static final ClickFailureMapper INSTANCE = new ClickFailureMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        OverlayCloseHandler handler = GmsgHandlers.clickHandler;
        if (((Boolean) ClickFlags.logAttestationFailures.get()).booleanValue()) {
            zzt.zzo().reportException("prepareClickUrl.attestation1", th);
        }
        return "failure_click_attok";
    }
}

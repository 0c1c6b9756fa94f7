/*
 * Maps a possibly null zzao to a StringSignal built from its zza string and 1; a null input gives
 * a null string.
 */
package app.ads2;

import com.google.android.gms.ads.nonagon.signalgeneration.zzao;

public final class SignalConfigMapper implements Mapper {
    public static final SignalConfigMapper INSTANCE = new SignalConfigMapper();

    @Override
    public Object apply(Object object) {
        zzao value = (zzao) object;
        String newValue = null;
        if (value != null) {
            newValue = value.zza;
        }
        return new StringSignal(newValue, 1);
    }
}

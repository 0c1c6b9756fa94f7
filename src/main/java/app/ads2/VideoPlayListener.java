/*
 * As a consumer it tells a VideoLifecycleCallbacks that playback started; as a supplier it reads
 * the long held by ResultHolder's source.
 */
package app.ads2;

import com.google.android.gms.ads.VideoController;

import java.util.List;

import app.measurement.LongValue;
import app.measurement.ResultHolder;
import app.measurement2.Constants;
import app.measurement2.Supplier;

public final class VideoPlayListener implements ThrowingConsumer, Supplier {

    public static final VideoPlayListener INSTANCE = new VideoPlayListener();
    public static final VideoPlayListener SECOND_INSTANCE = new VideoPlayListener();

    @Override
    public void accept(Object o) {
        ((VideoController.VideoLifecycleCallbacks)o).onVideoPlay();
    }

    @Override
    public Object get() {
        int visibility;
        List temps = Constants.values;
        // The cast to int keeps only the low 32 bits, so 4294967301 comes back as 5.
        visibility = (int)((LongValue) ResultHolder.holder.source.get()).getValue();
        return visibility;
    }
}

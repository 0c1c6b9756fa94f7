/*
 * Collects shared constants: attribute id arrays, singleton action and callback objects, job state
 * markers and the lookup tables that getFrameLength reads. The class also implements four small
 * interfaces. Most of those methods do nothing or return a fixed value, while get and accept
 * delegate to other objects. It keeps no instance fields, so sharedInstance and alternateInstance
 * behave the same.
 */
package app.resources;

import app.ads2.CodedAction;
import app.ads2.CodedCallback;
import app.ads2.CodedListener;
import app.ads2.DefaultAction;
import app.ads2.ThrowingConsumer;
import app.cache.FileCache;
import app.connection.ConnectionBase;
import app.jobs.EmptyState;
import app.jobs.IncompleteState;
import app.jobs.StateBox;
import app.markers.StateMarker;
import app.measurement.AnalyticsServices;
import app.sdk.SdkInitListener;
import app.values.ValueLists;
import app.values.ValueSupplier;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.belvetor.belvetor.R;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;

import signin.InstanceFactory;

public class AppConfig implements FileCache, ThrowingConsumer, ValueSupplier, InstanceFactory {
    public static final int[] navigatorAttrs = {16842960, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
            R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive};
    public static final int[] argumentAttrs = {16842755, 16843245, R.attr.argType, R.attr.nullable};
    public static final int[] deepLinkAttrs = {16844014, R.attr.action, R.attr.mimeType, R.attr.uri};
    public static final int[] navHostStartAttrs = {R.attr.startDestination};
    public static final int[] fragmentAttrs = {16842753, 16842960};
    public static final CodedAction actionTwo = new CodedAction(2);
    public static final AppConfig sharedInstance = new AppConfig();
    public static final CodedCallback callbackZero = new CodedCallback(0);
    public static final CodedAction actionFour = new CodedAction(4);
    public static final CodedListener listenerTwo = new CodedListener(2);
    public static final DefaultAction defaultAction = new DefaultAction();
    public static final int[] blocksPerSyncframe = {1, 2, 3, 6};
    /**
     * Indexed by sampleRateIndex 0 to 2 in getFrameLength; the rate found there picks which
     * bitrate table and which multiplier apply.
     */
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] halfSampleRates = {24000, 22050, 16000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Both bitrate tables have 19 entries, which is why getFrameLength rejects halfCode of 19 or
     * more.
     */
    public static final int[] bitratesMpeg1 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384,
            448, 512, 576, 640};
    public static final int[] bitratesMpeg2 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696,
            835, 975, 1114, 1253, 1393};
    public static final AppConfig alternateInstance = new AppConfig();
    public static final StateMarker completingAlready = new StateMarker("COMPLETING_ALREADY", 2);
    public static final StateMarker completingWaitingChildren = new StateMarker("COMPLETING_WAITING_CHILDREN", 2);
    public static final StateMarker completingRetry = new StateMarker("COMPLETING_RETRY", 2);
    public static final StateMarker tooLateToCancel = new StateMarker("TOO_LATE_TO_CANCEL", 2);
    public static final StateMarker sealed = new StateMarker("SEALED", 2);
    public static final EmptyState emptyNew = new EmptyState(false);
    public static final EmptyState emptyActive = new EmptyState(true);

    // Returns the frame length in bytes for a sample rate index and frame size code, or -1 if out of range.
    public static int getFrameLength(int sampleRateIndex, int frameSizeCode) {
        // Each pair of codes, such as 4 and 5, shares one table entry; the low bit matters only at
        // 44100.
        int halfCode = frameSizeCode / 2;
        if (sampleRateIndex < 0 || sampleRateIndex >= 3 || frameSizeCode < 0 || halfCode >= 19) {
            return -1;
        }
        int sampleRate = sampleRates[sampleRateIndex];
        if (sampleRate == 44100) {
            // At 44100 an odd code adds one word and the word count is doubled: index 1 with code
            // 5 gives halfCode 2, then 104 + 1 = 105, so 210.
            int words = bitratesMpeg2[halfCode] + (frameSizeCode & 1);
            return words + words;
        }
        int bitrate = bitratesMpeg1[halfCode];
        if (sampleRate == 32000) {
            // At 32000, code 4 gives 48 × 6 = 288; at 48000 the same code falls through to 48 × 4
            // = 192.
            return bitrate * 6;
        }
        return bitrate * 4;
    }

    // Returns the state held by a box, or the object itself.
    public static final Object unwrapHolder(Object obj) {
        // A box whose state is null, or any object that is not a box, null included, is returned
        // unchanged.
        StateBox box = obj instanceof StateBox ? (StateBox) obj : null;
        if (box != null) {
            IncompleteState state = box.state;
            if (state != null) {
                return state;
            }
        }
        return obj;
    }

    /**
     * Shifts 0 to 6 up by one to 1 to 7; any other index, negative or above 6, gives 0.
     */
    public static int indexToOneBased(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public void setEnabled(boolean enabled) {
    }

    public void setVisible(boolean visible) {
    }

    @Override
    public Object get() {
        List items = ValueLists.items;
        // Returns zzs() from the component held by AnalyticsServices.instance.
        return AnalyticsServices.instance.getComponent().zzs();
    }

    /**
     * Expects a zzo and calls its zze; any other argument fails the cast with a
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((zzo) obj).zze();
    }

    @Override
    public File getLocalFile(SdkInitListener listener) {
        // Always returns null, so callers get no local file from this implementation.
        return null;
    }

    @Override
    public void onAttach(SdkInitListener listener, ConnectionBase connection) {
    }

    @Override
    public Object newSet() {
        // Each call returns a new empty LinkedHashSet, which keeps insertion order.
        return new LinkedHashSet<>();
    }
}

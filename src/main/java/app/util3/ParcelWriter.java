/*
 * Groups unrelated helpers in one class that also acts as a callback, supplier, factory and
 * transcoder. The static write methods encode tagged fields into a Parcel: each field starts with
 * an int whose low 16 bits hold the field id and whose high 16 bits hold the payload byte size, or
 * all ones when an explicit length int follows. Length-prefixed writers call beginHeader, write
 * the payload, then call finishHeader with the value beginHeader returned, and nothing may
 * reposition the parcel in between. The remaining statics handle continuation resumption and the
 * filtering and reduction of script arrays.
 */
package app.util3;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.ads2.AdEventListener3;
import app.ads2.CodecInfo;
import app.ads2.Monitor;
import app.ads2.RemoteCallback2;
import app.ads2.ThreadPoolFactory;

import app.base.AppContext;

import app.buffers.ByteBuffers;

import app.bytes.ByteArrayResource;

import app.collections.EmptyItems;

import app.continuations.ResumeContext;
import app.continuations.Resumable;

import app.core.UnitValue;

import app.coroutines.CoroutineContexts;
import app.coroutines.PendingTask;
import app.coroutines.UndispatchedCompletion;

import app.dispatch.DispatchedResumable;
import app.dispatch.ThreadContexts;

import app.factory.Factory;

import app.gif.GifImage;

import app.measurement.AbstractFunction;
import app.measurement.AnalyticsServices;
import app.measurement.ArgumentChecks;
import app.measurement.CallableValue;
import app.measurement.FailureValue;
import app.measurement.FunctionCall;
import app.measurement.MapValue;
import app.measurement.Scope2;
import app.measurement.ScriptArray;

import app.measurement2.Constants;
import app.measurement2.Supplier;

import app.options.LoadOptions;

import app.platform.PlatformSupport;

import app.resource.ResourceHandle;

import app.runtime.Intrinsics;

import app.transcode.Transcoder;

import com.belvetor.belvetor.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public class ParcelWriter implements RemoteCallback2, Supplier, Factory, Transcoder {
    /**
     * Four separate instances; the class has no instance fields, so they differ only by identity.
     */
    public static final ParcelWriter sentinelA = new ParcelWriter();
    public static final ParcelWriter sentinelB = new ParcelWriter();
    public static final Monitor monitor = new Monitor(2);
    public static final ParcelWriter sentinelC = new ParcelWriter();
    public static final int zero = 0;
    public static final ParcelWriter sentinelD = new ParcelWriter();
    /**
     * Attribute id lists for time bar, player control and player view styling, and resizeModeAttrs
     * holds a single entry; any code that reads values by index depends on each entry keeping its
     * position.
     */
    public static final int[] timeBarAttrs = new int[]{R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_height, R.attr.buffered_color,
            R.attr.played_ad_marker_color, R.attr.played_color, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size,
            R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.touch_target_height, R.attr.unplayed_color};
    public static final int[] playerAttrs = new int[]{R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_height, R.attr.buffered_color,
            R.attr.controller_layout_id, R.attr.fastforward_increment, R.attr.played_ad_marker_color, R.attr.played_color,
            R.attr.repeat_toggle_modes, R.attr.rewind_increment, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size,
            R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_shuffle_button, R.attr.show_timeout,
            R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color};
    public static final int[] playerViewAttrs = new int[]{R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.auto_show, R.attr.bar_height,
            R.attr.buffered_color, R.attr.controller_layout_id, R.attr.default_artwork, R.attr.fastforward_increment,
            R.attr.hide_during_ads, R.attr.hide_on_touch, R.attr.keep_content_on_player_reset, R.attr.played_ad_marker_color,
            R.attr.played_color, R.attr.player_layout_id, R.attr.repeat_toggle_modes, R.attr.resize_mode, R.attr.rewind_increment,
            R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable,
            R.attr.scrubber_enabled_size, R.attr.show_buffering, R.attr.show_shuffle_button, R.attr.show_timeout, R.attr.shutter_background_color,
            R.attr.surface_type, R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color, R.attr.use_artwork, R.attr.use_controller};
    public static final int[] resizeModeAttrs = new int[]{R.attr.resize_mode};
    public static final ThreadPoolFactory unsetValue = new ThreadPoolFactory(2);
    public static PendingCallback pendingCallback;

    /**
     * Encoded as an int field, 1 for true and 0 for false.
     */
    public static void writeBoolean(Parcel parcel, int field, boolean value) {
        writeIntValue(parcel, field, value ? 1 : 0);
    }

    /**
     * 0x40000 is 4 shifted into the high 16 bits, so the header declares a 4-byte value; field
     * must fit in the low 16 bits or it would overwrite the size. Example: field 3 writes header
     * 0x00040003 and then the value.
     */
    public static void writeIntValue(Parcel parcel, int field, int value) {
        parcel.writeInt(field | 0x40000);
        parcel.writeInt(value);
    }

    // Patches the length placeholder written by beginHeader with the payload size.
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is where beginHeader wrote the zero placeholder. Example: header int at 100,
        // placeholder at 104, start 108, a 20-byte payload leaves end at 128, so 20 is written at
        // 104 and the position goes back to 128 for the next field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Writes the field header with a zero length placeholder and returns the payload start.
    public static int beginHeader(Parcel parcel, int field) {
        // -65536 is 0xFFFF0000; with every high bit set, the header says the size is in the
        // following int rather than packed into the header.
        parcel.writeInt(field | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeByteArray(Parcel parcel, int field, byte[] value) {
        // A null value writes nothing, not even a header, so the field is absent rather than
        // encoded as null; every beginHeader-based writer below behaves the same way.
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeByteArray(value);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeLongValue(Parcel parcel, int field, long value) {
        // 0x80000 packs a size of 8 into the high bits for the long that follows.
        parcel.writeInt(field | 0x80000);
        parcel.writeLong(value);
    }

    public static void writeStringArray(Parcel parcel, int field, String[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeStringArray(value);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int field, List value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeStringList(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        // The payload is whatever writeToParcel emits, and finishHeader measures it afterwards, so
        // the Parcelable never has to report its own size.
        int start = beginHeader(parcel, field);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /**
     * Writes a size int and then the payload, with no field header; the 1 is only a placeholder
     * that is overwritten once the length is known, and value must be non-null because
     * writeToParcel is called on it.
     */
    public static void writeSizedParcelable(Parcel parcel, Parcelable value, int flags) {
        int sizeStart = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeStart);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelableArray(Parcel parcel, int field, Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        int size = value.length;
        // Layout inside the field is the element count, then for each element either 0 for null or
        // the size int plus payload from writeSizedParcelable. Example: [a, null] gives 2, a's
        // size and bytes, then 0.
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable element = value[i];
            if (element == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, element, flags);
            }
        }
        finishHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int field, List value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        int size = value.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable element = (Parcelable) value.get(i);
            if (element == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, while the array variant passes
                // its flags through; every non-null element must be a Parcelable or the cast
                // throws.
                writeSizedParcelable(parcel, element, 0);
            }
        }
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int field, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeStrongBinder(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int field, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    /**
     * True for the same reference, including two nulls; otherwise it defers to a.equals(b), so a
     * null a against a non-null b gives false.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public ResourceHandle transcode(ResourceHandle input, LoadOptions option) {
        // Reads the GIF decoder's data through a read-only view, so the decoder's own buffer
        // position never moves here.
        ByteBuffer buffer = ((GifImage) input.get()).state.loader.decoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBuffers.BUFFER_REF;
        ByteBuffers.ArraySlice slice;
        // When slice covers the whole backing array from offset 0, that array is used directly;
        // any other buffer, including a read-only one with no slice, is copied.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] backing = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            slice = new ByteBuffers.ArraySlice(backing, arrayOffset, limit);
        } else {
            slice = null;
        }
        byte[] bytes;
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            bytes = buffer.array();
        } else {
            // Copies bytes 0 to limit from a fresh read-only duplicate; position(0) is needed
            // because get reads from the current position, and using the duplicate leaves buffer's
            // own position unchanged.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ByteBuffer rewound = (ByteBuffer) ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

    /**
     * Returns 1 when the codec name starts with the checked prefix and 0 for any other name; o
     * must be a CodecInfo.
     */
    public int score(Object o) {
        CodecInfo info = (CodecInfo) o;
        if (info.name.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    // timeoutAdListener is an app.ads2.TimeoutAdListener (held as Object while that class is not built).
    public void onComplete(boolean isSuccess, Context context, Object timeoutAdListener) {
    }

    @Override
    public Object create() {
        // Each call returns a new, empty ConcurrentHashMap, so no two callers share one.
        return new ConcurrentHashMap<>();
    }

    /**
     * Tells the given listener its ad closed; listener must be an AdEventListener3, and a
     * RemoteException it throws reaches the caller.
     */
    @Override
    public void accept(Object listener) throws RemoteException {
        ((AdEventListener3) listener).onAdClosed();
    }

    public static final List listOf(Object... variantObject) {
        List list;
        // With arguments, returns Arrays.asList's fixed-size view backed by the varargs array, so
        // set writes through to it while add or remove throws; with none, returns the shared
        // EmptyItems.INSTANCE.
        if (variantObject.length > 0) {
            list = Arrays.asList(variantObject);
            Intrinsics.checkNotNullNamed(list, "asList(this)");
        } else {
            list = EmptyItems.INSTANCE;
        }
        return list;
    }

    @Override
    public Object get() {
        List constants = Constants.VALUES;
        // Returns the current analytics value, cast to int, as the supplied object.
        return (int) AnalyticsServices.current.get().getValue();
    }

    public static final void addSuppressedSafe(Throwable prev, Throwable exception) {
        Intrinsics.checkParameterNotNull(prev, "<this>");
        Intrinsics.checkParameterNotNull(exception, "exception");
        // Skips the call when both are the same object, because a Throwable cannot suppress itself
        // and Throwable.addSuppressed rejects that with IllegalArgumentException.
        if (prev != exception) {
            PlatformSupport.INSTANCE.addSuppressed(prev, exception);
        }
    }

    /**
     * Resumes a continuation with the outcome of a finished task: a failure value that wraps the
     * task's exception, or otherwise its plain result.
     */
    public static final void resumeWithDispatch(PendingTask result, Resumable context, boolean secounds) {
        UndispatchedCompletion completion;
        Object state = result.takeState();
        Throwable exception = result.exceptionOf(state);
        Object proceedResult;
        if (exception != null) {
            proceedResult = AppContext.createFailure(exception);
        } else {
            proceedResult = result.resultOf(state);
        }
        // When secounds is true, context must be a DispatchedResumable; its delegate is resumed
        // while the thread context is switched to the delegate's context using countOrElement.
        if (secounds) {
            DispatchedResumable dispatched = (DispatchedResumable) context;
            Resumable delegate2 = dispatched.delegate;
            ResumeContext context2 = delegate2.getContext();
            Object state2 = ThreadContexts.update(context2, dispatched.countOrElement);
            // When update returns NO_ELEMENTS, no completion is looked up, so completion stays
            // null and restore still runs in finally.
            if (state2 != ThreadContexts.NO_ELEMENTS) {
                completion = CoroutineContexts.updateCompletion(delegate2, context2, state2);
            } else {
                completion = null;
            }
            try {
                dispatched.delegate.resumeWith(proceedResult);
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                // Restore runs even when resumeWith throws; it is skipped only when a completion
                // exists and clearThreadContext returns false.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContexts.restore(context2, state2);
                }
            }
        } else {
            // Otherwise the outcome goes straight to context with no thread context change.
            context.resumeWith(proceedResult);
        }
    }

    /**
     * Calls defaultValue on each present element with (element, index as a double, array) and
     * stores each kept result at its original index, so gaps are kept. Iteration stops at the
     * first result whose boolean equals return2 and returns what was kept before it. Example: with
     * useArguments true and results true, false, true at 0, 1, 2, none matching return2, the
     * output holds indexes 0 and 2 with 1 empty.
     */
    public static ScriptArray filterMap(ScriptArray array, Scope2 iterator, FunctionCall defaultValue, Boolean return2, Boolean useArguments) {
        ScriptArray filteredArray = new ScriptArray();
        Iterator it = array.indexIterator();
        while (it.hasNext()) {
            int obj = ((Integer) it.next()).intValue();
            // Indexes the iterator yields that hold no element are skipped without calling the
            // callback.
            if (array.hasElement(obj)) {
                CallableValue iterateeArguments = defaultValue.call(iterator, Arrays.asList(new CallableValue[]{array.getElement(obj), new MapValue((double) obj), array}));
                if (iterateeArguments.asBoolean().equals(return2)) {
                    return filteredArray;
                }
                if (useArguments == null || iterateeArguments.asBoolean().equals(useArguments)) {
                    filteredArray.setElement(obj, iterateeArguments);
                }
            }
        }
        return filteredArray;
    }

    /**
     * Folds array with a callback given in argumentsList, which must hold one or two entries: the
     * callback, which must evaluate to an AbstractFunction, and an optional initial value that
     * must not evaluate to a FailureValue.
     */
    public static CallableValue reduceList(ScriptArray array, Scope2 ctx, ArrayList argumentsList, boolean varargs) {
        ArgumentChecks.requireAtLeast(argumentsList, 1, "reduce");
        ArgumentChecks.requireAtMost(argumentsList, 2, "reduce");
        CallableValue callback = ctx.evaluate((CallableValue) argumentsList.get(0));
        if (!(callback instanceof AbstractFunction)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        CallableValue initValue = null;
        // An empty array is an error only when there is no initial value; with one, the loop runs
        // zero times and returns it unchanged.
        if (argumentsList.size() == 2) {
            initValue = ctx.evaluate((CallableValue) argumentsList.get(1));
            if (initValue instanceof FailureValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (array.length() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }
        AbstractFunction kDefaultFlatteningPredicate = (AbstractFunction) callback;
        int length = array.length();
        // varargs true walks from 0 up to length - 1 and false walks from length - 1 down to 0;
        // with no initial value the first visited index seeds the accumulator and is skipped, and
        // that seed is read even if the index holds no element.
        int i = varargs ? 0 : length - 1;
        int limit = varargs ? length - 1 : 0;
        int increment = true == varargs ? 1 : -1;
        if (initValue == null) {
            initValue = array.getElement(i);
            i += increment;
        }
        // (limit - i) * increment stays non-negative until i passes limit in either direction.
        // Example: length 3, varargs true, no initial value: index 0 is the seed, i visits 1 and 2
        // (products 1 and 0), and at 3 the product is -1 so the loop ends; varargs false seeds
        // index 2 and visits 1 then 0.
        while ((limit - i) * increment >= 0) {
            if (array.hasElement(i)) {
                // The callback receives (accumulator, element, index as a double, array); holes
                // are skipped, and a FailureValue result stops the fold with
                // IllegalStateException.
                initValue = kDefaultFlatteningPredicate.call(ctx, Arrays.asList(new CallableValue[]{initValue, array.getElement(i), new MapValue((double) i), array}));
                if (initValue instanceof FailureValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += increment;
        }
        return initValue;
    }
}

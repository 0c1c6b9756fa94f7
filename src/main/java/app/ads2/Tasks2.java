/*
 * Groups static helpers for futures, script calls and list trimming, and its instances also serve
 * as a listener consumer and a JSON factory. Most future helpers build a derived future, register
 * it as a listener on the input and return it, so the work runs once the input completes, on the
 * executor given. The script helpers build a JavaScript string and hand it to the evaluator.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.media.Utils;

public final class Tasks2 implements ThrowingConsumer, JsonObjectFactory {
    public static final Tasks2 INSTANCE = new Tasks2();
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final ModeHandler MODE_HANDLER = new ModeHandler(0);
    public static final Tasks2 SECOND_INSTANCE = new Tasks2();
    public static final ModeAction MODE_ACTION = new ModeAction(1);
    public static final Tasks2 THIRD_INSTANCE = new Tasks2();
    /** The same object as INSTANCE. */
    public static final Tasks2 instance = INSTANCE;

    public Tasks2() {
    }

    /**
     * The argument is ignored; this builds the same stateless object as the no-argument
     * constructor.
     */
    public Tasks2(int i) {
    }

    /**
     * Starts the task on the executor right away and returns it as the handle to its result.
     */
    public static FutureTaskImpl submitTask(FutureSupplier futureSupplier, Executor executor) {
        FutureTaskImpl task = new FutureTaskImpl(futureSupplier);
        executor.execute(task);
        return task;
    }

    /**
     * Both parts are inserted as given, so name f and argument 1 evaluate f(1);.
     */
    public static void callJsFunction(JsEvaluator jsEvaluator, String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("(");
        sb.append(str2);
        sb.append(");");
        jsEvaluator.evaluate(sb.toString());
    }

    /**
     * The result future listens on the input, so the mapper runs once the input completes;
     * getClass rejects a null mapper before anything is built.
     */
    public static CallbackInvoker chainAsync(ListenableFuture listenableFuture, Mapper mapper, Executor executor) {
        int initToken = BaseFuture.INIT_TOKEN;
        mapper.getClass();
        CallbackInvoker transformFuture = new CallbackInvoker(listenableFuture, mapper);
        listenableFuture.addListener(transformFuture, CheckUtils.wrapExecutor(executor, transformFuture));
        return transformFuture;
    }

    public static ResponseConfig catchingAsync(ListenableFuture listenableFuture, ThrowingFunction throwingFunction, Executor executor) {
        int initToken = BaseFuture.INIT_TOKEN;
        // Here the executor, not the function, is null-checked through getClass.
        executor.getClass();
        ResponseConfig responseConfig = new ResponseConfig(listenableFuture, throwingFunction);
        listenableFuture.addListener(responseConfig, CheckUtils.wrapExecutor(executor, responseConfig));
        return responseConfig;
    }

    /**
     * An input that has already finished is returned as is, with nothing scheduled.
     */
    public static ListenableFuture withTimeout(ListenableFuture listenableFuture, long j2, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        TimeoutFuture timeoutFuture = new TimeoutFuture(listenableFuture);
        TimeoutTrigger timeoutTask = new TimeoutTrigger(timeoutFuture);
        // The scheduled handle is stored before the listener is added, so it is already set on the
        // wrapper if the input finishes and the trigger runs at once.
        timeoutFuture.scheduledFuture = scheduledExecutorService.schedule(timeoutTask, j2, timeUnit);
        // The same trigger is run both when the delay expires and when the input completes.
        listenableFuture.addListener(timeoutTask, InlineExecutor.INSTANCE);
        return timeoutFuture;
    }

    /**
     * The active-view flag is checked first and wins when both flags are on; with neither flag on,
     * the sequential pool is used.
     */
    public static Dependencies selectFeatureMode() {
        BooleanFlag booleanFlag = AdConstants.ACTIVEVIEW_POOL_ENABLED;
        if (((Boolean) zzba.zzc().do__2(booleanFlag)).booleanValue()) {
            return ThreadPools.activeviewPool;
        }
        BooleanFlag booleanFlag2 = AdConstants.DEFAULT_POOL_ENABLED;
        return ((Boolean) zzba.zzc().do__2(booleanFlag2)).booleanValue() ? ThreadPools.defaultPool : ThreadPools.sequentialPool;
    }

    public static ExceptionMapper catchingOf(ListenableFuture listenableFuture, Class cls, Mapper mapper, Executor executor) {
        ExceptionMapper exceptionMapper = new ExceptionMapper(listenableFuture, cls, mapper);
        listenableFuture.addListener(exceptionMapper, CheckUtils.wrapExecutor(executor, exceptionMapper));
        return exceptionMapper;
    }

    /**
     * The isDone check comes first, so the read below never waits on an unfinished future.
     */
    @SuppressWarnings("unchecked")
    public static <V> V getDoneOrThrow(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(StringFormat.formatLenient("Future was expected to be done: %s", future));
        }
        return (V) ParseContext.getUninterruptibly(future);
    }

    public static AsyncExceptionMapper transformTyped(ListenableFuture listenableFuture, Class cls, ThrowingFunction throwingFunction, Executor executor) {
        AsyncExceptionMapper asyncExceptionMapper = new AsyncExceptionMapper(listenableFuture, cls, throwingFunction);
        listenableFuture.addListener(asyncExceptionMapper, CheckUtils.wrapExecutor(executor, asyncExceptionMapper));
        return asyncExceptionMapper;
    }

    /**
     * The script calls window.AFMA_ReceiveMessage, or a no-op function if it is undefined, with
     * the event name in single quotes and the JSON text. The script is logged at debug level
     * before it is evaluated.
     */
    public static void dispatchAfmaEvent(JsEvaluator jsEvaluator, String str, JSONObject jSONObject) {
        String str2 = "(window.AFMA_ReceiveMessage || function() {})('";
        StringBuilder script = Utils.joinStrings(str2, str, "',", jSONObject.toString(), ");");
        StringBuilder sb = new StringBuilder();
        sb.append("Dispatching AFMA event: ");
        sb.append(script.toString());
        AdLog.logDebugLong(sb.toString());
        jsEvaluator.evaluate(script.toString());
    }

    /**
     * Removes the elements after index i2 that match the filter, then every element from i up to
     * but not including i2; the element at i2 is kept. Example: [a,b,c,d,e] with i = 1, i2 = 3 and
     * e matching gives [a,d].
     */
    public static void removeIfRange(List list, ElementFilter filter, int i, int i2) {
        // High indices are handled first and both loops run downward, so each removal leaves the
        // indices still to visit unchanged.
        for (int size = list.size() - 1; size > i2; size--) {
            if (filter.matches(list.get(size))) {
                list.remove(size);
            }
        }
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }

    /**
     * An Error cause is rethrown wrapped in FutureError and any other cause in FutureFailure, so
     * callers need not catch the checked ExecutionException.
     */
    public static Object getUnchecked(ListenableFuture listenableFuture) {
        try {
            return ParseContext.getUninterruptibly(listenableFuture);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new FutureError((Error) cause);
            }
            throw new FutureFailure(cause);
        }
    }

    public static AdResponseItem wrapNullable(Object obj) {
        // Null maps to the shared EMPTY item rather than a new one.
        return obj == null ? AdResponseItem.EMPTY : new AdResponseItem(obj);
    }

    /** The same as wrapNullable: a future already done with obj. */
    public static AdResponseItem immediateFuture(Object obj) {
        return wrapNullable(obj);
    }

    /** The same as catchingAsync: follows the future the function makes of the input's value. */
    public static ResponseConfig transform(ListenableFuture listenableFuture, ThrowingFunction throwingFunction, Executor executor) {
        return catchingAsync(listenableFuture, throwingFunction, executor);
    }

    /** The same as chainAsync: completes with the mapper's result for the input's value. */
    public static CallbackInvoker transform(ListenableFuture listenableFuture, Mapper mapper, Executor executor) {
        return chainAsync(listenableFuture, mapper, executor);
    }

    /** The same as catchingAsync. */
    public static ResponseConfig transformAsync(ListenableFuture listenableFuture, ThrowingFunction throwingFunction, Executor executor) {
        return catchingAsync(listenableFuture, throwingFunction, executor);
    }

    /** The same as catchingOf: a failure of the given type becomes the mapper's result. */
    public static ExceptionMapper catching(ListenableFuture listenableFuture, Class cls, Mapper mapper, Executor executor) {
        return catchingOf(listenableFuture, cls, mapper, executor);
    }

    /** The same as addCallbackTo. */
    public static void addCallback(ListenableFuture listenableFuture, ResultCallback2 callback, Executor executor) {
        addCallbackTo(listenableFuture, callback, executor);
    }

    public static void addCallbackTo(ListenableFuture listenableFuture, ResultCallback2 callback, Executor executor) {
        // getClass rejects a null callback; unlike the transform helpers, this passes the executor
        // on unwrapped.
        callback.getClass();
        listenableFuture.addListener(new CallbackRunner(listenableFuture, callback), executor);
    }

    public static ListCombiner combineAsList(List list) {
        ListCursor emptyIterator = CommentUtil.EMPTY_ITERATOR;
        // getClass rejects a null list before it is passed on.
        list.getClass();
        return new ListCombiner(true, CommentUtil.copyOf(list));
    }

    /**
     * obj must be an AdEventListener2, otherwise the cast throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((AdEventListener2) obj).onAdOpened();
    }

    /**
     * Each call builds a new RequestMetadata from the JSON object.
     */
    @Override
    public Object fromJson(JSONObject jSONObject) {
        return new RequestMetadata(jSONObject);
    }
}

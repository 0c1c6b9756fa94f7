/*
 * Routes callbacks from several unrelated interfaces to one stored target object, casting that
 * object to whatever type each callback expects. The mode field affects only accept, where it
 * selects which target and value pairing is used. Every other method ignores mode and relies on
 * the constructor having been given a matching target, failing with ClassCastException otherwise.
 * Connection callbacks change a CompositeClient's fields under that client's own lock. Ad-service
 * callbacks forward to a ParcelCallback and log any RemoteException. onResult runs a long bitwise
 * update over a KeywordFlags object's int fields, carrying state from one call to the next.
 */
package app.ads;

import common.ConnectionResult;
import api.client.ClientCallbacks;
import api.client.CompositeClient;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.ads2.AdEnvelope;
import app.ads2.AdFactory2;
import app.ads2.AdLoadCallback2;
import app.ads2.AdTaskHandler;
import app.ads2.AdapterProxy;
import app.ads2.ByteArrayCallback;
import app.ads2.Consumer;
import app.ads2.ConfigConstants2;
import app.ads2.DataSource;
import app.ads2.EventSink;
import app.ads2.KeywordFlags;
import app.ads2.LayoutSnapshot;
import app.ads2.ParcelCallback;
import app.ads2.ParseException2;
import app.ads2.PayloadListener;
import app.ads2.PendingRequest;
import app.ads2.PlayerEventListener;
import app.ads2.ResultCallback2;
import app.ads2.ThrowingConsumer;
import app.ads2.TimeoutAdListener;
import app.ads2.WrappedException5;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.AI;

import java.util.concurrent.locks.Lock;

import wrapper.ObjectHolder;

/**
 * The implemented interfaces are unrelated to each other; an instance works only for those methods
 * whose cast of target matches the object it was built with.
 */
public final class AdCallbackAdapter implements ClientCallbacks, ByteArrayCallback, ThrowingConsumer, EventSink, ResultCallback2, DataSource, Consumer {
    /**
     * Read only by accept: 3 and 4 select their own cases, and any other value, including the 6
     * set by the ParcelCallback constructor, falls to the default branch.
     */
    public final int mode;
    /**
     * Never reassigned after construction; each method casts it to its own expected type on every
     * call, so a mismatch shows up only when that method runs.
     */
    public final Object target;

    /**
     * Used for the ad-service file and failure callbacks, onSuccess and onFailure, which cast
     * target to ParcelCallback.
     */
    public AdCallbackAdapter(ParcelCallback callback) {
        this.mode = 6;
        this.target = callback;
    }

    /**
     * Expects target to be an AdEnvelope whose adapter is an AdapterProxy. The proxy is switched
     * on or off before its delegate is initialized with the context wrapped in an ObjectHolder.
     * timeoutAdListener is not used.
     */
    @Override
    public final void startSession(boolean enabled, Context context, TimeoutAdListener timeoutAdListener) throws ParseException2 {
        AdEnvelope adEnvelope = (AdEnvelope) this.target;
        // A WrappedException5 thrown by setEnabled is also caught by the outer handler. Any
        // Throwable from initialize is first wrapped in WrappedException5, so a single catch can
        // convert both cases to the ParseException2 the method declares.
        try {
            ((AdapterProxy) adEnvelope.adapter).setEnabled(enabled);
            AdapterProxy adapter = (AdapterProxy) adEnvelope.adapter;
            try {
                adapter.delegate.initialize(new ObjectHolder<>(context));
            } catch (Throwable e) {
                throw new WrappedException5(e);
            }
        } catch (WrappedException5 e) {
            // getCause unwraps one level, so the ParseException2 carries the original Throwable
            // from initialize rather than the wrapper.
            throw new ParseException2(e.getCause());
        }
    }

    /**
     * Stores the reported result as the client's failure result and runs its success callbacks
     * while holding the client's lock. These two steps therefore do not interleave with the other
     * lock-holding callbacks in this class.
     */
    @Override // api.client.ClientCallbacks
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        CompositeClient compositeClient = (CompositeClient) this.target;
        Lock lock = compositeClient.lock;
        // lock() is called before try, so if acquiring fails the finally block does not try to
        // unlock a lock that was never held.
        lock.lock();
        try {
            compositeClient.failureResult = connectionResult;
            CompositeClient.invokeSuccessCallbacks(compositeClient);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same sequence as onReportServiceBinding, but with ConnectionResult.SUCCESS, so the success
     * callbacks see a successful result. The bundle is ignored.
     */
    @Override // api.client.ClientCallbacks
    public final void onConnected(Bundle bundle) {
        CompositeClient compositeClient = (CompositeClient) this.target;
        Lock lock = compositeClient.lock;
        lock.lock();
        try {
            compositeClient.failureResult = ConnectionResult.SUCCESS;
            CompositeClient.invokeSuccessCallbacks(compositeClient);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Alternates between two handlers using the client's connecting flag. Example: with connecting
     * false, a first call sets it true and notifies anonClient. A second call finds it true,
     * clears it and goes to the static CompositeClient.onConnectionSuspended. The test and the
     * update both happen under the lock, so two calls holding it in turn cannot both take the same
     * branch.
     */
    @Override // api.client.ClientCallbacks
    public final void onConnectionSuspended(int cause, boolean flag) {
        CompositeClient compositeClient = (CompositeClient) this.target;
        Lock lock = compositeClient.lock;
        lock.lock();
        try {
            if (((CompositeClient) this.target).connecting) {
                ((CompositeClient) this.target).connecting = false;
                // On this branch both cause and flag reach the static handler; the other branch
                // passes only cause to anonClient. Returning inside try still runs finally, so the
                // lock is released on both branches.
                CompositeClient.onConnectionSuspended((CompositeClient) this.target, cause, flag);
                return;
            }
            ((CompositeClient) this.target).connecting = true;
            ((CompositeClient) this.target).anonClient.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Pairs target and value by mode. The default case forwards the pending request's tracks to a
     * player listener. Mode 3 reports the stored exception's message as an error to a load
     * callback. Mode 4 hands the stored snapshot to a payload listener. A value of the wrong type
     * for the current mode throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            default:
                PendingRequest pendingRequest = (PendingRequest) target;
                PlayerEventListener playerEventListener = (PlayerEventListener) value;
                int level = ConfigConstants2.level;
                // Reads pendingRequest.state at call time, so the listener gets the tracks that
                // are current when accept runs, not those present when the adapter was built.
                playerEventListener.onTracksChanged(pendingRequest.state.tracks);
                return;
            case 3:
                // The error is built from code 12 and the exception's message. getMessage returns
                // null for an exception created without a message, and that null is passed along
                // as is.
                ParseException2 parseException2 = (ParseException2) target;
                ((AdLoadCallback2) value).onResult(AdFactory2.createError(12, parseException2.getMessage(), null));
                return;
            case 4:
                LayoutSnapshot layoutSnapshot = (LayoutSnapshot) target;
                ((PayloadListener) value).onSnapshot(layoutSnapshot);
                return;
        }
    }

    /**
     * value must be a ParcelFileDescriptor and is forwarded to the ParcelCallback target. A
     * RemoteException from that call is logged through zze.zzb and not rethrown, so callers of
     * onSuccess never see it.
     */
    @Override
    public final void onSuccess(Object value) {
        try {
            ((ParcelCallback) this.target).onFileReceived((ParcelFileDescriptor) value);
        } catch (RemoteException e) {
            zze.zzb("Ad service can't call client", e);
        }
    }

    /**
     * General constructor: the caller must pair target with the mode accept expects, for example a
     * ParseException2 with 3 or a LayoutSnapshot with 4.
     */
    public AdCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * extra is accepted but not stored, so the result is the same as with the two-argument
     * constructor.
     */
    public AdCallbackAdapter(Object target, int mode, int extra) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Converts the throwable through zzaz.zzb and sends the result to the ParcelCallback as debug
     * info. As in onSuccess, a RemoteException is logged and dropped.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        try {
            ((ParcelCallback) this.target).onDebugInfo(zzaz.zzb(throwable));
        } catch (RemoteException e) {
            zze.zzb("Ad service can't call client", e);
        }
    }

    // Mixes the bit-sliced state words; the byte arrays are not read.
    @Override
    public final void onResult(byte[] bytes, byte[] otherBytes) {
        // Uses only &, |, ^ and ~, with no shifts or arithmetic, so each of the 32 bit positions
        // is computed independently: bit i of every field written depends only on bit i of the
        // fields read. Precedence matters throughout: & binds before ^, which binds before |.
        KeywordFlags keywordFlags = (KeywordFlags) this.target;
        int word0 = keywordFlags.kwAbstract;
        int word1 = keywordFlags.kwBreak;
        // Parsed as ((~word1) & word0) ^ kwCase. With low four bits word1 = 1100, word0 = 1010 and
        // kwCase = 0110: ~word1 & word0 = 0010, then XOR with 0110 gives 0100.
        int t0 = ~word1 & word0 ^ keywordFlags.kwCase;
        int word3 = keywordFlags.kwCatch;
        int word4 = keywordFlags.kwClass;
        int t1 = (word3 | word1) ^ word4;
        int t2 = word1 ^ word0;
        int t3 = t2 ^ word3;
        int t4 = ~word3;
        int t5 = t2 & t4;
        int t6 = word1 & word0;
        int t7 = t4 & t6;
        int t8 = t6 ^ t7;
        int t9 = word3 | t6;
        int t10 = word4 ^ t9;
        int t11 = ~t6 & word0;
        int t12 = word4 ^ (word3 | t11);
        // kwConst is copied into a local because the field is overwritten with t33 further down;
        // t18 needs the value the field held at the start of the call.
        int t13 = keywordFlags.kwConst;
        int t14 = t7 ^ word0;
        int word6 = keywordFlags.kwContinue;
        int t15 = ~word6;
        int word7 = keywordFlags.kwDefault;
        int t16 = word1 ^ t7;
        int t17 = keywordFlags.kwDo;
        int word9 = keywordFlags.kwElse;
        int word10 = keywordFlags.kwExtends;
        // Parsed as (t13 & t15) ^ word7 ^ (~((word6 | t17) ^ word9) & word10) ^ kwFinal. t18 is
        // reused many times below, including in the new kwFinal value.
        int t18 = t13 & t15 ^ word7 ^ ~((word6 | t17) ^ word9) & word10 ^ keywordFlags.kwFinal;
        int word12 = keywordFlags.kwFinally;
        int word13 = keywordFlags.kwFor;
        int t19 = keywordFlags.kwGoto ^ (word12 & word6 ^ word13) ^ keywordFlags.kwIf ^ keywordFlags.kwImplements ^ keywordFlags.kwImport;
        // From here the field holds t19, and every later use goes through the local t19 or t20 =
        // ~t19 rather than rereading kwImport.
        keywordFlags.kwImport = t19;
        int word18 = keywordFlags.kwInstanceof;
        int t20 = ~t19;
        int t21 = word18 & t20;
        int t22 = t19 | word18;
        int word19 = keywordFlags.kwInterface;
        int word20 = keywordFlags.kwNative;
        int t23 = ~word20;
        int t24 = keywordFlags.kwNew | t19;
        int t25 = ~(word18 ^ t22) & word19 & t23;
        // kwProtected is read here before being replaced by t27 just below; moving that write
        // above this read would change t26 and everything derived from it.
        int t26 = keywordFlags.kwPackage & t15 ^ keywordFlags.kwPrivate ^ keywordFlags.kwProtected ^ keywordFlags.kwPublic;
        int word26 = keywordFlags.kwReturn;
        int t27 = t26 & word26;
        keywordFlags.kwProtected = t27;
        int word27 = keywordFlags.kwStatic;
        int word28 = keywordFlags.kwStrictfp;
        // The chained assignment stores one value in both kwStatic and t28. word27 already holds
        // the old kwStatic, and that old value is what the expression uses.
        int t28 = keywordFlags.kwStatic = (word27 ^ t27 | word28) ^ t26;
        // Because | has the lowest precedence, this is (t27 ^ (word19 & t27) ^ kwSuper) | t19. It
        // reads kwSuper before the field is overwritten with t42 below.
        int t29 = t27 ^ word19 & t27 ^ keywordFlags.kwSuper | t19;
        int t30 = ~t27 & word26;
        keywordFlags.kwPackage = t30;
        int t31 = ~t30 & word19;
        int t32 = ~t31 & word28;
        int t33 = keywordFlags.kwConst = t30 ^ word19;
        int t34 = ~t26;
        int t35 = keywordFlags.kwElse = word19 & (word26 & t34);
        int t36 = keywordFlags.kwSwitch ^ t26;
        int word31 = keywordFlags.kwSynchronized;
        int t37 = word19 & t26;
        keywordFlags.kwSwitch = t37;
        int t38 = ~word28;
        int t39 = keywordFlags.kwThis = t37 & t38;
        // kwThrow is updated in place: the new value is the old one XORed with ~word26 & t26, so
        // the result depends on the state left by earlier calls.
        int t40 = keywordFlags.kwThrow = ~word26 & t26 ^ keywordFlags.kwThrow;
        int t41 = t26 | word26;
        keywordFlags.kwThrows = t41;
        int t42 = keywordFlags.kwSuper = t32 ^ (keywordFlags.kwTransient ^ t41) ^ t29;
        int t43 = t26 ^ word26;
        keywordFlags.kwTransient = t43;
        int t44 = word19 & t43;
        // Java evaluates the left operand of the outer ^ first. kwVolatile therefore receives its
        // new value, which is then XORed with the unmodified kwTry to give both the new kwTry and
        // t45.
        int t45 = keywordFlags.kwTry = (keywordFlags.kwVolatile = t42 ^ ((t37 ^ ~(t30 ^ t44) & word28) & t20 ^ t39 | word31)) ^ keywordFlags.kwTry;
        int t46 = keywordFlags.kwWhile = keywordFlags.kwWhile ^ t43 ^ word28;
        int t47 = keywordFlags.kwNew = t33 ^ (t43 ^ t31) & t38 ^ t24;
        int t48 = keywordFlags.kwDefault = t33 ^ word28 & t43 ^ (~t35 & word28 ^ t41) & t20;
        // lowA acts as an accumulator: t49 folds in its previous value and is written straight
        // back. kwPrivate is also assigned inside this expression.
        int t49 = t47 ^ ((keywordFlags.kwPrivate = t40 ^ (t27 ^ t44 | word28)) ^ (t19 | word28 & t40)) & ~word31 ^ keywordFlags.lowA;
        keywordFlags.lowA = t49;
        // Three chained writes: lowB gets the innermost value, lowA1 is lowB XORed with the
        // bracket, and lowA0 is lowA1 XORed with lowA0's own old value.
        keywordFlags.lowA0 = (keywordFlags.lowA1 = (keywordFlags.lowB = t46 ^ ((~t43 & word19 ^ t41 | word28) ^ t35) & t20)
                ^ (t36 ^ (t19 | (t36 | word28)) | word31)) ^ keywordFlags.lowA0;
        // The compound ^= inside the expression updates lowB0 first, and the surrounding
        // expression uses the new value.
        int t50 = (t28 ^ (t19 | (keywordFlags.lowB0 ^= t43) ^ word28 & t34) | word31) ^ t48 ^ keywordFlags.lowB1;
        keywordFlags.lowB1 = t50;
        int word45 = keywordFlags.lowC;
        int t51 = word45 | t50;
        int t52 = (keywordFlags.lowC0 | keywordFlags.lowC1) ^ keywordFlags.lowD ^ keywordFlags.lowD0;
        int t53 = keywordFlags.lowD1;
        int t54 = keywordFlags.lowE;
        int word52 = keywordFlags.lowE0;
        int t55 = keywordFlags.lowE1;
        int t56 = keywordFlags.lowF;
        int t57 = (~word52 & t52 ^ t55) & ~t56;
        int t58 = keywordFlags.lowF0;
        int t59 = keywordFlags.lowF1 ^ ~t58 & t52;
        int word57 = keywordFlags.lowG;
        // t60 reads lowG, lowG0 and lowG1, which are overwritten near the end of the method from
        // t300, t345 and t296. Each call therefore starts from values produced by the previous
        // one.
        int t60 = t53 & t52 ^ t54 ^ (keywordFlags.lowG0 ^ ~word57 & t52 | t56) ^ keywordFlags.lowG1;
        int t61 = t60 | word4;
        int word60 = keywordFlags.lowH;
        int word61 = keywordFlags.lowH0;
        int t62 = t8 ^ ~word61 & t60;
        int word62 = keywordFlags.lowH1;
        int t63 = ~(t62 ^ t62 & t18) & word62;
        int t64 = ~t60;
        // lowI is read here, long before the write that stores the t194 expression near the end,
        // so this read has to stay above that write.
        int t65 = ~t1 & t60 ^ word61 ^ t18 & ~(keywordFlags.lowI ^ t10 & t64);
        int t66 = t18 & ~(t6 ^ t8 & t64) ^ (t3 ^ t60) ^ (word3 ^ keywordFlags.lowI0 & t64 ^ t18 & ~(word60 ^ t61)) & word62 ^ word13;
        keywordFlags.kwFor = t66;
        int t67 = keywordFlags.lowI1;
        int t68 = t67 | t66;
        int t69 = ~t66;
        int t70 = t67 & t69;
        int t71 = t67 ^ t68;
        int t72 = t0 ^ t61;
        int t73 = word61 ^ (t60 | t12) ^ t18 & (t5 ^ (t60 | t9));
        int word66 = keywordFlags.lowJ;
        int t74 = word66 & t64;
        int t75 = t16 ^ word61 & t64;
        int word67 = keywordFlags.lowJ0;
        int t76 = t60 | word67;
        int t77 = word66 & t76;
        int t78 = word0 & ~(t76 & ~word67 ^ t77);
        int t79 = t64 & word67;
        int word68 = keywordFlags.lowJ1;
        int t80 = keywordFlags.lowK;
        int t81 = t79 & word66 ^ word67;
        int t82 = t60 & word67;
        int t83 = (t79 ^ t77 ^ word68) & t80 ^ (word0 & ~(word66 & t82) ^ keywordFlags.lowK0);
        int t84 = keywordFlags.lowK1;
        int t85 = ~t82;
        int t86 = word66 & t85;
        int t87 = word0 & (t82 ^ t74);
        int t88 = t85 & word67;
        int t89 = word0 & ~(t82 ^ word66 & t60) ^ t81 ^ ~(t88 ^ t74 ^ t87) & t80;
        int t90 = ~t88 & word66 ^ t60;
        // lowL's old value feeds t91 here; the field is replaced later with (t325 ^ t96) & t315.
        int t91 = t78 ^ t90 ^ ~(t60 ^ t86 ^ keywordFlags.lowL) & t80;
        int t92 = (t91 | t84) ^ t89 ^ t52;
        keywordFlags.kwCase = t92;
        int t93 = ~t68 & t92;
        int t94 = t89 ^ t91 & t84 ^ word6;
        keywordFlags.kwContinue = t94;
        int t95 = ~t94;
        int t96 = t71 & t95;
        int t97 = ~(t81 ^ t87) & t80 ^ (t90 ^ word0 & ~t86);
        int t98 = keywordFlags.lowL0 = t84 & t83 ^ t97 ^ keywordFlags.lowL0;
        int t99 = (t83 | t84) ^ t97 ^ keywordFlags.lowL1;
        keywordFlags.lowL1 = t99;
        int t100 = ~t49;
        keywordFlags.lowF1 = t99 & t100 ^ t49;
        keywordFlags.lowE1 = t99 & t49;
        // lowM is another in-place XOR accumulator, written in the same chained assignment as
        // t101.
        int t101 = keywordFlags.lowM = t75 ^ t18 & ~(t14 ^ (t60 | t2)) ^ t63 ^ keywordFlags.lowM;
        // Reads lowM0 before the statements below overwrite it with t102 & word78.
        int t102 = t73 ^ word62 & ~(t11 ^ t18 & ~(t5 ^ (keywordFlags.lowM0 | t60))) ^ keywordFlags.lowM1;
        keywordFlags.lowM1 = t102;
        int word78 = keywordFlags.lowN;
        // These writes split t102 and word78 bit by bit. Example with four bits, t102 = 1010 and
        // word78 = 0110: lowM0 = 0010, lowN0 = ~0010 & 0110 = 0100, lowN1 = 1010 & 1001 = 1000,
        // lowH0 = 1100, lowO1 = 1110, and lowJ1 = 1001 & 1110 = 1000.
        keywordFlags.lowN0 = ~(keywordFlags.lowM0 = t102 & word78) & word78;
        int t103 = ~word78;
        int t104 = keywordFlags.lowN1 = t102 & t103;
        int t105 = ~t50;
        keywordFlags.lowO = t104 & t105;
        int t106 = ~t102;
        keywordFlags.lowO0 = (keywordFlags.lowD1 = word78 & t106) & t50;
        keywordFlags.lowH0 = t102 ^ word78;
        keywordFlags.lowJ1 = t103 & (keywordFlags.lowO1 = word78 | t102);
        int t107 = t65 ^ (t72 ^ (keywordFlags.upM ^ (t60 | t6)) & t18) & word62 ^ keywordFlags.lowP;
        keywordFlags.lowP = t107;
        int t108 = t56 | ~keywordFlags.lowP0 & t52 ^ keywordFlags.lowP1;
        int word87 = keywordFlags.lowQ;
        int t109 = keywordFlags.lowQ0 ^ word87 & t52 ^ t57 ^ keywordFlags.lowQ1;
        int word90 = keywordFlags.lowR;
        int t110 = t109 ^ word90;
        int word91 = keywordFlags.lowR0;
        int t111 = keywordFlags.lowR1 ^ t110 & word91;
        int t112 = keywordFlags.lowS ^ t111;
        int t113 = ~word62 & t109;
        int t114 = ~word90;
        int t115 = word90 | t113;
        int t116 = t109 ^ word62;
        int t117 = t116 ^ keywordFlags.lowS0;
        int t118 = t109 & t114;
        int t119 = keywordFlags.lowS1;
        int word96 = keywordFlags.lowT;
        int t120 = ~word96;
        int t121 = word96 | (word62 | t113) & t114 ^ (t116 ^ t118) & word91;
        int t122 = t109 | word62;
        int t123 = (t118 ^ t119) & t120;
        int t124 = keywordFlags.lowT0;
        int t125 = t109 ^ (word90 | t122);
        int t126 = ~t109 & word62;
        int word99 = keywordFlags.lowU;
        int t127 = t18 & ~(t120 & (keywordFlags.lowT1 ^ t126) ^ (t113 & t114 ^ t113) & word91)
                ^ (t110 ^ ~t122 & word91 ^ t124) ^ keywordFlags.lowU0;
        keywordFlags.lowU0 = t127;
        int t128 = ~t107 & t127;
        int t129 = ~t128;
        int t130 = t49 | t127;
        int t131 = t127 & t107;
        int t132 = t131 & t49;
        int t133 = t107 | t127;
        int t134 = ~t127;
        int t135 = t127 & t129;
        int t136 = t107 & t134;
        int t137 = t136 | t127;
        int t138 = t107 ^ t127;
        int t139 = t49 | t138;
        int t140 = keywordFlags.kwExtends = word99 ^ (t116 ^ ((~t126 & word62 | word90) ^ t126) & word91)
                ^ t18 & ((word90 | t126) ^ (t113 ^ word90) & word91 ^ keywordFlags.lowU1) ^ word10;
        int t141 = t109 & word62;
        int t142 = t112 ^ (keywordFlags.lowV ^ (t141 ^ t115 | word91) ^ keywordFlags.lowV0) & t18 ^ keywordFlags.lowV1;
        keywordFlags.lowV1 = t142;
        int t143 = t142 | word45;
        int t144 = ~t143 & t50;
        int t145 = t142 | t50;
        int t146 = ~t142;
        int t147 = word45 & t146;
        int t148 = t147 & t105;
        int t149 = t141 & t114;
        // lowW is accumulated in place, and lowS1 then receives that new value masked with t100 =
        // ~t49.
        keywordFlags.lowS1 = (keywordFlags.lowW = t125 ^ ~t149 & word91 ^ t121 ^ t18 & ~(t117 ^ t149 & word91 ^ t123) ^ keywordFlags.lowW)
                & t100;
        // t150 combines lowW0, lowW1 and lowX, all three rewritten later in the method: lowW0 with
        // t262, lowW1 from t336, t339 and t342, and lowX with t300.
        int t150 = t52 & ~keywordFlags.lowW0 ^ keywordFlags.lowW1 ^ t108 ^ keywordFlags.lowX;
        int t151 = ~t150;
        int t152 = word28 & t151;
        int t153 = keywordFlags.lowX0;
        int word110 = keywordFlags.lowX1;
        int word111 = keywordFlags.lowY;
        int word112 = keywordFlags.lowY0;
        int t154 = (word111 | t150) ^ word112 ^ word110;
        int word113 = keywordFlags.lowY1;
        int word114 = keywordFlags.lowZ;
        int t155 = word114 ^ word113 & t151;
        int t156 = t150 | word112;
        int t157 = word28 ^ t156 ^ keywordFlags.upL1;
        int word115 = keywordFlags.lowZ0;
        int t158 = t150 | word115;
        int t159 = word110 | word112 ^ t158;
        int t160 = t153 & t151;
        int t161 = t153 ^ t160;
        int t162 = t26 | t161 ^ keywordFlags.lowZ1;
        int word119 = keywordFlags.upA1;
        int t163 = t161 ^ keywordFlags.upA0;
        int t164 = word114 & t151;
        int t165 = (word113 ^ t160 ^ keywordFlags.upA) & t34 ^ t154;
        int t166 = keywordFlags.upB1;
        int t167 = t164 ^ word112;
        // upB0 and upB below are both XOR accumulators: each new value folds in the old field
        // value at the end of its expression.
        int t168 = keywordFlags.upB0 = ~((word110 | t150) ^ (t26 | t158 ^ ~(word114 ^ t150) & word110)) & word119
                ^ (t155 ^ ~t167 & word110 ^ (t26 | word115 ^ (word115 ^ t164) & word110)) ^ keywordFlags.upB0;
        int t169 = keywordFlags.upB = (t26 | t161 ^ (t153 ^ t152) & ~word110) ^ (t167 ^ (word110 | t152))
                ^ ~(t150 ^ (t161 ^ (word113 ^ word115 & t151) & word110) & t34) & word119 ^ keywordFlags.upB;
        int t170 = (keywordFlags.upC | t150) ^ t166;
        int t171 = t156 ^ (word28 ^ t151 & t166) & word110 ^ t162 ^ ~((t170 ^ t159) & t34 ^ t163) & word119
                ^ keywordFlags.upC0;
        keywordFlags.upC0 = t171;
        int t172 = t66 | t171;
        int t173 = t172 ^ t68;
        int t174 = t66 ^ t171;
        int t175 = ~t67;
        int t176 = t174 & t175;
        int t177 = t66 ^ t176;
        int t178 = t66 & ~t171;
        int t179 = t127 ^ t171 & t137 ^ (t49 | t171 & t127);
        int t180 = ~t92;
        int t181 = t178 | t171;
        int t182 = t171 & t66;
        int t183 = t182 ^ t182 & t175;
        int t184 = t181 ^ t67 ^ t178 & t175 & t180 ^ t127 & (t173 ^ t178 & t180);
        int t185 = t138 ^ t171;
        int t186 = t171 & t131;
        int t187 = t186 ^ t139;
        int t188 = t174 ^ t67 ^ (t92 | t182) ^ t127 & ~(t178 ^ (t172 | t67 | t92));
        int t189 = t171 ^ t68;
        int t190 = (t67 | t171) ^ t183 & t180 ^ t127 & ~(t177 ^ t182 & t180);
        int t191 = t171 & t69;
        int t192 = ~t189 & t92 ^ t177 ^ t127 & ~(t183 ^ (t92 | t174));
        int t193 = ~t191 & t171;
        int t194 = t189 ^ (t174 ^ (t67 | t193)) & t180 ^ t127 & ~(t173 ^ t93);
        int t195 = t191 & t175 ^ t191;
        int t196 = t67 | t191;
        int t197 = t174 ^ ~(t191 ^ t196) & t92 ^ t127 & ~t195;
        int t198 = t195 ^ t127 & (t171 & t175 ^ t193 ^ (t191 | t92));
        int t199 = t49 | t135 ^ t171 & t129;
        int t200 = t136 ^ ~t133 & t171 ^ t199;
        int t201 = t128 ^ t199;
        int t202 = t171 & t134;
        int t203 = t131 ^ ~t136 & t171 ^ (t49 | t136 ^ t202);
        int t204 = (t49 | t138 ^ ~t135 & t171) ^ t136 & t171;
        int t205 = t127 ^ t202;
        int t206 = t193 ^ t176 ^ (t92 | t181 ^ t196) ^ t127;
        int t207 = t171 ^ t205 & t100;
        int t208 = t127 ^ t171 & t128;
        int t209 = t208 ^ (t49 | t205);
        int t210 = t185 ^ (t49 | t208);
        int t211 = t138 ^ t171 & ~t138 ^ (t49 | t202);
        int t212 = t49 & (t107 ^ t186) ^ t185;
        int t213 = t165 ^ (t157 ^ (t26 | keywordFlags.upC1 ^ t170)) & word119 ^ keywordFlags.upD;
        keywordFlags.upD = t213;
        int t214 = ~word45;
        int t215 = t213 & t214;
        int t216 = ~t213 & word45;
        int t217 = t216 & t146;
        int t218 = (t216 ^ t217) & t105;
        int t219 = (t215 ^ t217) & t105;
        int t220 = t213 ^ word45;
        int t221 = t213 & word45;
        // lowY is overwritten with t213 & word45; its previous value was already read into word111
        // above.
        keywordFlags.lowY = t221;
        int t222 = ~t221 & word45;
        int t223 = t222 ^ t145;
        int t224 = t215 ^ (t142 | t222) ^ t50;
        int t225 = t222 ^ t143;
        int t226 = t225 ^ t219;
        int t227 = t221 ^ t147;
        int t228 = t227 ^ t148;
        int t229 = t222 ^ t221 & t146 & t105;
        int t230 = t142 | t221;
        int t231 = t213 | word45;
        int t232 = t231 & t146;
        int t233 = t142 | t231;
        int t234 = t231 ^ t233 ^ t50;
        int t235 = t215 ^ t233 ^ t51;
        int t236 = t231 & t214;
        keywordFlags.upC1 = t236;
        int t237 = t236 ^ t219;
        int t238 = t236 ^ t220 & t146;
        int t239 = t238 ^ t148;
        int t240 = t225 ^ t50 & ~t238;
        int t241 = (keywordFlags.lowQ = t221 ^ (t142 | t236)) ^ t225 & t105;
        int t242 = t227 ^ (t50 | t236 ^ t232);
        int t243 = t220 ^ t233 ^ (t232 ^ t221) & t105;
        // upE is accumulated through t244, which XORs in its old value. t244 then drives the block
        // that writes upD0, kwClass and upG0.
        int t244 = t59 ^ (keywordFlags.upD0 & t52 ^ keywordFlags.upD1 | t56) ^ keywordFlags.upE;
        keywordFlags.upE = t244;
        int t245 = word18 & t244;
        int word130 = keywordFlags.upE0;
        int t246 = word19 & ~(t245 ^ t22) ^ t25 | word130;
        int t247 = t245 ^ t245 & t20;
        int t248 = t244 ^ word18;
        int t249 = t19 | t248;
        int t250 = t248 ^ t248 & t20;
        int t251 = t248 ^ t21;
        int t252 = word19 & ~t247;
        keywordFlags.upD0 = t250 ^ word19 & (t19 | word18 & ~t245) ^ (word20 | t251 ^ word19 & ~(t248 ^ t249)) | word130;
        int t253 = ~word19;
        int t254 = ~word18;
        int t255 = t244 & t254 ^ t19;
        int t256 = t255 ^ t251 & t253;
        int t257 = t19 | t244;
        int t258 = t244 | word18;
        keywordFlags.kwClass = t255 ^ word19 & t258 ^ (t244 ^ t249 ^ ~t257 & word19) & t23;
        int t259 = word130 & ((word20 | t258 & t254 ^ word19 & t251) ^ (t250 ^ word19 & t247));
        int t260 = (keywordFlags.upF | t244) ^ keywordFlags.upF0 ^ keywordFlags.upE1;
        keywordFlags.upE1 = t260;
        keywordFlags.upF = t169 | t260;
        // upL1 gets ~t101 & t260, and upA gets that value OR t101, which equals t101 | t260, so
        // upA and upC end up equal. Example: t101 = 0101 and t260 = 0011 give upL1 = 0010 and upA
        // = upC = 0111.
        keywordFlags.upA = (keywordFlags.upL1 = ~t101 & t260) | t101;
        keywordFlags.upC = t101 | t260;
        int t261 = keywordFlags.kwStrictfp = t224 ^ t229 & t260 ^ (t218 ^ t260 & t223 | t98) ^ word28;
        int t262 = (t98 | ~t230 & t260 ^ t237) ^ (t240 ^ ~t243 & t260) ^ word18;
        keywordFlags.lowW0 = t262;
        keywordFlags.lowC1 = t260 & t101;
        // lowZ1 is ~t260 & t101, and t263 is its complement, used as the mask for lowS and lowY1.
        int t263 = ~(keywordFlags.lowZ1 = ~t260 & t101);
        keywordFlags.lowS = t169 & t263;
        keywordFlags.lowY1 = t263 & t101;
        int t264 = ~t144 & t260 ^ t241 ^ (t98 | t234 ^ t260 & t235) ^ word96;
        keywordFlags.lowT = t264;
        int t265 = t226 ^ ~t239 & t260 ^ (t242 ^ t260 & t228) & ~t98 ^ word67;
        keywordFlags.lowJ0 = t265;
        keywordFlags.lowU = t260 ^ t101;
        int t266 = keywordFlags.upF1 = (keywordFlags.upG | t244) ^ keywordFlags.upG0 ^ keywordFlags.upF1;
        int t267 = t244 & t20;
        int t268 = word18 ^ t267 ^ t252;
        int t269 = t244 ^ t257;
        keywordFlags.upG0 = word20 | t249 ^ ~t269 & word19;
        int t270 = (keywordFlags.upG1 | t244) ^ keywordFlags.upH ^ keywordFlags.upH0;
        keywordFlags.upH0 = t270;
        int t271 = keywordFlags.kwReturn = t203 ^ t270 & t209 ^ (t99 | t132 ^ t270 & t208) ^ word26;
        int t272 = t210 ^ ~t207 & t270;
        int t273 = (t204 ^ t270 & t187 | t99) ^ t272 ^ word119;
        keywordFlags.upA1 = t273;
        int t274 = ~t273;
        int t275 = t265 & t274;
        // t275 is t265 & ~t273, so lowH = t265 ^ t275 reduces to t265 & t273, while upA0 keeps
        // t275, the bits of t265 not set in t273.
        keywordFlags.lowH = t265 ^ t275;
        keywordFlags.lowU1 = t273 | t265;
        keywordFlags.lowT1 = t265 ^ t273;
        keywordFlags.upA0 = t275;
        int t276 = t99 & (t201 ^ t270 & t179) ^ t272 ^ word91;
        keywordFlags.lowR0 = t276;
        int t277 = (t200 ^ t270 & t211) & ~t99 ^ (t212 ^ t270 & t130) ^ t80;
        keywordFlags.lowK = t277;
        int t278 = ~t277;
        int t279 = t265 & t278;
        int t280 = t265 | t277;
        int word140 = keywordFlags.upH1;
        // upI0 is folded in at the end. upI and upH1 are read here and rewritten later, upI from
        // t336 and t342 and upH1 from t266.
        int t281 = keywordFlags.upI ^ word140 & ~t244 ^ keywordFlags.upI0;
        keywordFlags.upI0 = t281;
        int t282 = t94 ^ t281;
        int t283 = t168 & t282;
        int t284 = t168 & t281;
        int t285 = ~t281;
        int t286 = t94 & t285;
        int t287 = t281 | t286;
        int t288 = t94 | t281;
        int t289 = t281 & t95;
        int t290 = ~t289;
        int t291 = t140 & t290;
        int t292 = t281 & t290;
        // upI1 is another accumulator. t293 then acts as a selector between pairs of earlier
        // terms, for example t294 = t197 ^ (~t198 & t293) ^ t109.
        int t293 = t256 ^ (word20 | t267 & t253) ^ t246 ^ keywordFlags.upI1;
        keywordFlags.upI1 = t293;
        int t294 = t197 ^ ~t198 & t293 ^ t109;
        keywordFlags.lowQ1 = t294;
        keywordFlags.upJ = ~t264 & t294;
        int t295 = t276 | t294;
        keywordFlags.kwGoto = t264 & t294;
        // lowI gets the full expression, and lowI0 gets that same value masked with t262.
        keywordFlags.lowI0 = (keywordFlags.lowI = t194 ^ ~t184 & t293 ^ t244) & t262;
        int t296 = t206 ^ ~t192 & t293 ^ t60;
        keywordFlags.lowG1 = t296;
        int t297 = ~t265;
        int t298 = t296 & t297;
        int t299 = t265 | t296;
        int t300 = t188 ^ t293 & t190 ^ t150;
        keywordFlags.lowX = t300;
        keywordFlags.lowG = t274 & t300;
        keywordFlags.upJ0 = t273 | t300;
        int t301 = t259 ^ (keywordFlags.lowZ = t268 ^ (word20 | t267 & word19 ^ t269)) ^ word12;
        keywordFlags.kwFinally = t301;
        int t302 = t168 | t301 & t285;
        int t303 = t288 ^ t301;
        int t304 = t168 & (~t288 & t301) ^ t303;
        int t305 = t168 & (t281 ^ t301 & t94);
        int t306 = t301 & t290;
        int t307 = t286 ^ t306;
        int t308 = t301 & t287;
        int t309 = t66 | (t67 | t301);
        int t310 = t301 & t95;
        int t311 = t282 ^ t310;
        int t312 = t168 & t311;
        int t313 = ~t168;
        int t314 = t301 & t67;
        keywordFlags.lowV0 = t314;
        int t315 = ~t45;
        int t316 = (t71 ^ t314 & t95) & t315;
        int t317 = t314 & t69;
        int t318 = (t289 ^ t306) & t313 ^ t307 ^ t291;
        int t319 = t67 ^ t301;
        keywordFlags.upF0 = t319;
        int t320 = t319 ^ t309;
        int t321 = t45 | t94 & t320;
        int t322 = t66 | t319;
        int t323 = t266 & (t301 ^ t309 ^ (t322 | t94) ^ (t45 | t314 ^ (t314 ^ t66 | t94)));
        int t324 = t322 & t95;
        int t325 = t301 & t175;
        int t326 = t94 & ~t320;
        keywordFlags.lowL = (t325 ^ t96) & t315;
        int t327 = keywordFlags.upH = t325 ^ t66;
        int t328 = t281 ^ t310;
        int t329 = t94 & ~(t314 ^ (t66 | ~t325 & t301)) ^ t319;
        int t330 = ~t282 & t301 ^ t282;
        int t331 = t303 ^ ~(t289 ^ t301 & t289) & t168 ^ t140 & (t94 ^ t308 ^ t284);
        int t332 = ~t330 & t168;
        // kwFinal gets the long expression, and lowS0 gets that value masked with t295.
        keywordFlags.lowS0 = (keywordFlags.kwFinal = t140 & (t281 ^ ~t292 & t301 ^ ~t328 & t168)
                ^ ((~t286 & t301 ^ t282 | t168) ^ t328) ^ (t102 | t140 & ~(t330 ^ t283) ^ (t168 & t307 ^ t292)) ^ t18)
                & t295;
        int t333 = t292 ^ t310;
        int t334 = t301 & t281 ^ t282;
        int t335 = t140 & ~(t311 & t313 ^ t328) ^ (t302 ^ t334) ^ (t102 | t140 & (t94 ^ t168 & t334) ^ t305) ^ word66;
        keywordFlags.lowJ = t335;
        int t336 = ~t335 & t296;
        keywordFlags.lowP0 = (t336 ^ t299) & t278 ^ t335;
        int t337 = t265 | t336;
        int t338 = ~t296 & t335;
        int t339 = t265 | t338;
        int t340 = t296 | t338;
        keywordFlags.kwImplements = (t277 | t340 ^ t339) ^ (t340 & t297 ^ t335);
        keywordFlags.lowQ0 = t338 & t297 ^ t336 ^ t279;
        int t341 = (t296 | t335) ^ t298;
        keywordFlags.upM = t277 & ~t341 ^ t335;
        keywordFlags.kwIf = t341 ^ (t277 | t296 ^ t337);
        int t342 = t335 ^ t265 | t277;
        keywordFlags.upI = t336 & t297 ^ t342;
        keywordFlags.lowW1 = ~t336 & t296 ^ t339 ^ t342;
        keywordFlags.lowK0 = t335 ^ t296 ^ t337 ^ t280;
        int t343 = t318 ^ (t304 ^ t140 & (t308 ^ t332)) & t106 ^ t26;
        keywordFlags.kwPublic = t343;
        // Several fields receive identical values here: lowT0 and kwDo share ~t271 & t343, while
        // lowF0, lowE0 and lowV all get t344 = t343 & t271.
        keywordFlags.lowT0 = keywordFlags.kwDo = ~t271 & t343;
        int t344 = t343 & t271;
        keywordFlags.lowF0 = t344;
        keywordFlags.lowE0 = t344;
        keywordFlags.lowP1 = t343 & t261;
        keywordFlags.upG = t261 & (t343 ^ t271);
        keywordFlags.lowV = t344;
        // upL is updated in place, like the other accumulators, so its value also carries over
        // between calls.
        keywordFlags.upL = t331 ^ (~t333 & t168 ^ t333 ^ t140 & ~(t286 ^ t308 ^ t312)) & t106 ^ keywordFlags.upL;
        int t345 = t67 & ~t301;
        keywordFlags.lowG0 = t345;
        int t346 = (t301 | t345) & t69;
        int t347 = t67 ^ t346;
        keywordFlags.upJ1 = t347;
        int t348 = t347 ^ t324 ^ t321 ^ t323 ^ t19;
        keywordFlags.lowX0 = t348;
        // upG1 and upK1 both get t262 | t348, and lowF and lowR1 both get t348 & ~t262.
        int t349 = keywordFlags.upG1 = t262 | t348;
        int t350 = keywordFlags.lowF = t348 & ~t262;
        keywordFlags.upK1 = t349;
        keywordFlags.lowR1 = t350;
        keywordFlags.upD1 = t347 ^ t326;
        keywordFlags.upH1 = t266 & ~(t317 ^ t346 & t95);
        int t351 = t66 | t345;
        int t352 = t67 ^ t351;
        keywordFlags.upK = t319 ^ t352 & t95 ^ (t45 | t66 ^ (t345 ^ t70 | t94));
        int t353 = t266 & ~(t71 ^ t94 & (t345 ^ t345 & t69) ^ t316) ^ (t329 ^ (t327 ^ t94 & t352) & t315) ^ word90;
        keywordFlags.lowR = t353;
        int t354 = keywordFlags.lowE = ~t276 & t353;
        keywordFlags.lowY0 = t276 ^ t353;
        keywordFlags.upB1 = t354;
        // The last writes leave lowE and upB1 equal to ~t276 & t353, and lowD0 and upL0 equal to
        // t353 & t276.
        keywordFlags.lowD0 = keywordFlags.upL0 = t353 & t276;
        keywordFlags.upK0 = t319 ^ t351;
    }

    /**
     * Hands target to the handler after casting it to AI; an adapter built around any other type
     * fails that cast with ClassCastException.
     */
    @Override
    public final void forward(AdTaskHandler handler) {
        handler.handle((AI) target);
    }
}

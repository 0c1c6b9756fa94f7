/*
 * Adapts one target object to several callback interfaces. Most interface methods cast the stored
 * target to the type they need and then forward to it or read from it, and kind picks the branch
 * that accept takes. zzbn and zzbo pause and resume a timeout on an AdRepository's scheduler under
 * that scheduler's monitor; pausing saves the time left so that resuming can schedule only that
 * remainder. While a connection attempt is in progress, fetch gives every caller the same shared
 * future. onResult runs a fixed bitwise circuit over a 256-byte input and writes selected inputs
 * and results into a KeywordFlags target.
 */
package app.ads2;

import android.os.RemoteException;
import android.util.JsonWriter;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Which interface method is valid depends on the runtime type of target, so each method works only
 * when the adapter was built with a matching target; a mismatched target fails with
 * ClassCastException when that method is called.
 */
public final class CallbackAdapter
        implements ByteArrayCallback, InitializationStatus, InitializationCompleteCallback,
        JsonWritable, zzl, RequestFetcher, RemoteCallback2, ThrowingConsumer,
        ResultConsumer {
    /**
     * Read only by accept: 8 and 9 select their own branches, and every other value, including the
     * 10 set by the CacheKey5 constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast again on every call, so a single adapter instance can serve only
     * the interfaces whose expected type matches this object.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter(Object target, int kind, int extra) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 10, so accept on an adapter built this way always takes the default branch.
     */
    public CallbackAdapter(CacheKey5 cacheKey5) {
        this.kind = 10;
        this.target = cacheKey5;
    }

    /**
     * Dispatches on kind. The argument's expected type differs by branch: zzbh for 8, Logger2 for
     * 9, CacheEventListener otherwise.
     */
    @Override
    public void accept(Object obj) {
        try {
            switch (this.kind) {
                // Passes the zza field of the zze held in target to the argument's zze method.
                case 8:
                    zze error = (zze) this.target;
                    ((zzbh) obj).zze(error.zza);
                    return;
                // Logs a warning through the argument, using the Chain target's type (cast to
                // TransactionType) and its data.
                case 9:
                    Chain chain = (Chain) this.target;
                    ((Logger2) obj).logWarning((TransactionType) chain.type, chain.data);
                    return;
                // The cast alone still checks obj, so an argument that is not a CacheEventListener
                // throws ClassCastException, which the catch below rethrows.
                default:
                    CacheEventListener listener = (CacheEventListener) obj;
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the failure message to the OverlayCallback target. A RemoteException is logged and
     * swallowed, so the caller of this callback never sees it.
     */
    @Override // com.google.android.gms.ads.mediation.InitializationCompleteCallback
    public void onInitializationFailed(String str) {
        try {
            ((OverlayCallback) this.target).onCommand(str);
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }

    /**
     * Maps successful initialization to the target's onDismiss call; a RemoteException is handled
     * the same way as in the failure path.
     */
    @Override // com.google.android.gms.ads.mediation.InitializationCompleteCallback
    public void onInitializationSucceeded() {
        try {
            ((OverlayCallback) this.target).onDismiss();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
    }

    /**
     * Returns the target itself cast to Map, so callers read whatever map the adapter was built
     * with, and later changes to that map show up here.
     */
    @Override // com.google.android.gms.ads.initialization.InitializationStatus
    public Map getAdapterStatusMap() {
        return (Map) this.target;
    }

    /**
     * Pauses the repository's timeout. The work is done under the scheduler's monitor so that it
     * cannot interleave with zzbo or with other code that locks the same scheduler.
     */
    @Override // com.google.android.gms.ads.internal.zzl
    public void zzbn() {
        TimeoutScheduler timeoutScheduler = ((AdRepository) this.target).scheduler;
        synchronized (timeoutScheduler) {
            // A second pause without a resume in between does nothing, so the remaining time saved
            // by the first pause is not overwritten.
            if (!timeoutScheduler.paused) {
                Future future = timeoutScheduler.pendingTask;
                // With no live task there is nothing to resume, so remaining is set to -1; zzbo
                // reschedules only when remaining is positive.
                if (future == null || future.isCancelled()) {
                    timeoutScheduler.remaining = -1;
                } else {
                    // Cancels with interruption allowed, then records how long was left. Example:
                    // deadline 10000 and elapsedRealtime 7500 give remaining 2500.
                    timeoutScheduler.pendingTask.cancel(true);
                    timeoutScheduler.remaining = timeoutScheduler.deadline - timeoutScheduler.clock.elapsedRealtime();
                }
                // Set in both branches, so the pause counts as taken even when no task was
                // running.
                timeoutScheduler.paused = true;
            }
        }
    }

    /**
     * Resumes a paused timeout by scheduling only the time that was left at pause, under the same
     * monitor as zzbn.
     */
    @Override // com.google.android.gms.ads.internal.zzl
    public void zzbo() {
        TimeoutScheduler timeoutScheduler = ((AdRepository) this.target).scheduler;
        synchronized (timeoutScheduler) {
            if (timeoutScheduler.paused) {
                // A remaining of -1 (no task at pause) or of zero or less (the deadline had
                // already passed, for example deadline 5000 at time 5200 gives -200) schedules
                // nothing.
                if (timeoutScheduler.remaining > 0 && timeoutScheduler.pendingTask.isCancelled()) {
                    timeoutScheduler.schedule(timeoutScheduler.remaining);
                }
                // Cleared whether or not anything was rescheduled, so the next zzbn can pause
                // again.
                timeoutScheduler.paused = false;
            }
        }
    }

    /**
     * Requests a connection for the given mediation id and returns a future for its outcome; every
     * branch is decided and returned while holding connection.lock.
     */
    @Override // app.ads2.RequestFetcher
    public ListenableFuture fetch(AdRequestParcel adRequestParcel) {
        ConnectionState connection = ((ClockSource2) this.target).cacheService;
        String mediationId = adRequestParcel.mediationId;
        synchronized (connection.lock) {
            int state = connection.state;
            ListenableFuture result;
            // Any state other than 1 or 3 fails at once with a future wrapping AdRequestError(2),
            // without touching the connection.
            if (state != 1 && state != 3) {
                result = new ThrowableWrapper(new AdRequestError(2));
            } else if (connection.connecting) {
                result = connection.future;
            } else {
                // The flags and the id are set before checkAvailabilityAndConnect. Java monitors
                // are reentrant, so a call that reenters fetch from inside that connect on this
                // thread already sees connecting set and takes the shared-future branch.
                connection.state = 3;
                connection.connecting = true;
                connection.pendingId = mediationId;
                connection.client.checkAvailabilityAndConnect();
                // The listener is attached only in this branch, so it is attached once per
                // attempt; it runs through ThreadPools.inlinePool when the shared future
                // completes.
                connection.future.addListener(new VisibilityRunnable(connection, 4), ThreadPools.inlinePool);
                result = connection.future;
            }
            return result;
        }
    }

    /**
     * Writes a "params" member holding an object. For target "timeout" this gives "params":
     * {"error_description": "timeout"}, and a null target gives "params": {}. JsonWriter accepts
     * name only inside an open object, so the caller must have begun one.
     */
    @Override // app.ads2.JsonWritable
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        String str = (String) this.target;
        Object config = JsonConfig.shared;
        jsonWriter.name("params").beginObject();
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    /**
     * Reads 64 little-endian words from the input, evaluates a bitsliced boolean circuit over them
     * and stores selected inputs, the output words and derived terms in the state.
     */
    @Override // app.ads2.ByteArrayCallback
    public void onResult(byte[] input, byte[] other) {
        // The target receives raw input words and computed words as int fields; no other field is
        // read. The other array is never used in this method.
        KeywordFlags state = (KeywordFlags) this.target;
        // Each word is four bytes in little-endian order, masked with 255 so that sign extension
        // of negative bytes cannot spill into higher bits. Example: bytes 0x01, 0x02, 0x03, 0x80
        // give 0x80030201.
        int x0 = (input[0] & 255) | ((input[1] & 255) << 8) | ((input[2] & 255) << 16) | ((input[3] & 255) << 24);
        int x1 = (input[4] & 255) | ((input[5] & 255) << 8) | ((input[6] & 255) << 16) | ((input[7] & 255) << 24);
        // Some words go straight into the state unchanged: x1, most other odd-numbered words, and
        // x13, x34, x48 and x52, which are stored without a local. Input shorter than 256 bytes
        // throws ArrayIndexOutOfBoundsException partway through, after the fields before that
        // point have already been written.
        state.kwBreak = x1;
        int x2 = (input[8] & 255) | ((input[9] & 255) << 8) | ((input[10] & 255) << 16) | ((input[11] & 255) << 24);
        int x3 = (input[12] & 255) | ((input[13] & 255) << 8) | ((input[14] & 255) << 16) | ((input[15] & 255) << 24);
        state.kwCatch = x3;
        int x4 = (input[16] & 255) | ((input[17] & 255) << 8) | ((input[18] & 255) << 16) | ((input[19] & 255) << 24);
        int x5 = (input[20] & 255) | ((input[21] & 255) << 8) | ((input[22] & 255) << 16) | ((input[23] & 255) << 24);
        state.kwConst = x5;
        int x6 = (input[24] & 255) | ((input[25] & 255) << 8) | ((input[26] & 255) << 16) | ((input[27] & 255) << 24);
        int x7 = (input[28] & 255) | ((input[29] & 255) << 8) | ((input[30] & 255) << 16) | ((input[31] & 255) << 24);
        state.kwDefault = x7;
        int x8 = (input[32] & 255) | ((input[33] & 255) << 8) | ((input[34] & 255) << 16) | ((input[35] & 255) << 24);
        int x9 = (input[36] & 255) | ((input[37] & 255) << 8) | ((input[38] & 255) << 16) | ((input[39] & 255) << 24);
        state.kwElse = x9;
        int x10 = (input[40] & 255) | ((input[41] & 255) << 8) | ((input[42] & 255) << 16) | ((input[43] & 255) << 24);
        int x11 = (input[44] & 255) | ((input[45] & 255) << 8) | ((input[46] & 255) << 16) | ((input[47] & 255) << 24);
        state.kwFinal = x11;
        int x12 = (input[48] & 255) | ((input[49] & 255) << 8) | ((input[50] & 255) << 16) | ((input[51] & 255) << 24);
        state.kwFor = (input[52] & 255) | ((input[53] & 255) << 8) | ((input[54] & 255) << 16) | ((input[55] & 255) << 24);
        int x14 = (input[56] & 255) | ((input[57] & 255) << 8) | ((input[58] & 255) << 16) | ((input[59] & 255) << 24);
        int x15 = (input[60] & 255) | ((input[61] & 255) << 8) | ((input[62] & 255) << 16) | ((input[63] & 255) << 24);
        state.kwIf = x15;
        int x16 = (input[64] & 255) | ((input[65] & 255) << 8) | ((input[66] & 255) << 16) | ((input[67] & 255) << 24);
        int x17 = (input[68] & 255) | ((input[69] & 255) << 8) | ((input[70] & 255) << 16) | ((input[71] & 255) << 24);
        state.kwImport = x17;
        int x18 = (input[72] & 255) | ((input[73] & 255) << 8) | ((input[74] & 255) << 16) | ((input[75] & 255) << 24);
        int x19 = (input[76] & 255) | ((input[77] & 255) << 8) | ((input[78] & 255) << 16) | ((input[79] & 255) << 24);
        state.kwInterface = x19;
        int x20 = (input[80] & 255) | ((input[81] & 255) << 8) | ((input[82] & 255) << 16) | ((input[83] & 255) << 24);
        int x21 = (input[84] & 255) | ((input[85] & 255) << 8) | ((input[86] & 255) << 16) | ((input[87] & 255) << 24);
        state.kwNew = x21;
        int x22 = (input[88] & 255) | ((input[89] & 255) << 8) | ((input[90] & 255) << 16) | ((input[91] & 255) << 24);
        int x23 = (input[92] & 255) | ((input[93] & 255) << 8) | ((input[94] & 255) << 16) | ((input[95] & 255) << 24);
        state.kwPrivate = x23;
        int x24 = (input[96] & 255) | ((input[97] & 255) << 8) | ((input[98] & 255) << 16) | ((input[99] & 255) << 24);
        int x25 = (input[100] & 255) | ((input[101] & 255) << 8) | ((input[102] & 255) << 16) | ((input[103] & 255) << 24);
        state.kwPublic = x25;
        int x26 = (input[104] & 255) | ((input[105] & 255) << 8) | ((input[106] & 255) << 16) | ((input[107] & 255) << 24);
        int x27 = (input[108] & 255) | ((input[109] & 255) << 8) | ((input[110] & 255) << 16) | ((input[111] & 255) << 24);
        state.kwStatic = x27;
        int x28 = (input[112] & 255) | ((input[113] & 255) << 8) | ((input[114] & 255) << 16) | ((input[115] & 255) << 24);
        int x29 = (input[116] & 255) | ((input[117] & 255) << 8) | ((input[118] & 255) << 16) | ((input[119] & 255) << 24);
        state.kwSuper = x29;
        int x30 = (input[120] & 255) | ((input[121] & 255) << 8) | ((input[122] & 255) << 16) | ((input[123] & 255) << 24);
        int x31 = (input[124] & 255) | ((input[125] & 255) << 8) | ((input[126] & 255) << 16) | ((input[127] & 255) << 24);
        state.kwSynchronized = x31;
        int x32 = (input[128] & 255) | ((input[129] & 255) << 8) | ((input[130] & 255) << 16) | ((input[131] & 255) << 24);
        int x33 = (input[132] & 255) | ((input[133] & 255) << 8) | ((input[134] & 255) << 16) | ((input[135] & 255) << 24);
        state.kwThrows = (input[136] & 255) | ((input[137] & 255) << 8) | ((input[138] & 255) << 16) | ((input[139] & 255) << 24);
        int x35 = (input[140] & 255) | ((input[141] & 255) << 8) | ((input[142] & 255) << 16) | ((input[143] & 255) << 24);
        int x36 = (input[144] & 255) | ((input[145] & 255) << 8) | ((input[146] & 255) << 16) | ((input[147] & 255) << 24);
        int x37 = (input[148] & 255) | ((input[149] & 255) << 8) | ((input[150] & 255) << 16) | ((input[151] & 255) << 24);
        state.kwVolatile = x37;
        int x38 = (input[152] & 255) | ((input[153] & 255) << 8) | ((input[154] & 255) << 16) | ((input[155] & 255) << 24);
        int x39 = (input[156] & 255) | ((input[157] & 255) << 8) | ((input[158] & 255) << 16) | ((input[159] & 255) << 24);
        state.lowA = x39;
        int x40 = (input[160] & 255) | ((input[161] & 255) << 8) | ((input[162] & 255) << 16) | ((input[163] & 255) << 24);
        int x41 = (input[164] & 255) | ((input[165] & 255) << 8) | ((input[166] & 255) << 16) | ((input[167] & 255) << 24);
        state.lowA1 = x41;
        int x42 = (input[168] & 255) | ((input[169] & 255) << 8) | ((input[170] & 255) << 16) | ((input[171] & 255) << 24);
        int x43 = (input[172] & 255) | ((input[173] & 255) << 8) | ((input[174] & 255) << 16) | ((input[175] & 255) << 24);
        state.lowB0 = x43;
        int x44 = (input[176] & 255) | ((input[177] & 255) << 8) | ((input[178] & 255) << 16) | ((input[179] & 255) << 24);
        int x45 = (input[180] & 255) | ((input[181] & 255) << 8) | ((input[182] & 255) << 16) | ((input[183] & 255) << 24);
        state.lowC = x45;
        int x46 = (input[184] & 255) | ((input[185] & 255) << 8) | ((input[186] & 255) << 16) | ((input[187] & 255) << 24);
        int x47 = (input[188] & 255) | ((input[189] & 255) << 8) | ((input[190] & 255) << 16) | ((input[191] & 255) << 24);
        state.lowC1 = x47;
        state.lowD = (input[192] & 255) | ((input[193] & 255) << 8) | ((input[194] & 255) << 16) | ((input[195] & 255) << 24);
        int x49 = (input[196] & 255) | ((input[197] & 255) << 8) | ((input[198] & 255) << 16) | ((input[199] & 255) << 24);
        int x50 = (input[200] & 255) | ((input[201] & 255) << 8) | ((input[202] & 255) << 16) | ((input[203] & 255) << 24);
        int x51 = (input[204] & 255) | ((input[205] & 255) << 8) | ((input[206] & 255) << 16) | ((input[207] & 255) << 24);
        state.lowE = x51;
        state.lowE0 = (input[208] & 255) | ((input[209] & 255) << 8) | ((input[210] & 255) << 16) | ((input[211] & 255) << 24);
        int x53 = (input[212] & 255) | ((input[213] & 255) << 8) | ((input[214] & 255) << 16) | ((input[215] & 255) << 24);
        int x54 = (input[216] & 255) | ((input[217] & 255) << 8) | ((input[218] & 255) << 16) | ((input[219] & 255) << 24);
        int x55 = (input[220] & 255) | ((input[221] & 255) << 8) | ((input[222] & 255) << 16) | ((input[223] & 255) << 24);
        int x56 = (input[224] & 255) | ((input[225] & 255) << 8) | ((input[226] & 255) << 16) | ((input[227] & 255) << 24);
        int x57 = (input[228] & 255) | ((input[229] & 255) << 8) | ((input[230] & 255) << 16) | ((input[231] & 255) << 24);
        state.lowG = x57;
        int x58 = (input[232] & 255) | ((input[233] & 255) << 8) | ((input[234] & 255) << 16) | ((input[235] & 255) << 24);
        int x59 = (input[236] & 255) | ((input[237] & 255) << 8) | ((input[238] & 255) << 16) | ((input[239] & 255) << 24);
        state.lowG1 = x59;
        int x60 = (input[240] & 255) | ((input[241] & 255) << 8) | ((input[242] & 255) << 16) | ((input[243] & 255) << 24);
        int x61 = (input[244] & 255) | ((input[245] & 255) << 8) | ((input[246] & 255) << 16) | ((input[247] & 255) << 24);
        state.lowH0 = x61;
        state.lowH1 = (input[248] & 255) | ((input[249] & 255) << 8) | ((input[250] & 255) << 16) | ((input[251] & 255) << 24);
        int x63 = (input[252] & 255) | ((input[253] & 255) << 8) | ((input[254] & 255) << 16) | ((input[255] & 255) << 24);
        // From here on only &, |, ^ and ~ are used, with no shifts or arithmetic, so bit i of
        // every result depends only on bit i of the inputs. Each int therefore carries 32
        // independent one-bit evaluations of the same circuit.
        int t112 = x47 & x39;
        // Negated inputs such as this one are computed once and reused by many later terms. Java
        // gives ~ the highest precedence, then &, then ^, then |, so a line like a ^ b & c means a
        // ^ (b & c).
        int t113 = ~x39;
        int t114 = x41 & x33;
        int t115 = ~x41;
        int t116 = x33 & t115;
        int t117 = ~t116 & x33;
        int t118 = x41 ^ x33;
        int t119 = ~x33;
        int t120 = x41 & t119;
        int t121 = x33 | t120;
        int t122 = ~x31;
        int t123 = x39 & t122;
        int t124 = x47 & t123;
        int t125 = t122 & x47;
        int t126 = x39 | x31;
        int t127 = x39 ^ x31;
        int t128 = x47 & t127;
        int t129 = t127 ^ t128;
        int t130 = x39 & x31;
        int t131 = ~t127 & x47 ^ t127;
        int t132 = ~(~t130 & x31) & x47;
        int t133 = t123 ^ t132;
        int t134 = t130 ^ t112;
        int t135 = x31 & t113;
        int t136 = x47 & t135;
        int t137 = t135 ^ t125;
        int t138 = ~x29;
        int t139 = x37 & t138;
        int t140 = x29 ^ t139;
        int t141 = x61 & t113;
        int t142 = x39 ^ x61;
        int t143 = x39 | x61;
        int t144 = ~x61;
        int t145 = x39 & x61;
        int t146 = ~x45;
        int t147 = ~t145;
        int t148 = ~t117 & x57;
        int t149 = t148 ^ x49 & t114;
        int t150 = x61 & t147;
        int t151 = ~x57;
        int t152 = x35 & t151;
        int t153 = x57 & x35;
        int t154 = x57 & t120;
        int t155 = x35 & ~t153;
        int t156 = t117 ^ x57 & t115;
        int t157 = t121 ^ t148 ^ x49;
        int t158 = t116 ^ x49 & ~t156;
        int t159 = ~x49 & t156 ^ t156;
        int t160 = ~t118 & x57;
        int t161 = t154 ^ x49 & x57;
        // Mixed forms like ~(a) & b compute b AND NOT a. For example, with a = 0b1010 and b =
        // 0b0110 the result is 0b0100.
        int t162 = x33 ^ t154 ^ ~(x33 ^ x57 & t119) & x49;
        int t163 = t120 ^ x57;
        int t164 = t120 ^ x57 & t118 ^ x49 & t163;
        int t165 = t116 ^ x57;
        int t166 = t165 ^ ~t163 & x49;
        int t167 = t165 ^ (t156 | x49);
        int t168 = ~x35;
        int t169 = x57 & t168;
        int t170 = x57 & x41;
        int t171 = ~(t120 ^ t170) & x49 ^ (t116 ^ t114 & x57);
        int t172 = x33 ^ (t121 ^ t160) & x49;
        int t173 = x57 ^ x35;
        int t174 = (t116 ^ t160) & x49 ^ (t118 ^ ~t120 & x57);
        int t175 = x57 | x35;
        int t176 = x41 ^ x57 ^ ~(t117 ^ t170) & x49;
        int t177 = x55 & (t123 ^ t125);
        int t178 = x63 & ~(t112 ^ x39 ^ x55 & t137) ^ x55 & ~t134;
        int t179 = t175 & t168;
        int t180 = ~x55;
        int t181 = t130 ^ x47 & t126 ^ x55 & t129 ^ x63 & ~(x47 & t180);
        int t182 = ~(x39 ^ t136) & x55;
        int t183 = t123 ^ x47 & t113 ^ t182 ^ x63 & (t130 ^ t124 ^ t177);
        int t184 = t128 ^ (t123 ^ t136) & x55 ^ x63 & ~(x31 ^ t132 ^ t177);
        int t185 = x63 & ~(t133 ^ (t125 ^ x39) & t180) ^ (t129 ^ x55);
        int t186 = x29 & x53;
        int t187 = x53 & t138;
        int t188 = x53 & ~t187;
        int t189 = t131 ^ x55 & t126 ^ x63 & ~(t128 ^ t135 & t180);
        int t190 = x29 ^ x53;
        int t191 = x63 & (t134 ^ t137 & t180) ^ (x47 & ~t126 ^ x55 & t124);
        int t192 = x37 & ~t190;
        int t193 = t190 ^ x37;
        int t194 = t133 ^ t182 ^ x63 & (t131 ^ x55 & x31);
        int t195 = x29 & ~x53;
        int t196 = x37 & ~t195;
        int t197 = x53 | t195;
        int t198 = t190 ^ x37 & t190 ^ t195 & t146;
        int t199 = x9 & t119;
        int t200 = x9 & x33;
        int t201 = x33 ^ t200;
        int t202 = t143 ^ x7 & x61;
        int t203 = t142 ^ x7;
        int t204 = t145 ^ x7;
        int t205 = t150 ^ x7 & t113;
        int t206 = x7 & t145;
        int t207 = t150 ^ t206;
        int t208 = x7 & ~(t143 & t144);
        int t209 = t142 ^ x7 & (x39 & t144) ^ x31 & t141;
        // This expression builds its term from x29, x37, x45, x53, x61 and x7 only; it becomes
        // kwClass further down once it is XORed with x4.
        int t210 = t190 ^ x37 & t197 ^ t196 & t146 ^ x7 & ~(t188 ^ x37 & x53 ^ (x53 ^ x37 & t186) & t146)
                ^ x61 & ~(x29 ^ x29 & t146 ^ x7 & (t186 ^ x37 & t187 ^ x53 & t146));
        int t211 = x7 & t147;
        int t212 = t145 ^ t211;
        int t213 = (x45 | t188) ^ t192 ^ x7 & (t140 ^ (t186 ^ x37) & t146) ^ x61 & ~(t198 ^ x7 & t198);
        int t214 = x7 & ~t150;
        int t215 = t145 ^ t214;
        int t216 = x7 & ~(t192 ^ x53 ^ (x45 | t196 ^ x53)) ^ (t193 ^ x45 & ~(t190 ^ t192))
                ^ x61 & (t197 ^ t139 ^ t140 & t146 ^ x7 & (t140 ^ x45 & (t187 ^ x37 & x29)));
        int t217 = x31 & ~(t145 ^ t206);
        int t218 = t141 ^ t211;
        int t219 = x31 & (x61 ^ x7 & t143) ^ x7 & ~t142;
        int t220 = x61 ^ x7 & t144;
        int t221 = x7 & t141;
        int t222 = x39 ^ t206;
        int t223 = x7 & ~t143 ^ x39;
        int t224 = t193 ^ x45 ^ x7 & ~((x29 ^ x37 & t195) & t146)
                ^ x61 & ~(x37 & ~(x29 | x53) ^ x53 ^ x7 & (x53 ^ x45 & (x53 ^ t139)));
        int t225 = ~x5;
        int t226 = x43 & t225;
        int t227 = x51 ^ t226;
        int t228 = x51 ^ x5;
        int t229 = x43 & ~t228;
        int t230 = t228 ^ x43;
        int t231 = x43 & t228;
        int t232 = x5 ^ x43 & x51;
        int t233 = ~x51 & x5;
        int t234 = x43 & t233;
        int t235 = t233 ^ t226;
        // Stored directly as x29 AND NOT x5; for x29 = 0b1100 and x5 = 0b1010 this is 0b0100.
        state.lowI0 = x29 & t225;
        int t236 = x51 & x5;
        int t237 = ~t236;
        int t238 = x43 & ~(x5 & t237);
        int t239 = t236 ^ t238;
        int t240 = x43 & t236;
        int t241 = x51 | x5;
        int t242 = t241 ^ t240;
        int t243 = t241 ^ t229;
        int t244 = t241 & t225;
        int t245 = x43 & ~t244;
        int t246 = t241 ^ x43;
        int t247 = x43 & x5;
        // Chained assignment: the result is stored in kwClass and also kept as t248, because many
        // later terms use it. x4 is read only here, so it acts purely as a mask over t210.
        int t248 = state.kwClass = t210 ^ x4;
        int t249 = ~x3;
        int t250 = t167 ^ ~t176 & x3;
        int t251 = t154 ^ t164 & t249;
        int t252 = t149 ^ (x3 | t161);
        int t253 = t171 ^ (t172 | x3);
        int t254 = t159 ^ (x3 | t158);
        int t255 = t157 ^ t162 & t249;
        int t256 = t166 ^ x3;
        // Same pattern as kwClass: a circuit term XORed with an input word (x2 here) that is read
        // nowhere else.
        int t257 = state.kwCase = t224 ^ x2;
        int t258 = ~x1;
        int t259 = t167 ^ t174 & t249;
        // Each of these four results uses x1 as a selector: where a bit of x1 is 0 the second term
        // is mixed in (with & ~x1 or | x1), and where it is 1 that term drops out. The result is
        // then XORed with one more input word.
        state.kwExtends = t185 ^ t183 & t258 ^ x10;
        int t260 = state.lowH = t181 ^ t178 & t258 ^ x60;
        int t261 = state.lowG0 = t194 ^ (x1 | t184) ^ x58;
        int t262 = state.kwDo = t189 ^ (x1 | t191) ^ x8;
        int t263 = ~x27;
        int t264 = t238 & t263;
        int t265 = x27 & t169;
        state.lowF1 = x35 & (x51 ^ t264 ^ x59 & ~(t244 ^ t247 ^ t235 & t263))
                ^ (t246 ^ t239 & t263 ^ x59 & ~(t234 & t263)) ^ x56;
        state.lowC0 = x35 & ~((x43 & t237 ^ x5) & t263 ^ x51 ^ x59 & ~(t228 ^ t247 ^ (x27 | t246)))
                ^ (t232 ^ t241 & t263 ^ x59 & (t236 ^ t245)) ^ x46;
        int t266 = t239 ^ (x27 | t240) ^ x59 & ~(t231 ^ t264) ^ x35 & (t242 ^ t229 & t263);
        int t267 = t173 ^ x27 & t175;
        int t268 = x11 & ~(t267 ^ t267 & t249);
        int t269 = state.kwContinue = x59 & ~(x5 ^ t245 ^ t246 & t263) ^ (t246 ^ ~t235 & x27)
                ^ x35 & ~(t239 ^ x27 & t243 ^ x59 & (t230 ^ t227 & t263)) ^ x6;
        int t270 = t153 & t263;
        int t271 = x27 | t173;
        int t272 = ~x25;
        // kwTry is stored here and reused as t273 in the combinations with kwClass (t248) that
        // follow.
        int t273 = t250 ^ ~t252 & x25 ^ x36;
        state.kwTry = t273;
        int t274 = ~t248;
        int t275 = t273 & t274;
        int t276 = t248 | t273;
        int t277 = x25 | x9;
        int t278 = t255 ^ ~t253 & x25;
        int t279 = t201 & t272;
        int t280 = t256 ^ ~t251 & x25;
        // x0 is read only here, XORed onto a term built from the x3 and x25 stages.
        state.kwAbstract = t259 ^ x25 & t254 ^ x0;
        int t281 = x23 & ~t209;
        int t282 = x23 & ~t219;
        int t283 = t213 ^ x22;
        state.kwPackage = t283;
        // These are pair terms of a = t260 and b = t283. For a = 0b1100 and b = 0b1010: lowI1 = a
        // ^ b = 0b0110; lowJ reduces to a & ~b = 0b0100; lowJ0 = a & b = 0b1000; lowJ1 and lowK
        // both reduce to b & ~a = 0b0010.
        int t284 = state.lowI1 = t260 ^ t283;
        int t285 = t283 | t260;
        int t286 = ~t283;
        int t287 = state.lowJ = t285 & t286;
        int t288 = t260 & t286;
        int t289 = t260 & t283;
        state.lowJ0 = t289;
        int t290 = state.lowJ1 = ~t289 & t283;
        int t291 = ~t260;
        int t292 = state.lowK = t283 & t291;
        // A family of terms over x21, x5 and x29 alone, each stored directly. For example, lowK1
        // reduces to x5 AND NOT x21, and lowO is set only where all three bits are 1.
        int t293 = ~x21 & x5;
        state.lowK0 = t293 ^ x29;
        int t294 = ~t293 & x5;
        state.lowK1 = t294;
        int t295 = x29 & ~t294;
        int t296 = x21 ^ x5;
        state.lowL = t296 ^ x29 & t296;
        int t297 = x29 & ~t296;
        state.lowL0 = t293 ^ t297;
        state.lowL1 = t297 ^ x21;
        int t298 = x29 & x21;
        state.lowM = x5 ^ t298;
        state.lowM0 = t298 ^ t296;
        int t299 = x21 | x5;
        state.lowM1 = t299 ^ x29;
        state.lowN = x29 & ~t299 ^ t294;
        int t300 = x21 & t225;
        state.lowN0 = x5 | t300;
        state.lowN1 = t300 ^ t295;
        state.lowO = x29 & (x21 & x5);
        int t301 = t266 ^ x20;
        state.kwNative = t301;
        int t302 = ~t301;
        int t303 = t301 ^ t248;
        int t304 = ~t273 & t301;
        int t305 = t273 & t302 & t274 ^ t304;
        int t306 = t304 & t274;
        int t307 = t301 | t273;
        int t308 = (t302 & t307 | t248) ^ t307;
        int t309 = t273 & t301;
        int t310 = ~t309 & t301;
        int t311 = t310 ^ t276;
        int t312 = t310 ^ t275;
        int t313 = t273 ^ (t310 | t248);
        int t314 = t309 ^ t276;
        int t315 = x19 & t151;
        int t316 = x19 & t168;
        int t317 = x57 ^ t316;
        int t318 = x19 & t169;
        int t319 = (t248 | t309) ^ t301;
        int t320 = x19 & ~t179;
        int t321 = x19 & ~t175;
        int t322 = t173 ^ x19 & t263 ^ (x3 | x19 & ~t155 ^ (t169 ^ t318) & t263)
                ^ x11 & ~((t153 ^ x19 & t153) & t263 ^ (t315 ^ t265) & t249) ^ x38;
        state.kwWhile = t322;
        int t323 = t268 ^ (t152 ^ x19 ^ (t153 ^ t321) & t263 ^ (t317 ^ ~(t153 ^ t320) & x27) & t249) ^ x44;
        state.lowB1 = t323;
        int t324 = ~t269;
        // Terms of t269 and t323. lowO1 and lowP0 receive the same value, and lowO0 is t269 ^
        // (t323 & ~t269), which equals t269 | t323.
        int t325 = state.lowO0 = t269 ^ t323 & t324;
        int t326 = t323 & t269;
        state.lowO1 = t326;
        state.lowP = t269 ^ t323;
        state.lowP0 = t326;
        int t327 = x19 & x35 ^ t179;
        int t328 = state.lowB = (x27 | t320) ^ t327 ^ (x35 ^ t316) & t249
                ^ x11 & (t155 ^ t315 & t263 ^ (x3 | x19 & t152 ^ t270)) ^ x42;
        int t329 = (x3 | (t175 ^ t321 | x27) ^ (t169 ^ t320)) ^ (t317 ^ x27)
                ^ x11 & (t249 & (t327 ^ t271) ^ (t263 & (t152 ^ t318) ^ t327)) ^ x24;
        state.kwProtected = t329;
        int t330 = ~t262;
        int t331 = t329 & t330;
        int t332 = t329 ^ t262;
        int t333 = t329 & t262;
        int t334 = ~t333;
        int t335 = t262 & t334;
        int t336 = t262 | t329;
        int t337 = t336 & t330;
        state.kwInstanceof = t278 ^ x18;
        int t338 = x17 | x33;
        int t339 = t338 & t119;
        int t340 = t339 ^ t200;
        int t341 = ~t338;
        int t342 = t338 ^ x9;
        int t343 = x17 & x33;
        int t344 = ~t343;
        int t345 = x33 & t344;
        int t346 = state.lowA0 = x9 ^ (x25 | t345) ^ x1 & (x17 ^ t200 ^ t279)
                ^ (t338 ^ t199 ^ x9 & (x17 & t119) & t272 ^ x1 & t341) & ~x63 ^ x40;
        int t347 = x17 ^ x33;
        int t348 = t347 ^ x9 ^ t277 ^ x1 & (t342 ^ x25 & t340);
        int t349 = t348 ^ (x1 & ~(t201 ^ x25 & ~(t339 ^ t199)) ^ (t340 ^ x9 & t344 & t272) | x63) ^ x30;
        state.kwSwitch = t349;
        int t350 = ~t349;
        int t351 = t285 & t350;
        // Bits of lowP1 can be set only where kwWhile (t322) is set, because the whole expression
        // is ANDed with it.
        state.lowP1 = t322 & (t349 | t287);
        int t352 = t349 & t291;
        int t353 = x9 & ~t347;
        int t354 = t343 ^ t353;
        int t355 = t348 ^ (x1 & ~(x25 & t338 ^ t354) ^ (x9 ^ (x9 & t341 ^ x33 & ~x17) & t272)) & x63 ^ x26;
        state.kwReturn = t355;
        int t356 = t355 | t248;
        int t357 = ~t261;
        int t358 = t356 & t357;
        int t359 = (t248 ^ t355) & t357;
        int t360 = t261 | t248 ^ t356;
        int t361 = state.kwFinally = x1 & ~(t345 ^ t199 ^ t279) ^ (t342 ^ x25 & (t347 ^ t353))
                ^ (t345 ^ t353 ^ t354 & t272 ^ x1 & ~(t342 ^ (x25 | t340)) | x63) ^ x12;
        int t362 = t216 ^ x16;
        state.kwImplements = t362;
        int t363 = ~t329 & t362;
        int t364 = t337 ^ t362;
        int t365 = t336 ^ t362;
        int t366 = t331 ^ t363;
        int t367 = ~t336 & t362;
        int t368 = t336 ^ t367;
        int t369 = t329 & t362;
        int t370 = t262 ^ t369;
        int t371 = t331 & t362;
        int t372 = t332 ^ t362 & t330;
        int t373 = t336 ^ t369;
        int t374 = t363 ^ t336;
        int t375 = t222 ^ (x15 | t205);
        int t376 = t334 & t362 ^ t335;
        int t377 = ~x15;
        int t378 = t333 ^ t367;
        int t379 = x31 & ~(t205 ^ t212 & t377);
        int t380 = t262 ^ t362 & t333;
        int t381 = x23 & (t207 ^ ~t220 & x15 ^ t217);
        int t382 = t203 ^ x15 & t215;
        int t383 = t218 ^ t208 & t377 ^ x31 & ~(t221 ^ t202 & t377) ^ t282 ^ x50;
        state.lowD1 = t383;
        // Terms built from lowD1 (t383), kwClass (t248), kwReturn (t355), lowG0 (t261) and lowB
        // (t328). Negated forms of the last three (t386, t357, t389) act as masks, so each term is
        // mixed in only where that word's bit is 0.
        int t384 = t383 & t274;
        int t385 = t248 | t384;
        // lowQ = t248 | (t383 & ~t248), which equals t248 | t383. For t248 = 0b0011 and t383 =
        // 0b0101 this gives 0b0111.
        state.lowQ = t385;
        int t386 = ~t355;
        int t387 = t384 ^ t385 & t386;
        int t388 = t261 | t387;
        int t389 = ~t328;
        int t390 = (~(t384 ^ t355) & t261 ^ t356) & t389;
        int t391 = state.lowQ0 = t385 ^ (t355 | t384);
        int t392 = ~t383 & t248;
        state.lowQ1 = t392;
        int t393 = t392 & t386;
        int t394 = ~t392 & t248;
        state.lowR = t394;
        state.lowR0 = t387 ^ t394 & t261 ^ (t394 ^ (t261 | t384)) & t389;
        int t395 = t392 ^ t393;
        state.lowR1 = t395;
        int t396 = t383 & t386;
        int t397 = t383 ^ t248;
        state.lowS = t397;
        int t398 = state.lowS0 = t248 ^ t393 ^ (t261 | t397 ^ t393);
        int t399 = t383 & t248;
        int t400 = t399 & t386;
        int t401 = t392 ^ t400;
        state.lowS1 = t398 ^ (t401 ^ t358) & t389;
        // The inner assignment stores lowT0 first; lowT then combines it with the masked term on
        // the left.
        state.lowT = (t328 | t355 ^ t395 & t357) ^ (state.lowT0 = t397 ^ t400 ^ t261);
        state.lowT1 = (t385 ^ t356 ^ (t384 ^ (t355 | t392)) & t357 | t328) ^ (t399 ^ t355 ^ t261);
        state.lowU = (state.lowU0 = (t355 | t383) ^ t248) ^ t388 ^ t390;
        state.lowU1 = (t248 ^ t396) & t357 ^ t395 ^ (t394 ^ t396 ^ t360) & t389;
        int t402 = t248 | t383;
        state.lowV = (t402 ^ (t355 | t397)) & t389 ^ t385;
        state.lowV0 = t391 ^ ((t402 | t355) ^ t394) & t357 ^ (t401 ^ t359) & t389;
        int t403 = x23 & (t375 ^ x31 & ~(t207 ^ x39 & t377));
        int t404 = t204 ^ x15 ^ t379 ^ t281 ^ x28;
        state.kwStrictfp = t404;
        int t405 = ~t404;
        int t406 = ~t361;
        // lowV1 keeps kwStrictfp bits only where kwContinue (t269) is 0.
        state.lowV1 = t404 & t324;
        int t407 = t314 ^ ~t308 & t404 ^ (t313 ^ t404 & t303) & t406;
        int t408 = t305 ^ t404 & t311 ^ (t248 ^ ~t314 & t404) & t406;
        // x35 and x49 are also circuit inputs earlier on. Here they are XORed back onto the
        // results stored in kwTransient and lowD0.
        state.kwTransient = t407 & t357 ^ t408 ^ x35;
        int t409 = ~t407 & t261 ^ t408 ^ x49;
        state.lowD0 = t409;
        int t410 = state.lowW = t325 & t405;
        int t411 = (t361 | t311 ^ (t312 | t404)) ^ (t313 ^ t301 & t405);
        state.lowW0 = t323 & t405;
        state.lowW1 = t260 & (t326 ^ t410);
        int t412 = t319 ^ t404 & ~t306 ^ (t305 ^ t303 & t405) & t406;
        // lowI and lowE1 share t411 and t412 but differ in how t261 mixes in (OR versus AND) and
        // in the final input word XORed on.
        state.lowI = (t261 | t412) ^ t411 ^ x63;
        state.lowE1 = t412 & t261 ^ t411 ^ x53;
        int t413 = t203 ^ (x15 | t214);
        int t414 = t382 ^ x31 & ~(x15 & t207) ^ t381 ^ x32;
        state.kwThis = t414;
        state.lowX = t362 ^ t414 & t336;
        state.lowX0 = t372 ^ (t370 | t414);
        state.lowX1 = t365 ^ t414;
        // A single value, kwThis AND NOT lowA0, is stored in lowY, upA and upB. A change to t415
        // therefore moves all three together.
        int t415 = ~t346 & t414;
        state.lowY = t415;
        int t416 = ~t414;
        state.lowY0 = t368 ^ t374 & t416;
        int t417 = t366 & t416;
        state.lowY1 = t336 ^ t417;
        // With t416 = ~kwThis, lowZ keeps kwImplements bits only where kwThis is 0.
        state.lowZ = t362 & t416;
        state.lowZ0 = t333 ^ (t373 | t414);
        state.lowZ1 = t380 ^ t414 & t371;
        state.upA = t415;
        state.upA0 = t378 ^ (t365 | t414);
        state.upA1 = t346 ^ t415;
        state.upB = t415;
        state.upB0 = t376 ^ t414 & t376;
        state.upB1 = t257 & ~(t346 & t414);
        state.upC = t364 ^ t365 & t416;
        state.upC0 = t332 ^ t414 & t369;
        state.upC1 = t380 ^ (t376 | t414);
        state.upD = t332 ^ t417;
        int t418 = t403 ^ (t413 ^ x31 & (t207 ^ t223 & t377)) ^ x54;
        state.lowF = t418;
        int t419 = t322 & ~t418;
        state.upD0 = t418 ^ t419;
        state.upD1 = t349 & ~(t418 ^ t322);
        // upE and upF both hold kwWhile & lowF. upE0 and upE1 both hold kwWhile AND NOT lowF, the
        // same value stored as t419.
        int t420 = state.upE = t322 & t418;
        state.upE0 = t419;
        state.upE1 = t419;
        state.upF = t420;
        int t421 = t280 ^ x14;
        state.kwGoto = t421;
        // t422 = t285 ^ (t421 | t285), which reduces to t421 AND NOT t285. For t421 = 0b0110 and
        // t285 = 0b0011 this is 0b0100.
        int t422 = t285 ^ (t421 | t285);
        int t423 = ~t421;
        int t424 = t284 & t423;
        int t425 = t424 & t349;
        int t426 = t421 | t260;
        int t427 = t289 ^ t426;
        state.upF0 = t427;
        state.upF1 = t322 & ~(t427 ^ t351);
        int t428 = state.upG = (t421 | t284) ^ t349 & ~t426;
        int t429 = t288 ^ t421;
        state.upG0 = t349 & ~t429;
        int t430 = t260 & t423;
        int t431 = t288 ^ t430;
        state.upG1 = t431 & t349;
        int t432 = state.upH = t284 ^ t288 & t423;
        int t433 = t285 ^ t426;
        // The inner assignment stores upH1 first; upH0 then XORs a kwWhile-masked term onto it.
        // lowF0 reuses the result as t434.
        int t434 = state.upH0 = t322 & ~(t290 ^ t285 & t423 ^ t425)
                ^ (state.upH1 = t432 ^ t349 & ~t433);
        state.upI = t322 & ~(t287 ^ (t349 | t433)) ^ (t429 ^ t352);
        // Because | binds loosest, all of the preceding XOR expression is computed first and then
        // ORed with kwContinue (t269).
        state.upI0 = t349 & t421 ^ t322 & (t292 ^ t349 & ~t430) | t269;
        state.lowF0 = (t322 & ((state.upI1 = t289 ^ t424) ^ t349 & ~(t288 ^ t426)) ^ t428)
                & t324 ^ t434 ^ x55;
        // kwThrow is the final stage and also feeds upJ and upJ0 below. x33 is XORed on last, even
        // though it is a circuit input from the start.
        int t435 = t349 & ~(t284 ^ t430) ^ t427 ^ t322 ^ (t269 | t422 ^ t322 & (t431 & t350)) ^ x33;
        state.kwThrow = t435;
        // upJ is lowD0 AND NOT kwThrow, and upJ0 is their XOR. For t435 = 0b1100 and t409 = 0b1010
        // these are 0b0010 and 0b0110.
        state.upJ = ~t435 & t409;
        state.upJ0 = t435 ^ t409;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the throw statement rethrows the
     * original throwable unchanged. Because T is inferred as an unchecked type at the call site,
     * no checked exception has to be declared. The RuntimeException return type exists only so
     * callers can write throw sneakyThrow(t); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements several callback interfaces in one class: the object in target decides what each
 * callback does, and kind picks the branch inside accept(Object). loadFlags does a one-time setup
 * of a shared flag store under a lock. It records the application context and manifest metadata,
 * and opens the "google_ads_flags" preferences through the com.google.android.gms package context
 * when one can be created. It then registers the store for preference changes, publishes a
 * FlagReader and parses the stored JSON configuration. onResult runs one round of bitwise mixing
 * over the int fields of a KeywordFlags target and writes many of them back in place, while the
 * accept methods forward to other objects.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StrictMode;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.PA;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagLoader implements ByteArrayCallback, Listener4, EventSink, RemoteCallback2, Consumer {
    /**
     * Holds whatever each callback needs, and each method casts it to its own type: a Context in
     * loadFlags, a String in accept(AppOpenStubWrapper), a zze for kind 4 in accept(Object), and a
     * KeywordFlags in onResult. A target of the wrong type surfaces as a ClassCastException at
     * that cast.
     */
    public final Object target;
    /**
     * Only accept(Object) branches on this tag: 4 delivers an app event, and every other value
     * takes the default branch.
     */
    public final int kind;

    /**
     * Fixes kind at 8, so accept(Object) on an instance built here always takes the default
     * branch.
     */
    public FlagLoader(Target target) {
        this.kind = 8;
        this.target = target;
    }

    @Override
    public final void accept(AppOpenStubWrapper wrapper) {
        // The target must be a String for this callback; wrapper.break_() runs before the message
        // and wrapper.native_ are handed to PA.abstract_.
        String message = (String) this.target;
        wrapper.break_();
        PA.abstract_((PA) wrapper.native_, message);
    }

    /**
     * General constructor; the caller picks which accept(Object) branch the instance uses.
     */
    public FlagLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public FlagLoader(Object target, int kind, int extra) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object loadFlags() {
        // The given context is only a starting point: it is swapped for its application context
        // and later for a package context before the preferences are opened.
        Context sourceContext = (Context) this.target;
        // Read only to trigger static initialisation.
        FlagSet defaults = FlagRegistry.defaults;
        // All state this method writes (ready, initialized, context, bundleFlags, prefs,
        // jsonFlags) lives on this store, and its lock serialises the setup.
        FlagsReader store = zzba.zzc();
        // Double-checked pattern: the unlocked test skips the lock once setup is done, and the
        // re-test inside the lock stops a thread that waited on the lock from repeating the setup.
        if (!store.ready) {
            synchronized (store.lock) {
                if (!store.ready) {
                    // Marks setup as in progress; the finally block resets it to false whether
                    // setup succeeds or throws.
                    if (!store.initialized) {
                        store.initialized = true;
                    }
                    Context appContext;
                    // Falls back to the passed context when it has no application context, so
                    // store.context is never set from a null application context.
                    if (sourceContext.getApplicationContext() == null) {
                        appContext = sourceContext;
                    } else {
                        appContext = sourceContext.getApplicationContext();
                    }
                    // Must be stored before the metadata lookup, which reads the package name from
                    // store.context.
                    store.context = appContext;
                    try {
                        // Both a missing package and a null result along the lookup chain are
                        // swallowed, so setup goes on with bundleFlags unchanged.
                        store.bundleFlags = PackageAccess.Lookup.forContext(appContext)
                                .getApplicationInfo(128, store.context.getPackageName()).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        // Metadata stays unset when the package can't be read.
                    }
                    try {
                        // Read only to trigger static initialisation.
                        AtomicBoolean serviceFlag = ServiceState.Holder.flag;
                        Context gmsContext = null;
                        try {
                            // Asks for the context of the com.google.android.gms package; when
                            // that package is absent the exception leaves gmsContext null.
                            gmsContext = sourceContext.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException e) {
                            // Falls back to the application context below.
                        }
                        // Picks the first non-null of three: the package context, then the
                        // application context (assigned into gmsContext inside the condition),
                        // else sourceContext stays as passed in.
                        if (gmsContext != null || (gmsContext = sourceContext.getApplicationContext()) != null) {
                            sourceContext = gmsContext;
                        }
                        zzba.zzb();
                        // The preferences file is opened through whichever context was picked
                        // above, so it need not be the app's own file; mode 0 is MODE_PRIVATE.
                        SharedPreferences preferences = sourceContext.getSharedPreferences("google_ads_flags", 0);
                        store.prefs = preferences;
                        if (preferences != null) {
                            // The store itself is the listener, so it must implement
                            // SharedPreferences.OnSharedPreferenceChangeListener; later edits to
                            // the file reach it from here on.
                            preferences.registerOnSharedPreferenceChangeListener(store);
                        }
                        // The reader wraps the same store and is published before the JSON is
                        // parsed, so it can be seen while jsonFlags still holds its earlier value.
                        FlagReader reader = new FlagReader(store);
                        FlagReaders.current.set(reader);
                        if (store.prefs != null) {
                            try {
                                // The current policy is captured first so the finally block can
                                // restore it even if getString throws.
                                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                String configuration;
                                try {
                                    // Reading preferences may touch disk, so disk reads and writes
                                    // are allowed on this thread only for the one getString call.
                                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                                            .permitDiskReads().permitDiskWrites().build());
                                    // A missing key yields "{}", which parses to an empty object
                                    // and replaces any earlier jsonFlags.
                                    configuration = store.prefs.getString("flag_configuration", "{}");
                                } finally {
                                    StrictMode.setThreadPolicy(threadPolicy);
                                }
                                // Parsing runs after the original thread policy is back in place.
                                store.jsonFlags = new JSONObject(configuration);
                            } catch (JSONException e) {
                                // An unparsable configuration leaves the previous one in place.
                            }
                        }
                        // Reached only when nothing escaped the steps above; if an unchecked
                        // exception skips it, ready stays false and a later call repeats the
                        // setup.
                        store.ready = true;
                    } finally {
                        store.initialized = false;
                        // The latch is opened on every exit from the setup, including an escaping
                        // exception.
                        store.initLatch.open();
                    }
                }
            }
        }
        // Always null; the work shows up only as changes to the store and the published reader.
        return null;
    }

    @Override
    public final void accept(Object value) {
        // Any throwable from the casts or the callback, checked or not, is rethrown unchanged
        // instead of being wrapped.
        try {
            switch (this.kind) {
                case 4:
                    // For kind 4 the target must be a zze, whose zza value is handed to the
                    // AppEventCallback's onAppEvent.
                    zze payload = (zze) this.target;
                    ((AppEventCallback) value).onAppEvent(payload.zza);
                    return;
                default:
                    // The cast fails with a ClassCastException when value is not an EventListener,
                    // and that is rethrown through the catch below.
                    EventListener listener = (EventListener) value;
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Boolean mixing round over the shared state words; the byte arrays are not read.
    @Override
    public final void onResult(byte[] first, byte[] second) {
        // Uses only AND, OR, XOR and NOT, with no shifts or arithmetic, so each of the 32 bit
        // positions is computed on its own across all fields. Many fields are read into locals
        // before being overwritten further down, so reordering statements changes the result.
        KeywordFlags keywordFlags = (KeywordFlags) this.target;
        int t0 = keywordFlags.kwAbstract;
        int reg2 = keywordFlags.kwBreak;
        int reg3 = keywordFlags.kwCase;
        int reg4 = keywordFlags.kwCatch;
        // Java binds & before ^ before |. The first term keeps bits where kwAbstract and kwBreak
        // agree and kwCase is set: for 1100, 1010, 1111 the XOR is 0110, its complement ...1001,
        // and after the AND 1001.
        int t1 = ~(t0 ^ reg2) & reg3 ^ (keywordFlags.kwClass ^ reg4 ^ keywordFlags.kwConst ^ keywordFlags.kwContinue) ^ keywordFlags.kwDefault;
        int t2 = keywordFlags.kwDo ^ t1;
        int reg10 = keywordFlags.kwElse;
        int reg11 = keywordFlags.kwExtends;
        int t3 = reg11 ^ t1;
        int t11 = keywordFlags.kwFinal;
        int t4 = ~reg10;
        int reg13 = keywordFlags.kwFinally;
        int t5 = ~t1 & reg11;
        int t6 = ~reg13;
        int t7 = keywordFlags.kwFor;
        // t5 and t6 are disjoint-mask helpers: t5 is the kwExtends bits outside t1, t6 the
        // complement of kwFinally; the AND binds first, then the XOR with t3.
        int t8 = t5 & t6 ^ t3;
        int reg15 = keywordFlags.kwGoto;
        // Precedence means the last group is reg10 | (t3 ^ (reg13 | t3)), which reduces to reg10 |
        // (reg13 & ~t3).
        int t9 = ~((t3 ^ t11) & t4 ^ t8) & reg15 ^ (t7 ^ t5 ^ (reg10 | t3 ^ (reg13 | t3)));
        int t10 = keywordFlags.kwIf;
        int t12 = reg11 | t1;
        int t13 = t8 ^ reg10 & (t1 ^ (reg13 | t5)) ^ ~(t2 ^ (reg10 | t12)) & reg15;
        int t14 = ~reg11 & t1;
        int t15 = ((keywordFlags.kwImplements ^ t12) & t4 ^ (~t14 & t1 | reg13)) & reg15 ^ (t12 ^ reg13 ^ (t8 | reg10));
        // Chained assignment: kwConst gets the new value and t16 keeps it for later steps, whereas
        // kwConst's old value was already read into t1.
        int t16 = keywordFlags.kwConst = t10 & t9 ^ t15 ^ reg3;
        // Read-modify-write: the old kwImport is XORed with the new terms, so bits not selected by
        // the terms stay as they were.
        keywordFlags.kwImport = t15 ^ (t9 | t10) ^ keywordFlags.kwImport;
        int t17 = reg15 & (t14 & t6 ^ t5 ^ (reg10 | t2)) ^ ((t5 | t1) & t6 ^ t1 ^ ((reg13 | t1) ^ t1 | reg10));
        int t18 = keywordFlags.kwInstanceof = t13 ^ t10 & t17 ^ keywordFlags.kwInstanceof;
        int t19 = keywordFlags.kwInterface = t13 ^ (t17 | t10) ^ keywordFlags.kwInterface;
        int reg21 = keywordFlags.kwNative;
        int t20 = keywordFlags.kwNew;
        int reg23 = keywordFlags.kwPackage;
        int reg24 = keywordFlags.kwPrivate;
        int t21 = reg23 & reg24;
        int reg25 = keywordFlags.kwProtected;
        int reg26 = keywordFlags.kwPublic;
        int reg27 = keywordFlags.kwReturn;
        int t22 = ~t21 & reg21;
        int t23 = keywordFlags.kwStatic ^ t22 ^ ~(keywordFlags.kwStrictfp ^ reg21 & t21) & reg27 ^ keywordFlags.kwSuper ^ keywordFlags.kwSwitch;
        int reg32 = keywordFlags.kwSynchronized;
        int t24 = keywordFlags.kwThis = keywordFlags.kwThrow ^ ~reg32 & t23 ^ keywordFlags.kwThis;
        int t25 = keywordFlags.kwThrows;
        int t26 = keywordFlags.kwTry = keywordFlags.kwTransient ^ t25 & t23 ^ keywordFlags.kwTry;
        int reg38 = keywordFlags.kwVolatile;
        int t27 = keywordFlags.lowA = keywordFlags.kwWhile ^ ~reg38 & t23 ^ keywordFlags.lowA;
        // Old lowA0 is complemented inside the expression before the new value is stored over it.
        int t28 = keywordFlags.lowA0 = ~keywordFlags.lowA0 & t23 ^ keywordFlags.lowA1 ^ reg23;
        int t29 = ~(t22 ^ keywordFlags.lowB) & reg27 ^ keywordFlags.lowB0;
        int t30 = (reg4 & ~reg21 ^ t20 ^ (t21 ^ reg25 ^ reg26) & reg27) & reg3 ^ t29 ^ keywordFlags.lowB1;
        keywordFlags.lowB1 = t30;
        int reg46 = keywordFlags.lowC;
        int t31 = reg46 ^ t30;
        int t32 = keywordFlags.lowC0;
        int t33 = ~t31 & t32;
        // (t32 & t31) ^ t31 equals t31 & ~t32: with t31 = 1100 and t32 = 1010 the AND is 1000 and
        // the XOR gives 0100.
        int t34 = t32 & t31 ^ t31;
        int t35 = t31 ^ t33;
        int reg48 = keywordFlags.lowC1;
        int t36 = ~t35 & reg48;
        int t37 = t35 ^ reg48;
        // Bits where lowB1's new value t30 is set and the old lowC is clear.
        int t38 = ~reg46 & t30;
        int t39 = keywordFlags.lowD ^ t38;
        int t40 = ~t39 & reg48;
        int t41 = ~(~t38 & t30) & t32;
        int t42 = t30 ^ t41;
        int t43 = ~t30;
        int t44 = t32 & t43;
        int t45 = reg48 | reg46 ^ t44;
        int t46 = reg46 & t30;
        int t47 = ~reg48;
        int t48 = t33 ^ t46 & t47;
        int reg50 = keywordFlags.lowD0;
        int t49 = t46 ^ t44;
        int t50 = ~reg50;
        int t51 = keywordFlags.lowD1;
        int t52 = keywordFlags.lowE;
        int t53 = t32 & t46;
        int t54 = (reg46 ^ t53) & reg48;
        int t55 = reg46 & t43;
        int t56 = ~t55;
        // lowE1 takes its new value from terms built on t30 and the old lowE0 and lowE1.
        int t57 = keywordFlags.lowE1 = (t40 ^ (t49 & reg48 ^ t51) & t50) & t52 ^ (t38 ^ t32 & t56 ^ t36 ^ keywordFlags.lowE0) ^ keywordFlags.lowE1;
        int t58 = t30 | reg46;
        int t59 = t58 ^ t41;
        int t60 = ~t58 & t32;
        int t61 = reg48 & t56 ^ t34 ^ (reg50 | t48) ^ ~(t32 & t55 ^ t60 & reg48 ^ (t39 ^ t49 & t47) & t50) & t52 ^ reg21;
        // Overwrites kwStrictfp, whose old value was already used in t23.
        keywordFlags.kwStrictfp = t61;
        int t62 = ~t28;
        int t63 = t61 & t62;
        int t64 = ~(t58 ^ t44) & reg48;
        int t65 = keywordFlags.lowF0 = t37 ^ (reg50 | t59 ^ t45) ^ ~((t38 ^ t60 ^ t64) & t50 ^ (keywordFlags.lowF ^ t58 ^ t54)) & t52
                ^ keywordFlags.lowF0;
        int t66 = keywordFlags.lowF1 = (t33 ^ ~(t58 ^ t53) & reg48 ^ (t42 ^ t64 | reg50)) & t52 ^ (t59 ^ t54 ^ (reg48 & t30 ^ t34 | reg50))
                ^ keywordFlags.lowF1;
        int t67 = (reg23 | keywordFlags.lowG) ^ keywordFlags.lowG0 ^ keywordFlags.lowG1 ^ keywordFlags.lowH;
        // lowH is replaced by t67, which already folds in the old lowH through the final XOR.
        keywordFlags.lowH = t67;
        int reg62 = keywordFlags.lowH0;
        int reg63 = keywordFlags.lowH1;
        // ((a | b) ^ b) is a & ~b; with t67 = 1100, reg62 = 1010 and reg63 = 0110 this gives 0100,
        // then 0100 after the AND with reg63, then 1000 after the XOR with t67.
        int t68 = ((t67 | reg62) ^ reg62) & reg63 ^ t67;
        int reg64 = keywordFlags.lowI;
        int t69 = ~t67;
        int t70 = reg64 & t69;
        int reg65 = keywordFlags.lowI0;
        int t71 = reg65 ^ t70;
        int t72 = reg10 & t69;
        int t73 = reg64 ^ t72;
        int reg66 = keywordFlags.lowI1;
        int t74 = reg46 & t69;
        int t75 = t74 & t43;
        int t76 = keywordFlags.lowJ;
        int t77 = keywordFlags.lowJ0;
        int t78 = keywordFlags.lowJ1;
        int t79 = ~(t70 & ~reg66) & reg62;
        int t80 = keywordFlags.lowK;
        int reg71 = keywordFlags.lowK0;
        int t81 = reg71 ^ (t67 | reg11) ^ reg66 & t73;
        int t82 = ~(reg11 ^ t70) & reg66;
        int t83 = keywordFlags.lowK1;
        int t84 = t83 ^ (t78 ^ t74) & reg63;
        int t85 = t67 | t77;
        int t86 = reg62 ^ t85;
        int t87 = (t83 ^ (reg63 | t86)) & t43;
        int t88 = ~reg63;
        int t89 = t86 & t88;
        int t90 = keywordFlags.lowL | t67;
        int t91 = (keywordFlags.lowL0 | t67) ^ reg62;
        int t92 = reg65 ^ t90 ^ ~t73 & reg66;
        int t93 = t30 | (t83 ^ t83 & t69) & t88;
        int t94 = ~(keywordFlags.lowL1 ^ t72) & reg66;
        int t95 = reg10 ^ t67;
        int t96 = t95 ^ keywordFlags.lowM;
        int t97 = keywordFlags.lowM0;
        int t98 = (t71 ^ ~(reg11 ^ reg65 & t69) & reg66) & reg62 ^ t96;
        int reg78 = keywordFlags.lowM1;
        int reg79 = keywordFlags.lowN;
        int t99 = t80 ^ t67 ^ ~(t78 & t69 ^ t80) & reg63 ^ (t77 ^ (t67 | t76) ^ ~(reg46 ^ t76 & t69) & reg63 | t30)
                ^ (((t67 | t83) ^ t97 | t30) ^ t91 | reg78) ^ keywordFlags.lowN0;
        // lowN0's new value t99 is one of three inputs, with t19 (new kwInterface) and t114 (new
        // lowP0), from which the block below derives many fields.
        keywordFlags.lowN0 = t99;
        int t100 = t99 | t19;
        int t101 = ~t99;
        int t102 = t19 & t101;
        int t103 = keywordFlags.lowN1 ^ t67;
        int t104 = reg66 & t103;
        int t105 = reg64 ^ t90 ^ t104;
        int reg82 = keywordFlags.lowO;
        int t106 = keywordFlags.lowO0 = (~t105 & reg62 ^ t105) & ~reg82
                ^ (reg11 ^ t67 ^ ~(reg11 ^ reg79 & t69) & reg66 ^ reg62 & (t95 ^ t104)) ^ keywordFlags.lowO0;
        int t107 = reg10 ^ (t67 | reg64);
        int t108 = ~(keywordFlags.lowO1 ^ t107) & reg62 ^ t92;
        int t109 = t77 ^ t85 ^ t75 | reg78;
        int t110 = (t68 ^ t85 & t43) & ~reg78;
        int t111 = t98 ^ (reg11 ^ ~(reg65 ^ ~(t67 | reg10) & reg66) & reg62 | reg82) ^ keywordFlags.lowP;
        keywordFlags.lowP = t111;
        int t112 = ~t111;
        int t113 = keywordFlags.kwSuper = t27 & t112;
        keywordFlags.lowF = t111 ^ t27;
        int t114 = t107 ^ t82 ^ t79 ^ (t73 ^ reg66 & t69 ^ ~(t103 | reg66) & reg62 | reg82) ^ keywordFlags.lowP0;
        keywordFlags.lowP0 = t114;
        int t115 = t114 & t101;
        int t116 = ~t19;
        int t117 = t114 & t116;
        int t118 = t117 & t101;
        keywordFlags.lowI0 = t118;
        int t119 = t99 | t114;
        keywordFlags.lowG = t114 ^ t119;
        int t120 = t19 ^ t114;
        int t121 = t120 & t101;
        keywordFlags.lowN1 = t120 ^ t115;
        keywordFlags.lowB0 = (t99 | t120) ^ t19;
        // kwWhile is t114 ^ (t99 | t19): with t114 = 1100, t99 = 1010 and t19 = 0110 it is 1100 ^
        // 1110 = 0010.
        keywordFlags.kwWhile = t114 ^ t100;
        keywordFlags.lowM0 = t117 ^ t119;
        keywordFlags.lowM = t114 ^ t99;
        int t122 = t19 | t114;
        keywordFlags.lowA1 = t122;
        keywordFlags.lowK = t122 ^ t102;
        int t123 = t99 | t122;
        keywordFlags.lowE0 = t117 ^ t123;
        keywordFlags.lowG1 = t122 ^ t118;
        keywordFlags.lowD = t122 ^ t115;
        int t124 = ~t114;
        // Reduces to (t19 & ~t114) ^ (t99 | t19), since t122 & ~t114 keeps only the t19 bits
        // outside t114.
        keywordFlags.lowK1 = t122 & t124 ^ t100;
        keywordFlags.lowD1 = t123;
        keywordFlags.kwPublic = t119;
        int t125 = t19 & t124;
        int t126 = t125 & t101;
        keywordFlags.kwBreak = t19 ^ t126;
        keywordFlags.kwThrows = t115 ^ t125;
        keywordFlags.upS1 = t122 ^ t126;
        keywordFlags.lowL1 = t125 ^ t121;
        int t127 = t19 & t114;
        keywordFlags.lowN = t127 ^ t121;
        keywordFlags.lowJ = t127 ^ t100;
        keywordFlags.lowG0 = t127 ^ t118;
        keywordFlags.kwFinal = (t99 | t127) ^ t19;
        keywordFlags.kwProtected = ~t127 & t114;
        int t128 = t77 & t69;
        int t129 = reg46 ^ t128;
        int reg87 = keywordFlags.lowP1;
        int t130 = t129 ^ t89 ^ t87 ^ t109 ^ keywordFlags.lowQ;
        keywordFlags.lowQ = t130;
        int t131 = ~t130;
        int t132 = t114 & t131;
        keywordFlags.kwTransient = t57 & t131;
        int reg89 = keywordFlags.lowQ0;
        int t133 = t108 ^ (reg82 | t81 ^ (reg64 ^ reg71 & t69 ^ t94) & reg62) ^ reg89;
        keywordFlags.kwVolatile = t133;
        int t134 = t61 | t133;
        int t135 = keywordFlags.kwPrivate = (t30 | t67 ^ t128 & t88) ^ keywordFlags.lowQ1 ^ t110 ^ reg24;
        int t136 = (reg78 | t84 ^ (t129 ^ reg87) & t43) ^ (t91 ^ (reg62 ^ t74) & t88 ^ t93) ^ keywordFlags.lowR;
        keywordFlags.lowR = t136;
        // Uses t16, the kwConst value written at the start of this round, not the value it held on
        // entry.
        keywordFlags.lowP1 = t136 | t16;
        int reg92 = keywordFlags.lowR0;
        int t137 = ~reg23;
        int t138 = t133 & t62;
        int reg93 = keywordFlags.lowR1;
        int t139 = t28 | t133;
        int t140 = reg3 & (reg92 & t137 ^ reg93) ^ keywordFlags.lowS ^ keywordFlags.lowS0;
        keywordFlags.lowS0 = t140;
        int reg96 = keywordFlags.lowS1;
        int t141 = keywordFlags.lowT;
        int t142 = ~t141 & t140;
        int t143 = t52 & t142;
        int reg98 = keywordFlags.lowT0;
        int reg99 = keywordFlags.lowT1;
        int reg100 = keywordFlags.lowU;
        int t144 = reg100 ^ t142;
        int t145 = reg99 & (t52 | t144);
        int t146 = t140 & t141;
        int t147 = keywordFlags.lowU0;
        int t148 = t52 & (t147 ^ t146);
        int t149 = t52 & ~(reg100 ^ t146);
        int t150 = reg98 ^ t140;
        int t151 = reg98 ^ ~keywordFlags.lowU1 & t140;
        int t152 = reg50 | (t150 & ~t52 ^ t151) & reg99 ^ (t150 ^ t52 & (~reg100 & t140 ^ t141));
        int t153 = keywordFlags.lowV;
        int t154 = (~(t147 ^ t142 ^ t148) & reg99 ^ (~t153 & t140 ^ t143)) & reg50;
        int t155 = t153 ^ ~reg96 & t140;
        int t156 = keywordFlags.upT = reg50 & ~(~(keywordFlags.lowV0 ^ t155) & reg99) ^ (reg96 ^ t140 ^ t52 & t144 ^ (t52 & ~t142 ^ reg98) & reg99)
                ^ keywordFlags.upT;
        int t157 = ~(t52 & (t142 ^ reg98)) & reg99 ^ (t144 ^ ~(t141 ^ t146) & t52);
        int t158 = (t151 ^ t52 & (t141 ^ t140) ^ (t155 ^ t148) & reg99) & reg50 ^ t157 ^ keywordFlags.lowV1;
        keywordFlags.lowV1 = t158;
        int t159 = t158 & t112;
        keywordFlags.lowJ0 = t159;
        keywordFlags.lowL = ~t159 & t158 ^ t27;
        // Nested assignment: kwThrow becomes t16 | t158 first, and that result is ORed with t136
        // into lowS1.
        keywordFlags.lowS1 = t136 | (keywordFlags.kwThrow = t16 | t158);
        int t160 = ~t16;
        // lowV0 gets t158 & ~t16, and lowS becomes t158 & t16: for t158 = 1100 and t16 = 1010,
        // lowV0 is 0100 and lowS is 1000.
        keywordFlags.lowS = ~(keywordFlags.lowV0 = t158 & t160) & t158;
        int t161 = ~t158;
        int t162 = t27 & t161;
        int t163 = t158 & t111;
        keywordFlags.lowV = t163 ^ t162;
        keywordFlags.lowT0 = t16 ^ t158;
        int t164 = t27 & t158;
        keywordFlags.lowJ1 = t159 ^ t164;
        keywordFlags.kwAbstract = t163 ^ t164;
        int t165 = t111 & t161;
        keywordFlags.kwStatic = (t165 | t158) ^ t27;
        keywordFlags.lowU1 = t27 & t163 ^ t165;
        keywordFlags.kwImplements = t165 ^ t164;
        keywordFlags.lowR1 = t159 ^ t162;
        // lowW gets t16 & ~t158 inside the expression, and kwFor is that ORed with t158, which
        // equals t16 | t158.
        keywordFlags.kwFor = (keywordFlags.lowW = t16 & t161) | t158;
        int t166 = t111 ^ t158;
        keywordFlags.kwClass = t166;
        // (t27 & ~t166) ^ t166 equals t27 | t166, because the two terms share no set bits.
        keywordFlags.kwDo = t27 & ~t166 ^ t166;
        int t167 = t27 & t166;
        keywordFlags.lowW0 = t166 ^ t167;
        keywordFlags.kwContinue = t166 ^ t162;
        keywordFlags.lowW1 = t158 ^ t167;
        keywordFlags.lowX = t111 ^ t164;
        keywordFlags.lowX0 = t158 & t16;
        // Chained assignment keeps lowX1's new value in t168 for the block that follows.
        int t168 = keywordFlags.lowX1 = t157 ^ t152 ^ keywordFlags.lowX1;
        int t169 = t140 & keywordFlags.lowY ^ t141 ^ t149 ^ t145 ^ t154 ^ keywordFlags.lowY0;
        keywordFlags.lowY0 = t169;
        int t170 = ~t132 & t169;
        int t171 = t29 ^ ((reg21 | keywordFlags.lowY1 ^ reg89 & reg23) ^ keywordFlags.lowZ) & ~reg3 ^ keywordFlags.lowZ0;
        int reg117 = keywordFlags.lowZ1;
        int t172 = ~reg117;
        int t173 = t171 & t172;
        int reg118 = keywordFlags.upA;
        int reg119 = keywordFlags.upA0;
        int reg120 = keywordFlags.upA1;
        int t174 = keywordFlags.upB;
        int t175 = ~(reg119 & t171 ^ reg120) & t174;
        int reg122 = keywordFlags.upB0;
        int t176 = keywordFlags.upB1;
        // upB1 is read into t176 before this write, so later uses of t176 see the old value.
        keywordFlags.upB1 = (t173 ^ reg117) & reg118;
        int reg124 = keywordFlags.upC;
        int t177 = reg118 | t173;
        int t178 = ~(~reg124 & t171 ^ keywordFlags.upC0) & t174;
        int reg126 = keywordFlags.upC1;
        int t179 = ~reg118;
        keywordFlags.upC0 = t171 & t179;
        int t180 = t171 & reg117;
        int t181 = keywordFlags.upD;
        int reg128 = keywordFlags.upD0;
        int t182 = keywordFlags.upD1 & t171;
        int t183 = ~t171 & reg126;
        int reg130 = keywordFlags.upE;
        int reg131 = keywordFlags.upE0;
        int t184 = keywordFlags.upE1;
        int t185 = (reg117 ^ t180) & t179;
        int reg133 = keywordFlags.upF;
        int t186 = reg128 ^ (reg133 | t171) ^ ~(reg130 ^ t182) & t174;
        int reg134 = keywordFlags.upF0;
        keywordFlags.upF1 = t176 ^ ~reg122 & t171 ^ ~(t184 ^ ~reg131 & t171) & t174
                ^ t10 & ~(keywordFlags.upG ^ (t171 & reg128 ^ reg134) & t174) ^ keywordFlags.upF1;
        int t187 = ~t181 & t171 ^ reg128 ^ (~keywordFlags.upG0 & t171 ^ reg133) & t174;
        int t188 = ~keywordFlags.upG1 & t171 ^ reg134 ^ t175;
        int t189 = t10 & ~(t182 ^ keywordFlags.upH) ^ t188 ^ keywordFlags.upH0;
        keywordFlags.upH0 = t189;
        int t190 = t189 ^ t114;
        int t191 = t190 & t131;
        int t192 = t130 | t190;
        int t193 = t190 ^ t192;
        int t194 = t114 & ~t189;
        int t195 = (t190 ^ t189 & t131) & t169 ^ (t114 & t189 ^ (t130 | t189)) ^ (t24 | t193 & t169 ^ t194);
        int t196 = t189 & t124;
        int t197 = ~((t189 | t114) ^ t191) & t169 ^ (t192 ^ t189) ^ (t24 | ~t194 & t169 ^ (t196 & t131 ^ t194));
        int t198 = ~t24;
        int t199 = t196 ^ (t130 | t194) ^ ~(t189 ^ t191) & t169 ^ (~t196 & t169 ^ t194 & t131) & t198;
        keywordFlags.upH1 = (t66 | t199) ^ t195 ^ keywordFlags.upH1;
        // upG is replaced here after its old value was consumed above, and t200 carries the new
        // value forward.
        int t200 = keywordFlags.upG = t199 & t66 ^ t195 ^ t174;
        int t201 = (~t169 & t193 ^ t196 | t24) ^ (t114 ^ t191 ^ t170);
        // reg66 is lowI1's value on entry, so the new lowI1 folds the old one in through XOR.
        keywordFlags.lowI1 = ~t66 & t197 ^ t201 ^ reg66;
        int t202 = t201 ^ t66 & ~t197 ^ reg50;
        keywordFlags.lowD0 = t202;
        int t203 = t187 ^ t10 & ~(keywordFlags.upI0 ^ ~reg128 & t171 ^ t178) ^ keywordFlags.upI;
        keywordFlags.upI = t203;
        keywordFlags.upC = t203 | t113;
        // Three writes in one statement: upG0 gets t203 & ~t130, then upI0 and upD0 both get that
        // ANDed with t57; upI0 was already read above.
        keywordFlags.upD0 = keywordFlags.upI0 = (keywordFlags.upG0 = t203 & t131) & t57;
        keywordFlags.upF0 = (t57 | t203) & t198;
        int t204 = t130 | t203;
        keywordFlags.upE1 = t57 & ~t204;
        keywordFlags.upD1 = t57 & t204;
        int t205 = t186 ^ t10 & ~(t183 ^ ~(keywordFlags.upI1 ^ t171 & t181) & t174) ^ keywordFlags.upJ;
        keywordFlags.upJ = t205;
        int t206 = ~t106;
        int t207 = t205 & t206;
        int t208 = ~t18;
        int t209 = t205 | t168;
        int t210 = t209 & t206;
        int t211 = t205 ^ t210;
        int t212 = t207 & t208;
        int t213 = ~t168;
        int t214 = t106 | t209 & t213;
        int t215 = t205 ^ t214;
        int t216 = t213 & t205 & t206;
        keywordFlags.upE = t207;
        int t217 = t205 ^ t168;
        int t218 = t217 & t206;
        int t219 = t168 ^ t216 ^ t218 & t116;
        int t220 = t217 ^ t216;
        int t221 = t207 ^ t205;
        int t222 = t205 & t168;
        int t223 = t222 ^ t106;
        int t224 = ~t26;
        int t225 = ~t205 & t168;
        // reg82 is lowO's value on entry, so the new lowO folds the old one in through XOR.
        keywordFlags.lowO = t215 ^ t19 & ~t220 ^ (t215 ^ (t217 ^ t210) & t116 | t26) ^ t65 & (t225 & t206 ^ (t214 | t19)) ^ reg82;
        int t226 = t217 ^ t19 & ~((~t222 & t168 | t106) ^ t225) ^ (t223 ^ t19 & t211) & t224
                ^ t65 & ~((t221 ^ t225 & t116) & t224 ^ (t19 & ((t106 | t209) ^ t209) ^ t221)) ^ reg46;
        keywordFlags.lowC = t226;
        keywordFlags.lowY = t226 & t202;
        // lowB gets t226 & ~t202, and kwNative is that XORed with t202, which equals t226 | t202.
        keywordFlags.kwNative = (keywordFlags.lowB = t226 & ~t202) ^ t202;
        int t227 = keywordFlags.upJ0 = t217 ^ t211 & t116 ^ (t26 | t106 ^ (t209 ^ (t106 | t205) | t19))
                ^ t65 & ~(t223 ^ (t225 ^ t210) & t116 ^ (t222 ^ t221 & t116) & t224) ^ keywordFlags.upJ0;
        keywordFlags.lowT = t215 ^ (t19 | t218) ^ (t26 | t19 & t220) ^ t65 & (t219 ^ (t19 & ~(t225 ^ t106) ^ t106 | t26))
                ^ t141;
        int t228 = reg3 & ~(keywordFlags.upJ1 & t137 ^ keywordFlags.upK) ^ keywordFlags.upK0 ^ keywordFlags.upK1;
        keywordFlags.upK1 = t228;
        int t229 = reg117 & t228;
        int t230 = ~t229;
        int t231 = t228 & t230;
        int t232 = t171 & t230;
        int t233 = t171 & t229 ^ t228;
        int t234 = keywordFlags.upL;
        int t235 = t228 & t172;
        int t236 = t171 & t235;
        int t237 = t235 ^ t236;
        keywordFlags.upJ1 = ~(reg118 & t230 ^ t237) & t234;
        keywordFlags.kwNew = t174 & ~(t237 & t179 ^ ~(reg117 ^ t236 ^ t177) & t234);
        int t238 = t229 ^ t236;
        keywordFlags.lowQ0 = ~(reg118 & t229 ^ t238) & t234 ^ ((t229 ^ t232) & t179 ^ t233);
        int t239 = reg117 ^ t228;
        int t240 = keywordFlags.upK0 = ~t239 & t171;
        keywordFlags.upK = t239 ^ t171 ^ (~t231 & t171 ^ t231 | reg118);
        keywordFlags.upA0 = t235 ^ t240 ^ reg118;
        keywordFlags.lowZ = t174 & ~(t239 ^ t232 ^ t185 ^ (t233 ^ t177) & t234);
        // kwPackage is set to t228 | reg117 inside the expression, after its old value was read
        // into reg23 near the start.
        int t241 = (keywordFlags.kwPackage = t228 | reg117) ^ t232 ^ t228 & t179 ^ (reg118 & ~t228 ^ t238) & t234
                ^ t174 & (reg118 & ~t238 ^ t233 ^ ~(t171 & t228 ^ t235 ^ (t228 ^ t180 | reg118)) & t234) ^ reg27;
        keywordFlags.kwReturn = t241;
        int t242 = ~t61;
        int t243 = t241 & t242;
        int t244 = t241 ^ t106;
        keywordFlags.upB0 = t244;
        int t245 = t205 & t244;
        // kwCase takes a new value here, although reg3 (its old value) is still used by later
        // steps such as t228.
        int t246 = keywordFlags.kwCase = t106 ^ t245;
        int t247 = t241 & t106;
        int t248 = t205 & t247 ^ t247;
        // upI1 is written only after its old value was read in the upJ computation above.
        keywordFlags.upI1 = t135 | t156 & ~((t18 | t244) ^ t248);
        int t249 = ~t133 & t241;
        keywordFlags.lowR0 = t249;
        int t250 = t249 & t242;
        int t251 = t133 | t249;
        int t252 = t251 & t242;
        int t253 = t251 ^ t61;
        keywordFlags.upL0 = t253;
        int t254 = (t61 | t249) ^ t249 ^ (t249 ^ t61) & t62;
        int t255 = ~t135;
        int t256 = (t252 ^ (t28 | t253)) & t255;
        int t257 = t61 | t241;
        int t258 = ~t241;
        int t259 = t106 & t258;
        int t260 = t205 & t259 & t208;
        keywordFlags.upL1 = t18 & t259;
        int t261 = ~t259 & t106;
        int t262 = keywordFlags.upF = t245 ^ t261;
        keywordFlags.upM = t18 | ~t261 & t205 ^ t244;
        int t263 = t261 ^ t205 & t241;
        int t264 = (t259 ^ ~(t106 | t241) & t205 & t208 ^ t156 & ~(t246 ^ t247 & t208)) & t255
                ^ (t244 ^ t205 ^ (t18 | t247) ^ t156 & ~(t205 & t258 ^ t248 & t208)) ^ reg118;
        keywordFlags.lowY1 = t264;
        int t265 = ~t200;
        // Chained assignment: upG1 is t264 & ~t200 and is kept in t266.
        int t266 = keywordFlags.upG1 = t264 & t265;
        int t267 = t264 & t200;
        keywordFlags.upH = t200 ^ t267;
        keywordFlags.upM0 = t200 ^ t266;
        int t268 = t241 ^ t133;
        int t269 = t268 ^ t243;
        int t270 = t135 | t269 & t62;
        int t271 = t258 & t133;
        int t272 = (t61 | t271) ^ t139;
        int t273 = t271 ^ t243;
        // t23 was computed from the fields as they stood on entry, so kwSwitch mixes values from
        // both ends of the round.
        keywordFlags.kwSwitch = t16 & ~(t272 ^ t272 & t255) ^ (t268 ^ t61 ^ t138 ^ (t135 | t273 ^ (t28 | t241 ^ t243))) ^ t23;
        int t274 = keywordFlags.upM1 = (t28 & ~t273 | t135) ^ (t28 & ~(t271 ^ t61) ^ t269);
        int t275 = ~t271 & t133;
        int t276 = t274 ^ (t252 ^ t28 & (t275 ^ t134) ^ t256) & t160 ^ t171;
        keywordFlags.lowZ0 = t276;
        int t277 = ~t276;
        keywordFlags.upN = t200 & t277 ^ t267;
        int t278 = t276 ^ t200;
        keywordFlags.upN0 = t278;
        int t279 = t264 & t278;
        keywordFlags.lowK0 = t276 ^ t279;
        keywordFlags.lowI = t200 ^ t279;
        keywordFlags.upE0 = t227 & t277;
        // upN1 gets t276 & t200, and t280 keeps its complement for upP1 and upA1.
        int t280 = ~(keywordFlags.upN1 = t276 & t200);
        keywordFlags.kwSynchronized = t227 & t276;
        int t281 = t276 | t200;
        keywordFlags.lowO1 = t281;
        int t282 = t264 & t281;
        keywordFlags.upO = t278 ^ t282;
        keywordFlags.upO0 = t281 ^ t267;
        int t283 = keywordFlags.upO1 = ~t281 & t264;
        keywordFlags.upP = t200 ^ t282;
        keywordFlags.upP0 = t281 ^ t264;
        keywordFlags.upP1 = t264 & t280 ^ t281;
        keywordFlags.upQ = ~(t281 & t265) & t264;
        keywordFlags.upQ0 = t283 ^ t276;
        int t284 = t276 & t265;
        keywordFlags.kwCatch = t284 ^ t279;
        int t285 = keywordFlags.upQ1 = t264 & t284;
        keywordFlags.upA1 = t284 ^ t264 & ~(t280 & t200);
        keywordFlags.upR = t281 ^ t285;
        int t286 = (t275 ^ t257) & t62;
        keywordFlags.upR0 = t271 ^ t252 ^ t286 | t135;
        // kwDefault is closed with t1, the first value computed in this round.
        keywordFlags.kwDefault = t16 & (t254 ^ (t61 ^ t286 | t135)) ^ (t271 ^ t250 ^ t63 ^ t270) ^ t1;
        int t287 = t241 & t206;
        keywordFlags.upR1 = t287;
        int t288 = t205 & t287 ^ t287;
        int t289 = ~t287 & t205;
        int t290 = t106 | t287;
        keywordFlags.lowQ1 = t156 & ((keywordFlags.upS = t205 ^ t290) ^ t260);
        keywordFlags.upS0 = t262 ^ (t290 ^ t289) & t208;
        keywordFlags.upD = t290 ^ t212;
        // Nested writes: lowL0 is computed first, upC1 is built from it, and lowH1 from upC1;
        // reg63 is lowH1's value on entry.
        keywordFlags.lowH1 = (keywordFlags.upC1 = (keywordFlags.lowL0 = t244 ^ (t287 ^ t289) & t18) ^ t156 & ~t288)
                ^ (t156 & (t263 ^ (t18 | t287)) ^ t288 | t135) ^ reg63;
        // Last write of the round; lowU0 was read as t147 earlier, so its old value fed the steps
        // above.
        keywordFlags.lowU0 = t253 ^ (t28 | t249 ^ t243);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
        // unchanged; the RuntimeException return type lets callers write "throw
        // rethrowUnchecked(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}

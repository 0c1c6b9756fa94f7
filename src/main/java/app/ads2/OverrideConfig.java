/*
 * Adapts one stored target object to several callback interfaces, so a single instance can be
 * handed to whichever caller expects a consumer, provider, event sink or result callback. Each
 * interface method casts target to the type it needs, so an instance works only for the methods
 * that match what it was built with; accept(Object) and onEvent also branch on kind. The methods
 * route a message to one of several leveled loggers, forward the target to a listener, replace or
 * clear a snapshot under the StateHolder's own monitor, load an override map from a text file,
 * post a delayed runnable, and rewrite a KeywordFlags object's int fields with bitwise operations.
 * The override map is cached in the static ReaderHolder.reader, so it is built at most once per
 * process unless building throws.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;

import app.measurement.Absent;
import app.measurement.FlagValue;
import app.measurement.MapHolder;
import app.measurement.OptionalConfig;
import app.measurement.Present;
import app.measurement.Provider2;
import app.measurement.ReaderHolder;
import app.measurement.UserManagerHolder;
import app.measurement2.AppContext;
import app.measurement2.EventLogger;
import app.measurement2.Logger2;
import app.measurement2.ServiceHelper;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.PA;
import com.google.android.gms.internal.ads.QA;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

/**
 * kind is final but target is public and non-final, so code holding an instance can swap the
 * object that every method casts. A target of the wrong type for the method being called fails
 * with ClassCastException rather than being ignored.
 */
public final class OverrideConfig implements ByteArrayCallback, Task3, ThrowingConsumer, EventSink, RequestCallback2, Consumer, Provider2 {
    /**
     * Selects the behaviour of accept(Object) and onEvent. In accept(Object), 2, 3 and 4 pick a
     * listener call. In onEvent, 1 picks the delayed post and every other value clears the
     * snapshot. The remaining methods ignore it.
     */
    public final int kind;
    /**
     * Its required type depends on the method: AppContext for invokeWithArgs, QA for
     * accept(AppOpenStubWrapper), StateHolder for setCurrentState and onEvent's default branch,
     * Context for get, ResetParams for onEvent with kind 1, KeywordFlags for onResult, and the
     * listener payload type for accept(Object).
     */
    public Object target;

    /**
     * Fixes kind at 9, a value neither switch names, so accept(Object) does nothing for this
     * instance and onEvent takes its default branch.
     */
    public OverrideConfig(CacheKey5 target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Clears the wrapper before handing its wrapped PA and the stored QA to PA.protected_, so the
     * call runs against a reset wrapper. wrapper.wrapped must be a PA or the cast throws.
     */
    @Override
    public final void accept(AppOpenStubWrapper wrapper) {
        QA config = (QA) this.target;
        wrapper.clear();
        PA.protected_((PA) wrapper.wrapped, config);
    }

    /**
     * Picks one logger of the AppContext's network component from type and the two flags, then
     * emits name with up to three arguments. Type 1 maps to debug, 2 to error, 4 to verbose and 5
     * to warn; every other value, including 0 and 3, maps to info. For error and warn, first
     * selects the trimmed logger. Otherwise, second false selects the sanitized logger and second
     * true the plain one. Example: type 5 with first false and second true gives warnLogger.
     */
    public final void invokeWithArgs(int type, String name, List args, boolean first, boolean second) {
        EventLogger eventLogger;
        // Shifting type down by one makes the checks below compare against 0, 1, 3 and 4 instead
        // of 1, 2, 4 and 5.
        int index = type - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        Logger2 logger = ((AppContext) this.target).measurementManager.networkComponent;
                        // Each branch passes the component through ServiceHelper.requireCreated
                        // before reading its logger field, so a component that fails that check
                        // stops the call before anything is logged.
                        ServiceHelper.requireCreated(logger);
                        eventLogger = logger.infoLogger;
                    } else if (first) {
                        Logger2 logger2 = ((AppContext) this.target).measurementManager.networkComponent;
                        ServiceHelper.requireCreated(logger2);
                        eventLogger = logger2.warnLoggerTrimmed;
                    } else if (!second) {
                        Logger2 logger3 = ((AppContext) this.target).measurementManager.networkComponent;
                        ServiceHelper.requireCreated(logger3);
                        eventLogger = logger3.warnLoggerSanitized;
                    } else {
                        Logger2 logger4 = ((AppContext) this.target).measurementManager.networkComponent;
                        ServiceHelper.requireCreated(logger4);
                        eventLogger = logger4.warnLogger;
                    }
                } else {
                    Logger2 logger5 = ((AppContext) this.target).measurementManager.networkComponent;
                    ServiceHelper.requireCreated(logger5);
                    eventLogger = logger5.verboseLogger;
                }
            } else if (first) {
                Logger2 logger6 = ((AppContext) this.target).measurementManager.networkComponent;
                ServiceHelper.requireCreated(logger6);
                eventLogger = logger6.errorLoggerTrimmed;
            } else if (!second) {
                Logger2 logger7 = ((AppContext) this.target).measurementManager.networkComponent;
                ServiceHelper.requireCreated(logger7);
                eventLogger = logger7.errorLoggerSanitized;
            } else {
                Logger2 logger8 = ((AppContext) this.target).measurementManager.networkComponent;
                ServiceHelper.requireCreated(logger8);
                eventLogger = logger8.errorLogger;
            }
        } else {
            Logger2 logger9 = ((AppContext) this.target).measurementManager.networkComponent;
            ServiceHelper.requireCreated(logger9);
            eventLogger = logger9.debugLogger;
        }
        // The argument count picks the logging overload. One, two or three values go with name in
        // the calls below; an empty list, or one with more than three items, logs name alone and
        // drops the values. Example: a list of size 2 calls logFormatted(args.get(0), name,
        // args.get(1)). args must not be null, since size() is called on it.
        int count = args.size();
        if (count != 1) {
            if (count != 2) {
                if (count != 3) {
                    eventLogger.logMessage(name);
                    return;
                } else {
                    eventLogger.logWithValues(args.get(0), name, args.get(1), args.get(2));
                    return;
                }
            } else {
                eventLogger.logFormatted(args.get(0), name, args.get(1));
                return;
            }
        } else {
            eventLogger.logWithValue(args.get(0), name);
            return;
        }
    }

    /**
     * Delivers target to the listener passed in as obj, with kind choosing the listener type: 2
     * for parse errors, 3 for timed events and 4 for class-name strings. Any other kind ignores
     * obj entirely. obj must match the listener type for the kind, or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                ((ParseListener) obj).onParse((ParseException2) this.target);
                return;
            case 3:
                ((Listener5) obj).onTimedEvent((TimedEvent) this.target);
                return;
            case 4:
                ((OverlayListener) obj).onClassChanged((String) this.target);
                return;
            default:
                return;
        }
    }

    /**
     * Stores the new snapshot and calls its apply() while holding the StateHolder's monitor.
     * onEvent's default branch takes the same monitor to clear the snapshot, so a clear made there
     * cannot land between the store and the apply() call.
     */
    @Override
    public final void setCurrentState(Object obj) {
        SessionSnapshot current = (SessionSnapshot) obj;
        synchronized ((StateHolder) this.target) {
            StateHolder state = (StateHolder) this.target;
            state.snapshot = current;
            state.snapshot.apply();
        }
    }

    /**
     * Stores type as kind without a range check, so values the switches do not name reach their
     * default branches.
     */
    public OverrideConfig(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    /**
     * filter is accepted but not stored, so this constructor behaves like the two-argument one.
     */
    public OverrideConfig(Object target, int type, int filter) {
        this.kind = type;
        this.target = target;
    }

    /**
     * Returns the override map for the process and caches the result in ReaderHolder.reader.
     * Holding the ReaderHolder class lock for the whole build means concurrent first calls read
     * the file only once. Only eng or userdebug builds whose tags contain dev-keys or test-keys
     * look for overrides.txt in the phenotype_hermetic directory; every other build caches Absent.
     * A present file yields a Present wrapping a MapHolder of group, then key, then value; a
     * missing file yields Absent.
     */
    @Override
    public final Object get() {
        OptionalConfig optionalConfig;
        Context context = (Context) this.target;
        Object obj = FlagValue.lock;
        synchronized (ReaderHolder.class) {
            optionalConfig = ReaderHolder.reader;
            // A null reader means no earlier call has finished. Once it is set, even to Absent,
            // later calls return it without checking the build or the file again, whatever Context
            // they pass.
            if (optionalConfig == null) {
                String str2 = Build.TYPE;
                String str3 = Build.TAGS;
                // The build type is checked first, and the tag test runs only on eng or userdebug
                // builds; failing either test caches Absent without touching storage.
                if (!str2.equals("eng") && !str2.equals("userdebug")) {
                    optionalConfig = Absent.INSTANCE;
                } else if (str3.contains("dev-keys") || str3.contains("test-keys")) {
                    UserManager userManager = UserManagerHolder.userManager;
                    // From API 24 on, the file is looked up under device-protected storage, which
                    // is readable before the user unlocks the device. Older releases use the
                    // context as passed.
                    if ((Build.VERSION.SDK_INT >= 24) && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    OptionalConfig optionalConfig2;
                    // allowThreadDiskReads returns the policy that was in force before any change.
                    // Restoring that policy on both the normal and the throwing path therefore
                    // also undoes the allowThreadDiskWrites call. In between, the file access runs
                    // on this thread without StrictMode disk violations.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        File file;
                        try {
                            // A RuntimeException from getDir counts as no file, which ends in
                            // Absent rather than an error.
                            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            file = null;
                        }
                        if (file != null && file.exists()) {
                            optionalConfig2 = new Present(file);
                        } else {
                            optionalConfig2 = Absent.INSTANCE;
                        }
                        if (optionalConfig2.isPresent()) {
                            File file2 = (File) optionalConfig2.get();
                            MapHolder mapHolder;
                            try {
                                // InputStreamReader without a charset argument uses the platform
                                // default charset. An IOException from opening or reading is
                                // rethrown as a RuntimeException, which leaves ReaderHolder.reader
                                // unset.
                                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(new FileInputStream(file2)));
                                try {
                                    CollectionsUtil.StringMap stringMap = new CollectionsUtil.StringMap();
                                    HashMap hashMap = new HashMap();
                                    while (true) {
                                        String readLine = bufferedReader2.readLine();
                                        if (readLine == null) {
                                            break;
                                        }
                                        // The limit of 3 keeps spaces inside the value: the line
                                        // "g k v w" gives group "g", key "k" and value "v w".
                                        // Lines with fewer than three parts, blank ones included,
                                        // are skipped without error.
                                        String[] split = readLine.split(" ", 3);
                                        if (split.length == 3) {
                                            String group = new String(split[0]);
                                            // Key and value are percent-decoded, so "a%20b"
                                            // becomes "a b"; the group is kept as written.
                                            String decode2 = Uri.decode(new String(split[1]));
                                            // Decoded values are cached by their raw text, so a
                                            // value repeated across lines is decoded once and the
                                            // same String instance is reused.
                                            String str = (String) hashMap.get(split[2]);
                                            if (str == null) {
                                                String str4 = new String(split[2]);
                                                str = Uri.decode(str4);
                                                // Cache short values, or values that decoding left unchanged.
                                                if (str.length() < 1024 || str == str4) {
                                                    hashMap.put(str4, str);
                                                }
                                            }
                                            // A group gets its inner map the first time it
                                            // appears. A repeated key within a group overwrites
                                            // the earlier value, so the last such line in the file
                                            // wins.
                                            if (!stringMap.containsKey(group)) {
                                                stringMap.put(group, new CollectionsUtil.StringMap());
                                            }
                                            ((CollectionsUtil.StringMap) stringMap.getOrDefault(group, null)).put(decode2, str);
                                        }
                                    }
                                    file2.toString();
                                    context.getPackageName();
                                    // The nested maps are wrapped only after the whole file has
                                    // been read, so a failure partway through discards the partial
                                    // map.
                                    mapHolder = new MapHolder(stringMap);
                                } catch (Throwable th) {
                                    try {
                                        bufferedReader2.close();
                                    } catch (Throwable th2) {
                                        // Record the close failure as suppressed, ignoring any reflection error.
                                        Class<?> cls = Throwable.class;
                                        try {
                                            cls.getDeclaredMethod("addSuppressed", cls).invoke(th, th2);
                                        } catch (Exception e2) {
                                        }
                                    }
                                    throw th;
                                }
                                // On the normal path the reader is closed here; a close error
                                // surfaces as IOException and is rethrown wrapped by the catch
                                // below.
                                bufferedReader2.close();
                            } catch (IOException e3) {
                                throw new RuntimeException(e3);
                            }
                            optionalConfig2 = new Present(mapHolder);
                        } else {
                            optionalConfig2 = Absent.INSTANCE;
                        }
                    } catch (Throwable th0) {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw th0;
                    }
                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                    optionalConfig = optionalConfig2;
                } else {
                    optionalConfig = Absent.INSTANCE;
                }
                // This line runs only when no exception escaped, so a build that throws is retried
                // on the next call.
                ReaderHolder.reader = optionalConfig;
            }
        }
        return optionalConfig;
    }

    /**
     * Kind 1 schedules a LoadTimeoutRunnable, built from the ResetParams host, engine and view, to
     * run 10000 ms (ten seconds) later through zzs.zza.postDelayed; the call returns before the
     * runnable runs. Every other kind clears the StateHolder snapshot under the same monitor that
     * setCurrentState uses.
     */
    @Override
    public final void onEvent() {
        switch (this.kind) {
            case 1:
                // params.host, engine and view are cast to AdHost, AdEngine and AdSurface, so
                // fields of the wrong type fail here before anything is posted.
                ResetParams params = (ResetParams) this.target;
                AdHost host = (AdHost) params.host;
                AdEngine engine = (AdEngine) params.engine;
                AdSurface view = (AdSurface) params.view;
                zzs.zza.postDelayed(new LoadTimeoutRunnable(host, engine, view), 10000L);
                return;
            default:
                synchronized ((StateHolder) this.target) {
                    ((StateHolder) this.target).snapshot = null;
                    return;
                }
        }
    }

    // Mixes the state words in place; the byte arrays are not read.
    @Override
    public final void onResult(byte[] hash, byte[] message) {
        // Only &, |, ^ and ~ are used, with no shifts or arithmetic, so each of the 32 bit
        // positions is computed independently: bit k of every output depends only on bit k of the
        // inputs. Fields are read into locals before this method overwrites them, and many later
        // expressions use those old values after the write. Moving a read below a write therefore
        // changes the result.
        KeywordFlags state = (KeywordFlags) this.target;
        int reg0 = state.kwAbstract;
        int reg1 = state.kwBreak;
        // Example with reg0 = 0b1100 and reg1 = 0b1010: t1 = 0b1000, t3 = 0b0010, t4 = 0b1000 and
        // t5 = 0b1110. t4 equals reg0 & reg1 bit for bit for any inputs.
        int t1 = reg0 & reg1;
        int t2 = ~reg0;
        int t3 = reg1 & t2;
        int t4 = ~t3 & reg1;
        int t5 = reg0 | reg1;
        int reg2 = state.kwCase;
        int reg3 = state.kwCatch;
        int t6 = reg2 ^ reg3;
        int reg4 = state.kwClass;
        int t7 = state.kwConst;
        int reg6 = state.kwContinue;
        int t8 = ~reg6;
        // Java gives ~ the tightest binding, then &, then ^, then |, so this reads ((reg4 ^ t6 ^
        // t7) & t8) ^ kwDefault ^ kwDo. The same rule governs every unparenthesized mix of
        // operators below.
        int t9 = (reg4 ^ t6 ^ t7) & t8 ^ state.kwDefault ^ state.kwDo;
        state.kwDo = t9;
        int t10 = t6 ^ state.kwElse ^ state.kwExtends ^ state.kwFinal ^ state.kwFinally;
        state.kwFinally = t10;
        int reg13 = state.kwFor;
        int t11 = ~reg13;
        int t12 = t10 & t11;
        int reg14 = state.kwGoto;
        int t13 = state.kwIf;
        int reg16 = state.kwImplements;
        int t14 = state.kwImport;
        int t15 = state.kwInstanceof;
        int reg19 = state.kwInterface;
        int t16 = state.kwNative;
        int t17 = state.kwNew ^ ~t16 & reg14;
        int t18 = state.kwPackage;
        int t19 = state.kwPrivate;
        int t20 = state.kwProtected ^ t19 & reg14 ^ (reg14 & t15 ^ t18) & reg19;
        int reg25 = state.kwPublic;
        int t21 = reg25 | t20;
        int t22 = state.kwReturn;
        int t23 = t20 & reg25;
        int t24 = state.kwStatic ^ ~t22 & reg14 ^ (~reg14 & t14 ^ t15) & reg19;
        int t25 = state.kwStrictfp;
        int t26 = reg16 ^ ~t13 & reg14 ^ ~(state.kwSuper ^ ~t25 & reg14) & reg19;
        int t27 = ~reg25 & t26 ^ t24 ^ state.kwSwitch;
        state.kwSwitch = t27;
        int t28 = state.kwSynchronized ^ (t27 ^ reg6);
        int t29 = t27 | reg6;
        int reg32 = state.kwThis;
        int reg33 = state.kwThrow;
        int t30 = state.kwThrows;
        int t31 = ~(~t29 & reg32) & reg33 ^ t30;
        int t32 = t27 ^ reg32;
        int t33 = ~t27 & reg6;
        int t34 = ~reg33;
        int t35 = t33 & t34;
        int reg35 = state.kwTransient;
        int t36 = state.kwTry;
        int t37 = reg32 & t33;
        int t38 = state.kwVolatile;
        int t39 = t27 & reg6;
        int t40 = reg32 & t39;
        int t41 = state.kwWhile;
        int t42 = state.lowA ^ t27;
        int t43 = t42 & t34;
        int t44 = t8 & t27;
        int t45 = reg6 | t44;
        int t46 = state.lowA0;
        int reg41 = state.lowA1;
        int t47 = t31 ^ ~(t38 ^ ~t33 & reg32) & reg35 ^ (t32 ^ reg32 & t45 & reg33 ^ reg35 & t35) & reg41 ^ state.lowB;
        state.lowB = t47;
        int t48 = ~t47;
        int t49 = t9 & t48;
        int t50 = t47 | t9;
        int t51 = t50 & t48;
        int t52 = t9 ^ t47;
        int t53 = ~(t9 & t47);
        int t54 = t47 & t53;
        int t55 = t10 & t48;
        int t56 = t47 | t10;
        state.kwDefault = t55;
        // The chained assignment stores the same value in lowB1 and t57. The right side reads the
        // old lowB1 and lowB0 first; lowB0 itself is replaced only further down.
        int t57 = state.lowB1 = ~((t39 ^ t37) & t34 ^ ~t44 & reg32 ^ state.lowB0) & reg41
                ^ (t32 ^ t45 & t34 ^ ~(t41 ^ (t27 ^ t40 | reg33)) & reg35) ^ state.lowB1;
        int t58 = t30 ^ (t29 ^ t40 | reg33) ^ (t45 ^ t37 ^ t43) & reg35
                ^ ~(t42 ^ (t44 ^ t37) & reg33 ^ reg35 & t43) & reg41 ^ state.lowC;
        state.lowC = t58;
        int reg46 = state.lowC0;
        int t59 = ~reg46;
        int t60 = t58 & t59;
        int t61 = t58 & reg46;
        int t62 = state.lowC1 = ~(t33 ^ t36 ^ reg35 & ~(t45 ^ t46)) & reg41
                ^ (t28 ^ ~((t44 ^ reg32 & t44) & reg33) & reg35) ^ state.lowC1;
        int t63 = t24 ^ reg25 & ~t26 ^ state.lowD;
        state.lowD = t63;
        int reg49 = state.lowD0;
        int t64 = reg49 & t63;
        int reg50 = state.lowD1;
        int t65 = ~t63;
        int t66 = reg50 & t65;
        int reg51 = state.lowE;
        int t67 = ~reg51;
        int t68 = state.lowE0;
        int t69 = state.lowE1;
        int t70 = state.lowF;
        int t71 = reg50 ^ t63;
        int t72 = state.lowF0 ^ t71;
        int t73 = reg49 & t71;
        int reg56 = state.lowF1;
        int reg57 = state.lowG;
        int t74 = ~t71 & reg49 ^ reg50;
        int t75 = t63 ^ reg49 & t65;
        int t76 = state.lowG0;
        int t77 = ~(reg56 ^ (t66 ^ t73) & reg51) & reg57;
        int t78 = state.lowG1 ^ ~t76 & t63;
        int reg60 = state.lowH;
        int t79 = state.lowH0;
        int t80 = state.lowH1 = (~reg60 & t63 ^ t79) & reg57 ^ (t70 & t63 ^ t69) ^ state.lowH1;
        int t81 = (t79 ^ state.lowI & t65) & reg57 ^ (t68 & t65 ^ t69) ^ state.lowI0;
        state.lowI0 = t81;
        int t82 = t63 | reg50;
        int t83 = state.lowI1 ^ t82;
        int t84 = t81 | t54;
        int t85 = state.lowJ ^ t83;
        int t86 = (t83 ^ reg49 & t66 & t67) & reg57;
        int t87 = t66 ^ reg49 & t82;
        int t88 = t87 & reg51;
        int t89 = t81 | reg46;
        int reg67 = state.lowJ0;
        int t90 = ~reg67;
        int t91 = t82 & t65;
        int t92 = ~t91 & reg49;
        int t93 = ~t92 & reg51;
        int t94 = ~reg50 & t63 & reg49;
        int t95 = ~(t87 ^ (t66 ^ t92) & t67) & reg57;
        int t96 = state.kwPublic = (~t72 & reg51 ^ t74 ^ ~(t74 ^ ~(t82 ^ t73) & reg51) & reg57) & t90
                ^ ((~(t91 ^ t94) & reg51 ^ t74) & reg57 ^ ((state.lowJ1 ^ t91 | reg51) ^ t72)) ^ reg25;
        // lowK appears on both sides. Its old value is used in the expression, and the field is
        // replaced only after the whole right side has been evaluated.
        state.lowK = t78 ^ ~(~state.lowK & t63 ^ state.lowK0) & reg57 ^ reg14;
        int t97 = state.lowK1;
        int t98 = state.lowL;
        int reg73 = state.lowL0;
        int t99 = state.lowL1 ^ ~reg73 & t63 ^ ~(t97 & t63 ^ t98) & reg57 ^ state.lowM;
        state.lowM = t99;
        int t100 = state.lowM0;
        int t101 = state.lowM1;
        // t100 through t119 combine the new lowM value t99 with reg0, reg1 and the old lowM0 and
        // lowM1, and they feed later writes such as lowA1, lowG and kwCatch.
        int t102 = t101 ^ (t99 | t5);
        int t103 = reg0 ^ (t99 | t100);
        int t104 = ~t99;
        int t105 = reg1 & t104;
        int t106 = t1 ^ t105;
        int t107 = t101 ^ (t99 | t3);
        int t108 = t4 ^ t101 & t104;
        int t109 = t100 & t104;
        int t110 = t101 ^ t99;
        int t111 = reg0 ^ (t99 | reg0);
        int t112 = reg0 & t104;
        int t113 = t1 ^ t112;
        int t114 = t3 & t104;
        int t115 = t99 | t101;
        int t116 = reg0 ^ t112;
        int t117 = t101 ^ t109;
        int t118 = reg0 ^ t105;
        int t119 = t99 | reg1;
        int t120 = reg50 & t63;
        int t121 = ~t120 & t63;
        int t122 = state.lowN;
        int t123 = t120 ^ reg49;
        int t124 = t123 ^ reg51 ^ t86 ^ (reg67 | t85 ^ reg57 & (t73 ^ t120 & reg51)) ^ state.lowN0;
        state.lowN0 = t124;
        int t125 = reg49 & t120 ^ t82;
        int t126 = state.lowN1 = (reg67 | t123 ^ (t120 ^ t64 | reg51) ^ t77) ^ (t67 & t120 ^ t125 ^ t95)
                ^ state.lowN1;
        int t127 = t125 ^ t88 ^ ~(t94 ^ t121 ^ t93) & reg57
                ^ ((t64 ^ ~(t121 ^ t122) & reg51) & reg57 ^ (t75 ^ reg51 & t65)) & t90 ^ state.lowO;
        state.lowO = t127;
        int t128 = t57 | t127;
        int t129 = ~t57;
        int t130 = t17 ^ reg19 & ~(t25 ^ reg14 & t14);
        int t131 = t127 & t129;
        int t132 = state.lowO0 ^ (t130 ^ t23);
        state.lowO0 = t132;
        int reg83 = state.lowO1;
        int t133 = t132 ^ reg83;
        int reg84 = state.lowP;
        int t134 = reg84 & t133;
        int reg85 = state.lowP0;
        int t135 = t133 | reg85;
        int t136 = ~reg85;
        int t137 = (~t133 & reg84 ^ t133) & t136;
        int reg86 = state.lowP1;
        int t138 = (reg83 ^ t134) & reg86;
        int t139 = t133 ^ reg84;
        int t140 = ~t132;
        int t141 = reg83 & t140;
        int t142 = reg84 & t141;
        int t143 = ~reg83;
        int t144 = reg84 & (t132 & t143);
        int t145 = t140 & reg84;
        int t146 = ~(t144 ^ reg85 & t144) & reg86;
        int t147 = t132 | reg83;
        int t148 = ~t147 & reg84;
        int t149 = t139 ^ (reg85 | t148) ^ (t144 ^ t142 & t136) & reg86;
        int t150 = t143 & t147;
        int t151 = reg84 & t147 ^ (reg85 | reg83 ^ t142) ^ ~(t150 ^ t144 ^ (t141 ^ t134) & t136) & reg86;
        int reg87 = state.lowQ;
        // lowQ1 is updated from the old lowQ0 and lowQ. Its new value t152 then drives the block
        // of writes below, which includes new values for lowQ and lowQ0.
        int t152 = state.lowQ0 ^ reg87 & t132 ^ state.lowQ1;
        state.lowQ1 = t152;
        int t153 = ~t10 & t152;
        state.lowQ = t153 ^ t47;
        int t154 = t10 & t152;
        state.kwNew = ~t154 & t152 ^ t55;
        state.lowA0 = t154 ^ t47;
        state.kwReturn = t154 ^ t154 & t48;
        int t155 = t47 | t152;
        state.lowB0 = t10 ^ t155;
        state.lowQ0 = ~t152 & t10 ^ t153 & t48;
        state.lowR = t152 & t48 ^ t152;
        int t156 = t10 ^ t152;
        int t157 = t152 | t10;
        state.kwConst = t157 ^ t56;
        state.lowR0 = t152 ^ t157 & t48;
        state.lowR1 = t156 & t48 ^ t157;
        state.lowS = t155;
        state.lowS0 = t156 ^ t155;
        int t158 = t132 ^ t145;
        int t159 = reg85 & t158 ^ t158;
        int reg95 = state.lowS1;
        int t160 = (~(t148 ^ (t158 | reg85)) & reg86 ^ (~(t150 ^ t145) & reg85 ^ t158)) & reg95 ^ t151
                ^ state.lowT;
        state.lowT = t160;
        int t161 = ~state.lowT0 & t132 ^ state.lowT1 ^ state.lowU;
        state.lowU = t161;
        int t162 = t10 & t161;
        state.lowT1 = t162 & t11 ^ t162;
        int t163 = reg13 | t161;
        int t164 = t160 | t128;
        int t165 = ~t161;
        state.lowU0 = t10 & t165 ^ t163;
        int t166 = t124 & t161;
        int t167 = ~(t159 ^ (~t145 & reg85 ^ t132) & reg86) & reg95;
        int t168 = t149 ^ (t137 ^ ~(t144 ^ t145 & t136) & reg86) & reg95 ^ state.lowU1;
        state.lowU1 = t168;
        int reg102 = state.lowV;
        int t169 = state.lowV0 = reg102 ^ t168;
        int t170 = t161 & t11;
        int reg104 = state.lowV1;
        int t171 = ~reg104;
        int t172 = t124 & t168;
        int t173 = t161 ^ t168;
        int t174 = t173 ^ t124;
        int t175 = t169 & t171;
        int t176 = t168 | reg102;
        int t177 = reg104 | t168;
        int t178 = t168 & t165;
        int t179 = t178 ^ t172;
        int t180 = t168 ^ t124 & t178;
        int t181 = ~t178;
        int t182 = t62 & (t161 ^ t124 & t181);
        int t183 = ~t173 & t124 ^ t161;
        int t184 = t124 & (t161 & t168);
        int t185 = ~t168;
        int t186 = t161 & t185;
        int t187 = ~t186;
        int t188 = t124 & t187;
        int t189 = t173 ^ t188;
        int t190 = t124 & (t168 | t186);
        int t191 = t62 & (t178 ^ t190);
        int t192 = t124 & t186;
        int t193 = t62 & ~t192;
        int t194 = t62 & ~(t186 ^ t192);
        int t195 = t186 ^ t188;
        int t196 = t192 ^ t181 & t168;
        int t197 = t62 & (t168 ^ t172);
        int t198 = t173 ^ t192;
        int t199 = t161 | t168;
        int t200 = t199 ^ t188;
        int t201 = state.lowW;
        int t202 = ~t199 & t124 ^ t168;
        int t203 = t201 & t132 ^ state.lowW0 ^ state.lowW1;
        state.lowW1 = t203;
        int t204 = t117 ^ (t203 | t115);
        int t205 = t203 & t59;
        int t206 = ~t81;
        int t207 = t205 ^ t205 & t206;
        int t208 = t207 | t58;
        int t209 = t58 & ~(t203 ^ (t81 | t205));
        int t210 = t117 ^ ~t111 & t203;
        int t211 = t107 ^ t203 & t2 ^ t58;
        int t212 = ~t203;
        int t213 = t110 ^ t119 & t212 ^ (t58 | t3 ^ t106 & t203);
        int t214 = ~t58;
        int t215 = (t114 ^ t203 & t110) & t214;
        int t216 = t207 ^ (t203 | t58);
        int t217 = state.lowA1 = (t103 ^ ~t112 & t203) & t58 ^ t210
                ^ (t160 | t109 ^ t203 & t119 ^ (t58 | t118 & t203)) ^ reg41;
        int t218 = reg46 & t203;
        int t219 = t218 & t206;
        int t220 = t207 ^ t219 & t214;
        int t221 = t203 ^ reg46;
        int t222 = t116 & t203;
        int t223 = t221 ^ t81 ^ t209;
        int t224 = ~t160;
        int t225 = reg46 & t212;
        int t226 = reg46 & ~t225;
        int t227 = t226 ^ t219;
        int t228 = t227 ^ t60;
        int t229 = t81 | t226;
        int t230 = t221 ^ t229 ^ t58 & (t221 ^ t219);
        int t231 = t226 ^ t89 ^ ~(reg46 ^ t229) & t58;
        int t232 = t218 ^ t229;
        int t233 = t232 ^ t61;
        int t234 = reg46 ^ t225 & t206;
        int t235 = reg46 ^ (t58 | t234);
        int t236 = t225 ^ t81 ^ t60;
        int t237 = t221 ^ (t81 | t225);
        int t238 = t126 | t58 & t237;
        int t239 = t237 ^ t58 & t234;
        int t240 = state.lowG = t210 ^ (t107 ^ (t203 | t108)) & t214 ^ (t109 ^ t222 ^ (t102 ^ t222 | t58)) & t224
                ^ reg57;
        int t241 = t203 | reg46;
        int t242 = t241 ^ t208;
        int t243 = t241 ^ t219 ^ ~t227 & t58;
        int t244 = ~(t241 ^ t221 & t206) & t58 ^ t232;
        int t245 = t225 ^ (t81 | t203) ^ ~t241 & t58;
        int t246 = state.kwCatch = t211 ^ (t105 & t203 ^ t215 | t160) ^ reg3;
        state.lowF0 = t213 ^ ((t117 ^ t113 & t212) & t214 ^ t204) & t224 ^ reg95;
        int t247 = reg83 & t132;
        int t248 = ~t247;
        int t249 = ~(t132 ^ (reg85 | t247 ^ t144) ^ t138) & reg95;
        int t250 = reg84 & t248;
        int t251 = reg86 & ~(reg85 & ~(t150 ^ reg84 & ~(reg83 & t248))) ^ (t139 ^ reg85 & ~t250) ^ t167 ^ state.lowX;
        state.lowX = t251;
        int t252 = t161 & ~t251;
        int t253 = t10 & t252;
        int t254 = ~t252;
        int t255 = t10 & t254;
        state.kwFinal = t253 ^ t12;
        int t256 = t161 & t254;
        int t257 = t10 & ~t256;
        state.kwIf = t256 ^ t170;
        state.lowM0 = (reg13 | t256) ^ t256;
        int t258 = t252 ^ t162;
        int t259 = t251 ^ t161;
        state.kwSynchronized = t259 ^ t257 ^ t256 & t11;
        state.lowX0 = t10 & t251 ^ t259 ^ reg13;
        int t260 = t251 & t161;
        int t261 = t10 & t260;
        state.kwClass = (t260 ^ t257) & t11 ^ t253;
        int t262 = t161 | t251;
        state.lowG0 = reg13 & ~(t262 ^ t261) ^ t258;
        int t263 = t251 & t165;
        int t264 = t10 & t263;
        state.lowS1 = t259 ^ t264 ^ t255 & t11;
        int t265 = t161 | t263;
        state.lowJ1 = t258 & t11 ^ (t10 & ~t259 ^ t265);
        int t266 = t10 & ~t262 ^ t265;
        state.kwSuper = t262 ^ t253 ^ t266 & t11;
        state.lowL1 = t266 ^ reg13 & ~(t262 ^ t264);
        state.lowK1 = t261 ^ (t265 ^ t255) & t11;
        // The inner assignment stores lowX1 first; kwNative then receives that same value XORed
        // with t163.
        state.kwNative = (state.lowX1 = t10 & ~t263 ^ t252) ^ t163;
        int t267 = t147 ^ t250 ^ t135 ^ t146 ^ t249 ^ state.lowY;
        state.lowY = t267;
        int t268 = t267 & t49;
        int t269 = t81 | t268;
        int t270 = state.kwStrictfp = ~t50 & t267 & t206;
        int t271 = t267 & t47;
        int t272 = (t9 ^ t271) & t206;
        int t273 = t267 & t53;
        int t274 = t267 & t52;
        // Because | has the lowest precedence, the whole XOR chain is computed first and then ORed
        // with reg46, as (t54 ^ t268 ^ (t274 & t206)) | reg46.
        int t275 = t54 ^ t268 ^ t274 & t206 | reg46;
        int t276 = ~(t54 ^ t274) & t81;
        int t277 = t49 ^ t273;
        int t278 = state.lowW0 = ~t52 & t267;
        int t279 = t271 ^ t50;
        int t280 = t54 ^ t267;
        state.kwElse = t280;
        int t281 = state.lowA = t47 ^ t273 ^ (t81 | t280);
        int t282 = t50 & t267;
        int t283 = t282 & t206;
        int t284 = t49 ^ t282;
        state.kwVolatile = t284;
        // In this nested assignment, kwPackage gets the parenthesized value, and lowL gets that
        // value XORed with (t9 ^ t283) & t59.
        int t285 = state.lowL = (state.kwPackage = t280 ^ t284 & t206) ^ (t9 ^ t283) & t59;
        int t286 = t275 ^ (t269 ^ t284) ^ (t96 | t278 ^ t283) ^ state.lowY0;
        state.lowY0 = t286;
        int t287 = ~t286;
        int t288 = t217 & t286;
        int t289 = state.kwInstanceof = t47 ^ t267 & t9;
        int t290 = t217 & t287;
        int t291 = t52 ^ t267;
        state.lowI = t291;
        state.lowJ = ((~t279 & t81 ^ t291) & t59 ^ t270 | t96) ^ t285 ^ reg84;
        int t292 = state.kwContinue = t81 & t279 ^ t280 ^ (reg46 | t284 ^ t276)
                ^ ((t291 ^ t272 | reg46) ^ t281) & ~t96 ^ reg6;
        state.lowJ0 = (t277 ^ (t267 & t48 ^ t52 ^ t280 & t206 | reg46) | t96)
                ^ (t289 ^ t84 ^ (t9 ^ (t47 ^ ~t51 & t267 | t81)) & t59) ^ reg67;
        // lowZ and lowZ0 are read here before their new values are written further down, so this
        // line uses the values from before this call.
        int t293 = state.lowY1 = t132 & ~state.lowZ ^ state.lowZ0 ^ state.lowY1;
        int t294 = t130 ^ t21 ^ state.lowZ1;
        state.lowZ1 = t294;
        int reg117 = state.upA;
        int t295 = reg117 ^ t294;
        int reg118 = state.upA0;
        int t296 = reg118 & t295;
        int t297 = state.upA1;
        int t298 = reg85 & t296 ^ t297;
        int t299 = t295 ^ reg118;
        int t300 = state.upB ^ t299;
        int reg121 = state.upB0;
        int reg122 = state.upB1;
        int t301 = ~reg122;
        int t302 = ~reg84;
        int t303 = state.upC ^ t294;
        state.lowE1 = (reg85 & ~t303 ^ t297) & t301;
        int t304 = ~t294;
        int t305 = reg117 | t294;
        int t306 = ((reg85 & ~t299 ^ reg121) & t301 ^ t294) & t302;
        int t307 = ~t305 & reg118;
        int t308 = (t295 ^ t307) & t136;
        int t309 = ~reg117 & t294;
        int t310 = ~t309;
        int t311 = state.kwStatic = t294 & t310;
        int t312 = t310 & reg118;
        int t313 = (reg85 & ~(reg117 ^ t312) ^ (t307 ^ t294)) & t301;
        int t314 = reg118 & t309 ^ t309 ^ reg85 & t303 | reg122;
        int reg124 = state.upC0;
        int t315 = t312 ^ t295;
        int t316 = ~(reg85 & ~t315 ^ reg121) & reg122;
        int t317 = reg85 & t315;
        int t318 = reg117 & t304;
        state.upB0 = t318;
        int t319 = (t318 ^ reg85 & t318) & t301;
        int t320 = t294 | t318;
        state.upC0 = t320;
        int t321 = reg118 & t320;
        int t322 = (t298 ^ (t309 ^ reg124 ^ reg85 & ~(t304 & reg118 ^ t305)) & t301) & t302
                ^ (t300 ^ ((t318 ^ t321) & t136 | reg122)) ^ state.upC1;
        state.upC1 = t322;
        int t323 = ~t322;
        int t324 = state.kwThis = t223 ^ t231 & t323 ^ t238 ^ reg32;
        state.upB1 = t239 ^ (t322 | t235) ^ (t126 | t244 ^ t228 & t323) ^ reg122;
        int t325 = ~t126;
        state.upD = t236 ^ (t322 | t233) ^ (t242 ^ (t322 | t245)) & t325 ^ state.upD;
        int t326 = (t220 ^ (t322 | t216)) & t325 ^ (t243 ^ t230 & t323) ^ reg49;
        state.lowD0 = t326;
        int t327 = t292 & t326;
        state.upD0 = t327;
        // kwImplements and upD0 both receive t327. upD1 gets t327 ^ t326, which equals t326 &
        // ~t292, because t327 is t292 & t326.
        state.kwImplements = t327;
        state.upD1 = t327 ^ t326;
        state.upE = t246 | t326;
        state.kwProtected = t326 ^ t292 ^ t246;
        int t328 = reg117 ^ t321;
        state.upC = t328 ^ t308 ^ t314;
        int t329 = t317 ^ t328;
        int t330 = t329 ^ t313;
        int t331 = t329 ^ t316 ^ t306 ^ state.upE0;
        state.upE0 = t331;
        // The freshly written upE0 value t331 and lowH1 value t80 select between terms bit by bit
        // here. The resulting kwThrow value t332 then feeds the group of writes that follows.
        int t332 = t189 ^ t331 & t196 ^ t193 ^ t80 & (t190 ^ ~t196 & t331 ^ t197) ^ reg33;
        state.kwThrow = t332;
        int t333 = t332 | t286;
        int t334 = t217 & ~t333;
        state.lowI1 = t286 ^ t334;
        int t335 = ~t332;
        int t336 = t217 & t335;
        state.upE1 = t336;
        // upE1 and upF receive the same value t336, which is t217 with the bits of t332 cleared.
        state.upF = t336;
        int t337 = ~t324;
        state.upF0 = t332 & t337;
        state.upF1 = t217 & t332;
        state.upG = t332 & t286 ^ t290;
        state.kwPrivate = t337 & (state.lowZ0 = t336 ^ t332);
        int t338 = t286 & t335;
        int t339 = ~t338;
        state.upG0 = t333 ^ t217 & t339;
        state.upG1 = t338 ^ t217;
        int t340 = t332 ^ t286;
        state.upH = t340 ^ t288;
        state.lowL0 = t217 & ~(t286 & t339) ^ t340;
        state.kwCase = t286 ^ t217 & ~t340;
        int t341 = t332 & t287;
        int t342 = t217 & t341;
        state.lowE0 = t332 ^ t342;
        state.upH0 = (t286 | t341) ^ t334;
        state.kwWhile = t286 ^ t342;
        state.lowF1 = t332 ^ t290;
        state.upA0 = t62 & (t124 ^ t166 & t331) ^ (t174 ^ ~t166 & t331) ^ t80 & ~(~t195 & t331 ^ t194)
                ^ reg118;
        // The inner assignment writes lowD1. upI then keeps only the bits of that value where the
        // new lowG value t240 is zero.
        state.upI = (state.lowD1 = t80 & (t62 & ~(t195 ^ (t168 | t331)) ^ ((t180 | t331) ^ t195))
                ^ (t198 ^ t331 & t187 ^ t62 & ~(t178 ^ t331 & t179)) ^ reg50) & ~t240;
        state.upH1 = t80 & ~(t200 ^ t331 & t183 ^ t182) ^ (t202 ^ ~t184 & t331 ^ t191) ^ state.upH1;
        int t343 = (reg84 | t311 ^ reg85 & (t320 ^ t296) ^ t319) ^ t330 ^ state.upI0;
        state.upI0 = t343;
        int t344 = ~t343;
        int t345 = reg102 & t344;
        state.lowH0 = t345 ^ t168;
        int t346 = t127 ^ t343;
        state.upI1 = t346;
        int t347 = t57 | t346;
        state.lowN = t160 & (t346 ^ t128);
        int t348 = t346 & t129 ^ t346;
        state.lowH = reg104 & ~(t348 ^ t164);
        state.upJ = t346 ^ t57;
        int t349 = t343 ^ t176 ^ t175;
        int t350 = t127 & t343;
        int t351 = reg104 & (t348 & t160 ^ t350);
        int t352 = t160 | t350 ^ t57;
        int t353 = t350 ^ t131;
        state.upJ0 = t353 & t224 & reg104;
        state.lowF = t160 & ~t353;
        state.upJ1 = ~t350 & t343;
        state.upK = t127 ^ t350 & t129;
        int t354 = t168 | t343;
        state.upK0 = reg104 & ~(t345 ^ t354);
        int t355 = t343 | reg102;
        state.upK1 = t355;
        int t356 = reg102 ^ (t168 | t355);
        int t357 = t355 & t185;
        state.upL = t345 ^ t357;
        int t358 = t345 & t185 ^ t355;
        state.kwImport = t357;
        int t359 = ~reg102;
        int t360 = t355 & t359;
        state.kwThrows = reg104 | t360;
        int t361 = t343 & t185;
        state.lowM1 = t361;
        state.lowK0 = reg104 & ~(t168 | t360) ^ t361;
        // upL0 is assigned inside the expression, and t362 keeps only the bits of it where t168 is
        // zero.
        int t362 = (state.upL0 = t359 & t343) & t185;
        int t363 = t360 ^ t362;
        state.lowW = reg104 | t363;
        int t364 = ~t293;
        state.upL1 = (t363 ^ t177) & t364;
        state.kwExtends = t362;
        int t365 = t57 | t343;
        state.upB = t354 & t171 ^ t361 | t293;
        state.kwTry = (t293 | t358 ^ (reg104 | t354)) ^ t349;
        int t366 = ~t127 & t343;
        int t367 = t343 & t129;
        int t368 = (t366 ^ t367) & t160 ^ t350;
        state.upM = reg1 & ~(t351 ^ t368);
        state.lowG1 = ((reg104 | t360 ^ t361) ^ t356) & t364;
        state.lowT0 = t365;
        int t369 = t346 ^ t365;
        state.upM0 = reg1 & ~((t160 & ~(t366 ^ t347) ^ t369) & t171 ^ t368);
        state.kwGoto = t369 ^ t352 ^ reg104;
        state.upM1 = t367;
        int t370 = t343 | t127;
        state.lowZ = t370;
        state.upA1 = reg104 & ~((t370 ^ t365) & t224 ^ t350);
        // upN gets the bits of t370 where t343 is zero. Since t370 is t343 | t127, this equals
        // t127 & ~t343.
        state.upN = t370 & t344;
    }
}

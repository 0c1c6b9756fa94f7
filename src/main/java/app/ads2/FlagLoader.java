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

/**
 * Each callback casts target to the type it needs: loadFlags a Context, onResult a KeywordFlags,
 * accept(AppOpenStubWrapper) a String, and accept(Object) a zze when kind is 4. An instance built
 * with another target type fails with ClassCastException in that callback. Only accept(Object)
 * reads kind.
 */
public final class FlagLoader implements ByteArrayCallback, Listener4, EventSink, RemoteCallback2, Consumer {
    public final Object target;
    public final int kind;

    /**
     * Fixes kind at 8. accept(Object) has no case for 8, so such an instance takes the default
     * branch there.
     */
    public FlagLoader(Target target) {
        this.kind = 8;
        this.target = target;
    }

    @Override
    public final void accept(AppOpenStubWrapper wrapper) {
        String message = (String) this.target;
        // reset() runs before the wrapper's target is passed on together with message; keep that
        // order.
        wrapper.reset();
        PA.abstract_((PA) wrapper.target, message);
    }

    public FlagLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * extra is neither stored nor read, so this behaves exactly like the two-argument constructor.
     */
    public FlagLoader(Object target, int kind, int extra) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object loadFlags() {
        Context sourceContext = (Context) this.target;
        // Read only to trigger static initialisation.
        FlagSet defaults = FlagRegistry.defaults;
        FlagStore store = zzba.zzc();
        if (!store.initialized) {
            synchronized (store.lock) {
                if (!store.initialized) {
                    // loading is true for the whole setup and is cleared in the finally below,
                    // whatever the outcome.
                    if (!store.loading) {
                        store.loading = true;
                    }
                    Context appContext;
                    // Falls back to the given context when getApplicationContext() returns null,
                    // so store.context is never null after this.
                    if (sourceContext.getApplicationContext() == null) {
                        appContext = sourceContext;
                    } else {
                        appContext = sourceContext.getApplicationContext();
                    }
                    store.context = appContext;
                    try {
                        // 128 is PackageManager.GET_META_DATA; without it metaData is not filled
                        // in. Because NullPointerException is caught too, a null anywhere in this
                        // chain leaves metaData unset instead of aborting setup.
                        store.metaData = PackageAccess.Lookup.forContext(appContext)
                                .getApplicationInfo(128, store.context.getPackageName()).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        // Metadata stays unset when the package can't be read.
                    }
                    try {
                        // Read only to trigger static initialisation.
                        AtomicBoolean serviceFlag = ServiceState.Holder.flag;
                        Context gmsContext = null;
                        try {
                            // Flags 3 are CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY.
                            gmsContext = sourceContext.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException e) {
                            // Falls back to the application context below.
                        }
                        // The preference order is the Google Play services context, then the
                        // application context, then the context passed in. The assignment inside
                        // the condition only runs when the first is null. If both are null,
                        // sourceContext is left unchanged.
                        if (gmsContext != null || (gmsContext = sourceContext.getApplicationContext()) != null) {
                            sourceContext = gmsContext;
                        }
                        zzba.zzb();
                        // Mode 0 is MODE_PRIVATE.
                        SharedPreferences preferences = sourceContext.getSharedPreferences("google_ads_flags", 0);
                        store.preferences = preferences;
                        if (preferences != null) {
                            // The store itself is the change listener, so later edits to the file
                            // reach it without another load.
                            preferences.registerOnSharedPreferenceChangeListener(store);
                        }
                        FlagReader reader = new FlagReader(store);
                        // The reader is published even when no preferences could be opened.
                        FlagReaders.current.set(reader);
                        if (store.preferences != null) {
                            try {
                                // getString can block on the first disk read of the preferences
                                // file, which StrictMode would flag on a thread that forbids disk
                                // I/O. The policy is widened only for that read. The caller's
                                // policy is put back in the finally, even if getString throws.
                                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                String configuration;
                                try {
                                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                                            .permitDiskReads().permitDiskWrites().build());
                                    // A missing key yields "{}", which parses to an empty
                                    // JSONObject rather than throwing.
                                    configuration = store.preferences.getString("flag_configuration", "{}");
                                } finally {
                                    StrictMode.setThreadPolicy(threadPolicy);
                                }
                                // Parsing sits outside the relaxed-policy block because it touches
                                // no disk.
                                store.flagConfiguration = new JSONObject(configuration);
                            } catch (JSONException e) {
                                // An unparsable configuration leaves the previous one in place.
                            }
                        }
                        // This is set only after every step above has completed. If any exception
                        // other than the caught ones escapes, initialized stays false and the next
                        // call runs setup again.
                        store.initialized = true;
                    } finally {
                        // This runs on success and on failure alike, so threads waiting on ready
                        // are released even when setup throws.
                        store.loading = false;
                        store.ready.open();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        try {
            switch (this.kind) {
                case 4:
                    // For kind 4, value must be an AppEventCallback, and it receives the payload's
                    // zza through onAppEvent.
                    zze payload = (zze) this.target;
                    ((AppEventCallback) value).onAppEvent(payload.zza);
                    return;
                default:
                    // Every other kind only casts value. A value that is not an EventListener
                    // throws ClassCastException; otherwise nothing happens.
                    EventListener listener = (EventListener) value;
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, whether checked or not, instead of wrapping
            // it. The throw keyword is there only so the compiler sees this branch end.
            throw rethrowUnchecked(thrown);
        }
    }

    // Boolean mixing round over the shared state words; the byte arrays are not read.
    @Override
    public final void onResult(byte[] first, byte[] second) {
        // Only &, |, ^ and ~ are used, so each of the 32 bit positions is computed independently
        // and no value can overflow. Java binds ~ first, then &, then ^, then |: a | b ^ c & d
        // means a | (b ^ (c & d)). Adding or dropping parentheses changes the result.
        KeywordFlags keywordFlags = (KeywordFlags) this.target;
        // Fields are copied into locals before they are overwritten further down, and later
        // expressions rely on these entry-time copies. For example, reg3 is read here and
        // rewritten near the end, and reg46 is rebuilt from its old value. Moving a read below the
        // write of the same field changes the output.
        int t0 = keywordFlags.reg1;
        int reg2 = keywordFlags.reg2;
        int reg3 = keywordFlags.reg3;
        int reg4 = keywordFlags.reg4;
        // Worked example on the low four bits: with t0 = 0b1100, reg2 = 0b1010 and reg3 = 0b1111,
        // t0 ^ reg2 is 0b0110, its complement is 0b1001, and the AND with reg3 keeps 0b1001.
        int t1 = ~(t0 ^ reg2) & reg3 ^ (keywordFlags.reg5 ^ reg4 ^ keywordFlags.reg6 ^ keywordFlags.reg7) ^ keywordFlags.reg8;
        int t2 = keywordFlags.reg9 ^ t1;
        int reg10 = keywordFlags.reg10;
        int reg11 = keywordFlags.reg11;
        int t3 = reg11 ^ t1;
        int t11 = keywordFlags.reg12;
        int t4 = ~reg10;
        int reg13 = keywordFlags.reg13;
        int t5 = ~t1 & reg11;
        int t6 = ~reg13;
        int t7 = keywordFlags.reg14;
        int t8 = t5 & t6 ^ t3;
        int reg15 = keywordFlags.reg15;
        int t9 = ~((t3 ^ t11) & t4 ^ t8) & reg15 ^ (t7 ^ t5 ^ (reg10 | t3 ^ (reg13 | t3)));
        int t10 = keywordFlags.reg16;
        int t12 = reg11 | t1;
        int t13 = t8 ^ reg10 & (t1 ^ (reg13 | t5)) ^ ~(t2 ^ (reg10 | t12)) & reg15;
        int t14 = ~reg11 & t1;
        int t15 = ((keywordFlags.reg17 ^ t12) & t4 ^ (~t14 & t1 | reg13)) & reg15 ^ (t12 ^ reg13 ^ (t8 | reg10));
        // A chained assignment stores the field and also keeps the value in a local for use below.
        // reg6 was already consumed in t1 above, so its new value only affects later calls.
        int t16 = keywordFlags.reg6 = t10 & t9 ^ t15 ^ reg3;
        // Many fields are XORed with their own previous value, so each call's result depends on
        // the state left by the previous call.
        keywordFlags.reg18 = t15 ^ (t9 | t10) ^ keywordFlags.reg18;
        int t17 = reg15 & (t14 & t6 ^ t5 ^ (reg10 | t2)) ^ ((t5 | t1) & t6 ^ t1 ^ ((reg13 | t1) ^ t1 | reg10));
        int t18 = keywordFlags.reg19 = t13 ^ t10 & t17 ^ keywordFlags.reg19;
        int t19 = keywordFlags.reg20 = t13 ^ (t17 | t10) ^ keywordFlags.reg20;
        int reg21 = keywordFlags.reg21;
        int t20 = keywordFlags.reg22;
        int reg23 = keywordFlags.reg23;
        int reg24 = keywordFlags.reg24;
        int t21 = reg23 & reg24;
        int reg25 = keywordFlags.reg25;
        int reg26 = keywordFlags.reg26;
        int reg27 = keywordFlags.reg27;
        int t22 = ~t21 & reg21;
        int t23 = keywordFlags.reg28 ^ t22 ^ ~(keywordFlags.reg29 ^ reg21 & t21) & reg27 ^ keywordFlags.reg30 ^ keywordFlags.reg31;
        int reg32 = keywordFlags.reg32;
        int t24 = keywordFlags.reg33 = keywordFlags.reg34 ^ ~reg32 & t23 ^ keywordFlags.reg33;
        int t25 = keywordFlags.reg35;
        int t26 = keywordFlags.reg37 = keywordFlags.reg36 ^ t25 & t23 ^ keywordFlags.reg37;
        int reg38 = keywordFlags.reg38;
        int t27 = keywordFlags.reg40 = keywordFlags.reg39 ^ ~reg38 & t23 ^ keywordFlags.reg40;
        int t28 = keywordFlags.reg41 = ~keywordFlags.reg41 & t23 ^ keywordFlags.reg42 ^ reg23;
        int t29 = ~(t22 ^ keywordFlags.reg43) & reg27 ^ keywordFlags.reg44;
        int t30 = (reg4 & ~reg21 ^ t20 ^ (t21 ^ reg25 ^ reg26) & reg27) & reg3 ^ t29 ^ keywordFlags.reg45;
        keywordFlags.reg45 = t30;
        int reg46 = keywordFlags.reg46;
        int t31 = reg46 ^ t30;
        int t32 = keywordFlags.reg47;
        int t33 = ~t31 & t32;
        int t34 = t32 & t31 ^ t31;
        int t35 = t31 ^ t33;
        int reg48 = keywordFlags.reg48;
        int t36 = ~t35 & reg48;
        int t37 = t35 ^ reg48;
        int t38 = ~reg46 & t30;
        int t39 = keywordFlags.reg49 ^ t38;
        int t40 = ~t39 & reg48;
        int t41 = ~(~t38 & t30) & t32;
        int t42 = t30 ^ t41;
        int t43 = ~t30;
        int t44 = t32 & t43;
        int t45 = reg48 | reg46 ^ t44;
        int t46 = reg46 & t30;
        int t47 = ~reg48;
        int t48 = t33 ^ t46 & t47;
        int reg50 = keywordFlags.reg50;
        int t49 = t46 ^ t44;
        int t50 = ~reg50;
        int t51 = keywordFlags.reg51;
        int t52 = keywordFlags.reg52;
        int t53 = t32 & t46;
        int t54 = (reg46 ^ t53) & reg48;
        int t55 = reg46 & t43;
        int t56 = ~t55;
        int t57 = keywordFlags.reg54 = (t40 ^ (t49 & reg48 ^ t51) & t50) & t52 ^ (t38 ^ t32 & t56 ^ t36 ^ keywordFlags.reg53) ^ keywordFlags.reg54;
        int t58 = t30 | reg46;
        int t59 = t58 ^ t41;
        int t60 = ~t58 & t32;
        int t61 = reg48 & t56 ^ t34 ^ (reg50 | t48) ^ ~(t32 & t55 ^ t60 & reg48 ^ (t39 ^ t49 & t47) & t50) & t52 ^ reg21;
        keywordFlags.reg29 = t61;
        int t62 = ~t28;
        int t63 = t61 & t62;
        int t64 = ~(t58 ^ t44) & reg48;
        int t65 = keywordFlags.reg56 = t37 ^ (reg50 | t59 ^ t45) ^ ~((t38 ^ t60 ^ t64) & t50 ^ (keywordFlags.reg55 ^ t58 ^ t54)) & t52
                ^ keywordFlags.reg56;
        int t66 = keywordFlags.reg57 = (t33 ^ ~(t58 ^ t53) & reg48 ^ (t42 ^ t64 | reg50)) & t52 ^ (t59 ^ t54 ^ (reg48 & t30 ^ t34 | reg50))
                ^ keywordFlags.reg57;
        int t67 = (reg23 | keywordFlags.reg58) ^ keywordFlags.reg59 ^ keywordFlags.reg60 ^ keywordFlags.reg61;
        keywordFlags.reg61 = t67;
        int reg62 = keywordFlags.reg62;
        int reg63 = keywordFlags.reg63;
        int t68 = ((t67 | reg62) ^ reg62) & reg63 ^ t67;
        int reg64 = keywordFlags.reg64;
        int t69 = ~t67;
        int t70 = reg64 & t69;
        int reg65 = keywordFlags.reg65;
        int t71 = reg65 ^ t70;
        int t72 = reg10 & t69;
        int t73 = reg64 ^ t72;
        int reg66 = keywordFlags.reg66;
        int t74 = reg46 & t69;
        int t75 = t74 & t43;
        int t76 = keywordFlags.reg67;
        int t77 = keywordFlags.reg68;
        int t78 = keywordFlags.reg69;
        int t79 = ~(t70 & ~reg66) & reg62;
        int t80 = keywordFlags.reg70;
        int reg71 = keywordFlags.reg71;
        int t81 = reg71 ^ (t67 | reg11) ^ reg66 & t73;
        int t82 = ~(reg11 ^ t70) & reg66;
        int t83 = keywordFlags.reg72;
        int t84 = t83 ^ (t78 ^ t74) & reg63;
        int t85 = t67 | t77;
        int t86 = reg62 ^ t85;
        int t87 = (t83 ^ (reg63 | t86)) & t43;
        int t88 = ~reg63;
        int t89 = t86 & t88;
        int t90 = keywordFlags.reg73 | t67;
        int t91 = (keywordFlags.reg74 | t67) ^ reg62;
        int t92 = reg65 ^ t90 ^ ~t73 & reg66;
        int t93 = t30 | (t83 ^ t83 & t69) & t88;
        int t94 = ~(keywordFlags.reg75 ^ t72) & reg66;
        int t95 = reg10 ^ t67;
        int t96 = t95 ^ keywordFlags.reg76;
        int t97 = keywordFlags.reg77;
        int t98 = (t71 ^ ~(reg11 ^ reg65 & t69) & reg66) & reg62 ^ t96;
        int reg78 = keywordFlags.reg78;
        int reg79 = keywordFlags.reg79;
        int t99 = t80 ^ t67 ^ ~(t78 & t69 ^ t80) & reg63 ^ (t77 ^ (t67 | t76) ^ ~(reg46 ^ t76 & t69) & reg63 | t30)
                ^ (((t67 | t83) ^ t97 | t30) ^ t91 | reg78) ^ keywordFlags.reg80;
        keywordFlags.reg80 = t99;
        int t100 = t99 | t19;
        int t101 = ~t99;
        int t102 = t19 & t101;
        int t103 = keywordFlags.reg81 ^ t67;
        int t104 = reg66 & t103;
        int t105 = reg64 ^ t90 ^ t104;
        int reg82 = keywordFlags.reg82;
        int t106 = keywordFlags.reg83 = (~t105 & reg62 ^ t105) & ~reg82
                ^ (reg11 ^ t67 ^ ~(reg11 ^ reg79 & t69) & reg66 ^ reg62 & (t95 ^ t104)) ^ keywordFlags.reg83;
        int t107 = reg10 ^ (t67 | reg64);
        int t108 = ~(keywordFlags.reg84 ^ t107) & reg62 ^ t92;
        int t109 = t77 ^ t85 ^ t75 | reg78;
        int t110 = (t68 ^ t85 & t43) & ~reg78;
        int t111 = t98 ^ (reg11 ^ ~(reg65 ^ ~(t67 | reg10) & reg66) & reg62 | reg82) ^ keywordFlags.reg85;
        keywordFlags.reg85 = t111;
        int t112 = ~t111;
        int t113 = keywordFlags.reg30 = t27 & t112;
        keywordFlags.reg55 = t111 ^ t27;
        int t114 = t107 ^ t82 ^ t79 ^ (t73 ^ reg66 & t69 ^ ~(t103 | reg66) & reg62 | reg82) ^ keywordFlags.reg86;
        keywordFlags.reg86 = t114;
        int t115 = t114 & t101;
        int t116 = ~t19;
        int t117 = t114 & t116;
        int t118 = t117 & t101;
        keywordFlags.reg65 = t118;
        int t119 = t99 | t114;
        keywordFlags.reg58 = t114 ^ t119;
        int t120 = t19 ^ t114;
        int t121 = t120 & t101;
        keywordFlags.reg81 = t120 ^ t115;
        keywordFlags.reg44 = (t99 | t120) ^ t19;
        keywordFlags.reg39 = t114 ^ t100;
        keywordFlags.reg77 = t117 ^ t119;
        keywordFlags.reg76 = t114 ^ t99;
        int t122 = t19 | t114;
        keywordFlags.reg42 = t122;
        keywordFlags.reg70 = t122 ^ t102;
        int t123 = t99 | t122;
        keywordFlags.reg53 = t117 ^ t123;
        keywordFlags.reg60 = t122 ^ t118;
        keywordFlags.reg49 = t122 ^ t115;
        int t124 = ~t114;
        keywordFlags.reg72 = t122 & t124 ^ t100;
        keywordFlags.reg51 = t123;
        keywordFlags.reg26 = t119;
        int t125 = t19 & t124;
        int t126 = t125 & t101;
        keywordFlags.reg2 = t19 ^ t126;
        keywordFlags.reg35 = t115 ^ t125;
        keywordFlags.reg174 = t122 ^ t126;
        keywordFlags.reg75 = t125 ^ t121;
        int t127 = t19 & t114;
        keywordFlags.reg79 = t127 ^ t121;
        keywordFlags.reg67 = t127 ^ t100;
        keywordFlags.reg59 = t127 ^ t118;
        keywordFlags.reg12 = (t99 | t127) ^ t19;
        keywordFlags.reg25 = ~t127 & t114;
        int t128 = t77 & t69;
        int t129 = reg46 ^ t128;
        int reg87 = keywordFlags.reg87;
        int t130 = t129 ^ t89 ^ t87 ^ t109 ^ keywordFlags.reg88;
        keywordFlags.reg88 = t130;
        int t131 = ~t130;
        int t132 = t114 & t131;
        keywordFlags.reg36 = t57 & t131;
        int reg89 = keywordFlags.reg89;
        int t133 = t108 ^ (reg82 | t81 ^ (reg64 ^ reg71 & t69 ^ t94) & reg62) ^ reg89;
        keywordFlags.reg38 = t133;
        int t134 = t61 | t133;
        int t135 = keywordFlags.reg24 = (t30 | t67 ^ t128 & t88) ^ keywordFlags.reg90 ^ t110 ^ reg24;
        int t136 = (reg78 | t84 ^ (t129 ^ reg87) & t43) ^ (t91 ^ (reg62 ^ t74) & t88 ^ t93) ^ keywordFlags.reg91;
        keywordFlags.reg91 = t136;
        keywordFlags.reg87 = t136 | t16;
        int reg92 = keywordFlags.reg92;
        int t137 = ~reg23;
        int t138 = t133 & t62;
        int reg93 = keywordFlags.reg93;
        int t139 = t28 | t133;
        int t140 = reg3 & (reg92 & t137 ^ reg93) ^ keywordFlags.reg94 ^ keywordFlags.reg95;
        keywordFlags.reg95 = t140;
        int reg96 = keywordFlags.reg96;
        int t141 = keywordFlags.reg97;
        int t142 = ~t141 & t140;
        int t143 = t52 & t142;
        int reg98 = keywordFlags.reg98;
        int reg99 = keywordFlags.reg99;
        int reg100 = keywordFlags.reg100;
        int t144 = reg100 ^ t142;
        int t145 = reg99 & (t52 | t144);
        int t146 = t140 & t141;
        int t147 = keywordFlags.reg101;
        int t148 = t52 & (t147 ^ t146);
        int t149 = t52 & ~(reg100 ^ t146);
        int t150 = reg98 ^ t140;
        int t151 = reg98 ^ ~keywordFlags.reg102 & t140;
        int t152 = reg50 | (t150 & ~t52 ^ t151) & reg99 ^ (t150 ^ t52 & (~reg100 & t140 ^ t141));
        int t153 = keywordFlags.reg103;
        int t154 = (~(t147 ^ t142 ^ t148) & reg99 ^ (~t153 & t140 ^ t143)) & reg50;
        int t155 = t153 ^ ~reg96 & t140;
        int t156 = keywordFlags.reg175 = reg50 & ~(~(keywordFlags.reg104 ^ t155) & reg99) ^ (reg96 ^ t140 ^ t52 & t144 ^ (t52 & ~t142 ^ reg98) & reg99)
                ^ keywordFlags.reg175;
        int t157 = ~(t52 & (t142 ^ reg98)) & reg99 ^ (t144 ^ ~(t141 ^ t146) & t52);
        int t158 = (t151 ^ t52 & (t141 ^ t140) ^ (t155 ^ t148) & reg99) & reg50 ^ t157 ^ keywordFlags.reg105;
        keywordFlags.reg105 = t158;
        int t159 = t158 & t112;
        keywordFlags.reg68 = t159;
        keywordFlags.reg73 = ~t159 & t158 ^ t27;
        // The inner assignment stores reg34 first. reg96 then takes t136 OR-ed with that same
        // value.
        keywordFlags.reg96 = t136 | (keywordFlags.reg34 = t16 | t158);
        int t160 = ~t16;
        keywordFlags.reg94 = ~(keywordFlags.reg104 = t158 & t160) & t158;
        int t161 = ~t158;
        int t162 = t27 & t161;
        int t163 = t158 & t111;
        keywordFlags.reg103 = t163 ^ t162;
        keywordFlags.reg98 = t16 ^ t158;
        int t164 = t27 & t158;
        keywordFlags.reg69 = t159 ^ t164;
        keywordFlags.reg1 = t163 ^ t164;
        int t165 = t111 & t161;
        keywordFlags.reg28 = (t165 | t158) ^ t27;
        keywordFlags.reg102 = t27 & t163 ^ t165;
        keywordFlags.reg17 = t165 ^ t164;
        keywordFlags.reg93 = t159 ^ t162;
        // reg106 is stored first. reg14 then takes reg106 OR-ed with t158.
        keywordFlags.reg14 = (keywordFlags.reg106 = t16 & t161) | t158;
        int t166 = t111 ^ t158;
        keywordFlags.reg5 = t166;
        keywordFlags.reg9 = t27 & ~t166 ^ t166;
        int t167 = t27 & t166;
        keywordFlags.reg107 = t166 ^ t167;
        keywordFlags.reg7 = t166 ^ t162;
        keywordFlags.reg108 = t158 ^ t167;
        keywordFlags.reg109 = t111 ^ t164;
        keywordFlags.reg110 = t158 & t16;
        int t168 = keywordFlags.reg111 = t157 ^ t152 ^ keywordFlags.reg111;
        int t169 = t140 & keywordFlags.reg112 ^ t141 ^ t149 ^ t145 ^ t154 ^ keywordFlags.reg113;
        keywordFlags.reg113 = t169;
        int t170 = ~t132 & t169;
        int t171 = t29 ^ ((reg21 | keywordFlags.reg114 ^ reg89 & reg23) ^ keywordFlags.reg115) & ~reg3 ^ keywordFlags.reg116;
        int reg117 = keywordFlags.reg117;
        int t172 = ~reg117;
        int t173 = t171 & t172;
        int reg118 = keywordFlags.reg118;
        int reg119 = keywordFlags.reg119;
        int reg120 = keywordFlags.reg120;
        int t174 = keywordFlags.reg121;
        int t175 = ~(reg119 & t171 ^ reg120) & t174;
        int reg122 = keywordFlags.reg122;
        int t176 = keywordFlags.reg123;
        keywordFlags.reg123 = (t173 ^ reg117) & reg118;
        int reg124 = keywordFlags.reg124;
        int t177 = reg118 | t173;
        int t178 = ~(~reg124 & t171 ^ keywordFlags.reg125) & t174;
        int reg126 = keywordFlags.reg126;
        int t179 = ~reg118;
        keywordFlags.reg125 = t171 & t179;
        int t180 = t171 & reg117;
        int t181 = keywordFlags.reg127;
        int reg128 = keywordFlags.reg128;
        int t182 = keywordFlags.reg129 & t171;
        int t183 = ~t171 & reg126;
        int reg130 = keywordFlags.reg130;
        int reg131 = keywordFlags.reg131;
        int t184 = keywordFlags.reg132;
        int t185 = (reg117 ^ t180) & t179;
        int reg133 = keywordFlags.reg133;
        int t186 = reg128 ^ (reg133 | t171) ^ ~(reg130 ^ t182) & t174;
        int reg134 = keywordFlags.reg134;
        keywordFlags.reg135 = t176 ^ ~reg122 & t171 ^ ~(t184 ^ ~reg131 & t171) & t174
                ^ t10 & ~(keywordFlags.reg136 ^ (t171 & reg128 ^ reg134) & t174) ^ keywordFlags.reg135;
        int t187 = ~t181 & t171 ^ reg128 ^ (~keywordFlags.reg137 & t171 ^ reg133) & t174;
        int t188 = ~keywordFlags.reg138 & t171 ^ reg134 ^ t175;
        int t189 = t10 & ~(t182 ^ keywordFlags.reg139) ^ t188 ^ keywordFlags.reg140;
        keywordFlags.reg140 = t189;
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
        keywordFlags.reg141 = (t66 | t199) ^ t195 ^ keywordFlags.reg141;
        int t200 = keywordFlags.reg136 = t199 & t66 ^ t195 ^ t174;
        int t201 = (~t169 & t193 ^ t196 | t24) ^ (t114 ^ t191 ^ t170);
        // The new reg66 is built from reg66 as it stood on entry to this call.
        keywordFlags.reg66 = ~t66 & t197 ^ t201 ^ reg66;
        int t202 = t201 ^ t66 & ~t197 ^ reg50;
        keywordFlags.reg50 = t202;
        int t203 = t187 ^ t10 & ~(keywordFlags.reg143 ^ ~reg128 & t171 ^ t178) ^ keywordFlags.reg142;
        keywordFlags.reg142 = t203;
        keywordFlags.reg124 = t203 | t113;
        // Three fields receive values here: reg137 gets t203 & t131, and both reg143 and reg128
        // get that value masked by t57.
        keywordFlags.reg128 = keywordFlags.reg143 = (keywordFlags.reg137 = t203 & t131) & t57;
        keywordFlags.reg134 = (t57 | t203) & t198;
        int t204 = t130 | t203;
        keywordFlags.reg132 = t57 & ~t204;
        keywordFlags.reg129 = t57 & t204;
        int t205 = t186 ^ t10 & ~(t183 ^ ~(keywordFlags.reg144 ^ t171 & t181) & t174) ^ keywordFlags.reg145;
        keywordFlags.reg145 = t205;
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
        keywordFlags.reg130 = t207;
        int t217 = t205 ^ t168;
        int t218 = t217 & t206;
        int t219 = t168 ^ t216 ^ t218 & t116;
        int t220 = t217 ^ t216;
        int t221 = t207 ^ t205;
        int t222 = t205 & t168;
        int t223 = t222 ^ t106;
        int t224 = ~t26;
        int t225 = ~t205 & t168;
        keywordFlags.reg82 = t215 ^ t19 & ~t220 ^ (t215 ^ (t217 ^ t210) & t116 | t26) ^ t65 & (t225 & t206 ^ (t214 | t19)) ^ reg82;
        int t226 = t217 ^ t19 & ~((~t222 & t168 | t106) ^ t225) ^ (t223 ^ t19 & t211) & t224
                ^ t65 & ~((t221 ^ t225 & t116) & t224 ^ (t19 & ((t106 | t209) ^ t209) ^ t221)) ^ reg46;
        keywordFlags.reg46 = t226;
        keywordFlags.reg112 = t226 & t202;
        keywordFlags.reg21 = (keywordFlags.reg43 = t226 & ~t202) ^ t202;
        int t227 = keywordFlags.reg146 = t217 ^ t211 & t116 ^ (t26 | t106 ^ (t209 ^ (t106 | t205) | t19))
                ^ t65 & ~(t223 ^ (t225 ^ t210) & t116 ^ (t222 ^ t221 & t116) & t224) ^ keywordFlags.reg146;
        keywordFlags.reg97 = t215 ^ (t19 | t218) ^ (t26 | t19 & t220) ^ t65 & (t219 ^ (t19 & ~(t225 ^ t106) ^ t106 | t26))
                ^ t141;
        int t228 = reg3 & ~(keywordFlags.reg147 & t137 ^ keywordFlags.reg148) ^ keywordFlags.reg149 ^ keywordFlags.reg150;
        keywordFlags.reg150 = t228;
        int t229 = reg117 & t228;
        int t230 = ~t229;
        int t231 = t228 & t230;
        int t232 = t171 & t230;
        int t233 = t171 & t229 ^ t228;
        int t234 = keywordFlags.reg151;
        int t235 = t228 & t172;
        int t236 = t171 & t235;
        int t237 = t235 ^ t236;
        keywordFlags.reg147 = ~(reg118 & t230 ^ t237) & t234;
        keywordFlags.reg22 = t174 & ~(t237 & t179 ^ ~(reg117 ^ t236 ^ t177) & t234);
        int t238 = t229 ^ t236;
        keywordFlags.reg89 = ~(reg118 & t229 ^ t238) & t234 ^ ((t229 ^ t232) & t179 ^ t233);
        int t239 = reg117 ^ t228;
        int t240 = keywordFlags.reg149 = ~t239 & t171;
        keywordFlags.reg148 = t239 ^ t171 ^ (~t231 & t171 ^ t231 | reg118);
        keywordFlags.reg119 = t235 ^ t240 ^ reg118;
        keywordFlags.reg115 = t174 & ~(t239 ^ t232 ^ t185 ^ (t233 ^ t177) & t234);
        int t241 = (keywordFlags.reg23 = t228 | reg117) ^ t232 ^ t228 & t179 ^ (reg118 & ~t228 ^ t238) & t234
                ^ t174 & (reg118 & ~t238 ^ t233 ^ ~(t171 & t228 ^ t235 ^ (t228 ^ t180 | reg118)) & t234) ^ reg27;
        keywordFlags.reg27 = t241;
        int t242 = ~t61;
        int t243 = t241 & t242;
        int t244 = t241 ^ t106;
        keywordFlags.reg122 = t244;
        int t245 = t205 & t244;
        // reg3 was read on entry and used throughout. Its new value here is seen only by later
        // calls.
        int t246 = keywordFlags.reg3 = t106 ^ t245;
        int t247 = t241 & t106;
        int t248 = t205 & t247 ^ t247;
        keywordFlags.reg144 = t135 | t156 & ~((t18 | t244) ^ t248);
        int t249 = ~t133 & t241;
        keywordFlags.reg92 = t249;
        int t250 = t249 & t242;
        int t251 = t133 | t249;
        int t252 = t251 & t242;
        int t253 = t251 ^ t61;
        keywordFlags.reg152 = t253;
        int t254 = (t61 | t249) ^ t249 ^ (t249 ^ t61) & t62;
        int t255 = ~t135;
        int t256 = (t252 ^ (t28 | t253)) & t255;
        int t257 = t61 | t241;
        int t258 = ~t241;
        int t259 = t106 & t258;
        int t260 = t205 & t259 & t208;
        keywordFlags.reg153 = t18 & t259;
        int t261 = ~t259 & t106;
        int t262 = keywordFlags.reg133 = t245 ^ t261;
        keywordFlags.reg154 = t18 | ~t261 & t205 ^ t244;
        int t263 = t261 ^ t205 & t241;
        int t264 = (t259 ^ ~(t106 | t241) & t205 & t208 ^ t156 & ~(t246 ^ t247 & t208)) & t255
                ^ (t244 ^ t205 ^ (t18 | t247) ^ t156 & ~(t205 & t258 ^ t248 & t208)) ^ reg118;
        keywordFlags.reg114 = t264;
        int t265 = ~t200;
        int t266 = keywordFlags.reg138 = t264 & t265;
        int t267 = t264 & t200;
        keywordFlags.reg139 = t200 ^ t267;
        keywordFlags.reg155 = t200 ^ t266;
        int t268 = t241 ^ t133;
        int t269 = t268 ^ t243;
        int t270 = t135 | t269 & t62;
        int t271 = t258 & t133;
        int t272 = (t61 | t271) ^ t139;
        int t273 = t271 ^ t243;
        keywordFlags.reg31 = t16 & ~(t272 ^ t272 & t255) ^ (t268 ^ t61 ^ t138 ^ (t135 | t273 ^ (t28 | t241 ^ t243))) ^ t23;
        int t274 = keywordFlags.reg156 = (t28 & ~t273 | t135) ^ (t28 & ~(t271 ^ t61) ^ t269);
        int t275 = ~t271 & t133;
        int t276 = t274 ^ (t252 ^ t28 & (t275 ^ t134) ^ t256) & t160 ^ t171;
        keywordFlags.reg116 = t276;
        int t277 = ~t276;
        keywordFlags.reg157 = t200 & t277 ^ t267;
        int t278 = t276 ^ t200;
        keywordFlags.reg158 = t278;
        int t279 = t264 & t278;
        keywordFlags.reg71 = t276 ^ t279;
        keywordFlags.reg64 = t200 ^ t279;
        keywordFlags.reg131 = t227 & t277;
        int t280 = ~(keywordFlags.reg159 = t276 & t200);
        keywordFlags.reg32 = t227 & t276;
        int t281 = t276 | t200;
        keywordFlags.reg84 = t281;
        int t282 = t264 & t281;
        keywordFlags.reg160 = t278 ^ t282;
        keywordFlags.reg161 = t281 ^ t267;
        int t283 = keywordFlags.reg162 = ~t281 & t264;
        keywordFlags.reg163 = t200 ^ t282;
        keywordFlags.reg164 = t281 ^ t264;
        keywordFlags.reg165 = t264 & t280 ^ t281;
        keywordFlags.reg166 = ~(t281 & t265) & t264;
        keywordFlags.reg167 = t283 ^ t276;
        int t284 = t276 & t265;
        keywordFlags.reg4 = t284 ^ t279;
        int t285 = keywordFlags.reg168 = t264 & t284;
        keywordFlags.reg120 = t284 ^ t264 & ~(t280 & t200);
        keywordFlags.reg169 = t281 ^ t285;
        int t286 = (t275 ^ t257) & t62;
        keywordFlags.reg170 = t271 ^ t252 ^ t286 | t135;
        keywordFlags.reg8 = t16 & (t254 ^ (t61 ^ t286 | t135)) ^ (t271 ^ t250 ^ t63 ^ t270) ^ t1;
        int t287 = t241 & t206;
        keywordFlags.reg171 = t287;
        int t288 = t205 & t287 ^ t287;
        int t289 = ~t287 & t205;
        int t290 = t106 | t287;
        keywordFlags.reg90 = t156 & ((keywordFlags.reg172 = t205 ^ t290) ^ t260);
        keywordFlags.reg173 = t262 ^ (t290 ^ t289) & t208;
        keywordFlags.reg127 = t290 ^ t212;
        keywordFlags.reg63 = (keywordFlags.reg126 = (keywordFlags.reg74 = t244 ^ (t287 ^ t289) & t18) ^ t156 & ~t288)
                ^ (t156 & (t263 ^ (t18 | t287)) ^ t288 | t135) ^ reg63;
        keywordFlags.reg101 = t253 ^ (t28 | t249 ^ t243);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

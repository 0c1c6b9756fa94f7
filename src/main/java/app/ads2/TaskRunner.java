/*
 * Holds one payload and a mode chosen at construction, and implements several callback interfaces;
 * each interface method casts the payload to the type it needs, so an instance only serves the
 * role its constructor set up. parseCaptions walks tag-length records and turns tag-134 entries
 * into caption track formats. accept dispatches on mode to one of three calls. onResult mixes a
 * large set of int state words in place. accepts starts a ping thread, and onSuccess expands URLs
 * from a RetryScheduler and pings each one.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TaskRunner
        implements ByteArrayCallback, UrlFilter, ResultCallback2,
        RemoteCallback2, ThrowingConsumer, Consumer {

    /**
     * Only accept reads this: 4 and 5 pick their own branches, and any other value, including the
     * 0 and 1 set by the other constructors, takes the video-size branch.
     */
    public final int mode;
    /**
     * The payload's runtime type must match the method that is called on this instance. onResult
     * expects KeywordFlags, parseCaptions a List, and onSuccess a RetryScheduler. accept expects
     * zzs, Chain or GridPosition depending on mode. A mismatch fails with ClassCastException when
     * the method casts it.
     */
    public final Object payload;

    /**
     * Sets up the instance for onResult, which casts the payload back to KeywordFlags and rewrites
     * its fields.
     */
    public TaskRunner(KeywordFlags flags) {
        mode = 1;
        payload = flags;
    }

    /**
     * Callers must pair mode with a matching payload: 4 with a zzs, 5 with a Chain, and any other
     * mode used with accept needs a GridPosition.
     */
    public TaskRunner(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * Sets up the instance for parseCaptions, whose payload is the fallback list it returns when
     * no caption descriptor is present.
     */
    public TaskRunner() {
        mode = 0;
        // Reading this field only forces the holder class to initialize.
        ListToken token = ListTokens.DEFAULT;
        this.payload = ConstantList.EMPTY;
    }

    /**
     * Reads caption service descriptors (tag 134) and builds one caption
     * track format per entry; without such a descriptor the payload list
     * is returned.
     */
    public List<TrackFormat> parseCaptions(StreamDescriptor data) {
        // Records are laid out as one tag byte, one length byte, then that many body bytes.
        // Example: the 9-byte record [134, 7, 0xC1, three language bytes, 0x81, 0x40, 0x00] yields
        // one cea-708 format with channel 1 and initialization data {1}, after which position
        // reaches 9 and the loop ends.
        byte[] bytes = data.bytes;
        int length = bytes.length;
        int position = 0;
        List<TrackFormat> result = (List<TrackFormat>) this.payload;
        while (length - position > 0) {
            // marker is the read cursor inside the current record, starting just past the tag
            // byte.
            int marker = position + 1;
            int type = bytes[position] & 0xFF;
            int size = bytes[marker++] & 0xFF;
            // end is where the next record starts; at position 0 with size 7, marker becomes 2 and
            // end becomes 9.
            int end = size + marker;
            boolean sizeFits = true;
            // Only tag 134 is parsed; records with any other tag are skipped by jumping straight
            // to end.
            if (type == 134) {
                ArrayList<TrackFormat> list = new ArrayList<>();
                // Each tag-134 record replaces result with a fresh list, so when several occur
                // only the last one's formats are returned.
                result = list;
                // Only the low five bits give the entry count (0 to 31), so 0xC1 means one entry.
                // A count of 0 returns an empty list instead of the payload.
                int count = bytes[marker++] & 0xFF & 0x1F;
                for (int i = 0; i < count; i++) {
                    // The language code is the next three bytes, decoded with
                    // Encodings.DEFAULT_CHARSET.
                    String lang = new String(bytes, marker,
                            3, Encodings.DEFAULT_CHARSET);
                    marker += 3;
                    int entryType = bytes[marker++] & 0xFF;
                    int mask = 128;
                    // The top bit of the entry's type byte selects CEA-708 when set and CEA-608
                    // when clear.
                    int cc = entryType & mask;
                    String mime;
                    int field;
                    if (cc != 0) {
                        mime = "application/cea-708";
                        // For CEA-708 the low six bits are the channel, so 0x81 gives channel 1.
                        field = entryType & 63;
                    } else {
                        mime = "application/cea-608";
                        // CEA-608 entries always get channel 1, whatever the other bits of the
                        // type byte are.
                        field = 1;
                    }
                    mask = 64;
                    // Of this flags byte only bit 64 is used, and only for CEA-708 entries.
                    byte cea608Flags = (byte) (bytes[marker++] & 0xFF);
                    // The last byte of each entry is reserved.
                    marker++;
                    // Each entry consumes six bytes, and after each one the cursor must still lie
                    // within the array.
                    boolean bounded = marker >= 0;
                    bounded &= marker <= length;
                    AdUtils2.checkArgument(bounded);
                    List<byte[]> initializationData;
                    if (cc != 0) {
                        // CEA-708 entries carry a single-byte initialization array: {1} when flag
                        // bit 64 is set, {0} otherwise. CEA-608 entries get null.
                        byte[] data2 = (cea608Flags & mask) != 0
                                ? new byte[]{1} : new byte[]{0};
                        initializationData = Collections
                                .singletonList(data2);
                    } else {
                        initializationData = null;
                    }
                    // The builder's fields are handed to the TrackFormat constructor, so each
                    // entry gets its own builder.
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.mimeType = mime;
                    builder.language = lang;
                    builder.accessibilityChannel = field;
                    builder.initializationData = initializationData;
                    list.add(new TrackFormat(builder));
                }
            }
            // The next record must not extend past the array. position then moves to end rather
            // than to marker, so the declared size, not the entries read, decides where the next
            // record begins.
            sizeFits = end >= 0;
            sizeFits &= end <= length;
            AdUtils2.checkArgument(sizeFits);
            position = end;
        }
        // Returns the payload unchanged when no tag-134 record is seen, including for an empty
        // array; with the no-argument constructor that is ConstantList.EMPTY.
        return result;
    }

    @Override
    public void accept(Object obj) {
        // The try covers every branch, so any Throwable from the called methods passes through
        // sneakyThrow unchanged.
        try {
            switch (mode) {
                case 4: {
                    // Mode 4 hands the stored zzs to zze on the received object.
                    zzdg instance = (zzdg) obj;
                    zzs zzs = (zzs) payload;
                    instance.zze(zzs);
                    return;
                }
                case 5: {
                    // Mode 5 logs the chain's data. chain.type is cast first, so a type of another
                    // class throws ClassCastException before anything is logged.
                    Logger2 instance = (Logger2) obj;
                    Chain chain = (Chain) payload;
                    TransactionType transactionType = (TransactionType) chain.type;
                    instance.logMessage(chain.data);
                    return;
                }
            }
            // Every other mode treats obj as the listener and forwards the stored GridPosition to
            // onVideoSize.
            PlayerEventListener playerEventListener =
                    (PlayerEventListener) obj;
            GridPosition asyncTaskRunner = (GridPosition) payload;
            playerEventListener.onVideoSize(asyncTaskRunner);
        } catch (Throwable t) {
            // sneakyThrow never returns; writing throw here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(t);
        }
    }

    /**
     * Mixes the state words held in the flags in place; the byte arrays
     * are not read.
     */
    @Override
    public void onResult(byte[] key, byte[] iv) {
        // Only &, |, ^ and ~ are used in this method, with no shifts or arithmetic, so each of the
        // 32 bit positions is computed independently: bit i of every result depends only on bit i
        // of the inputs.
        KeywordFlags keywordFlags = (KeywordFlags) payload;
        int state0 = keywordFlags.kwAbstract;
        int t0 = keywordFlags.kwBreak;
        int t1 = keywordFlags.kwCase;
        int state3 = keywordFlags.kwCatch;
        int t2 = keywordFlags.kwClass;
        int t3 = ~t2;
        int state5 = keywordFlags.kwConst;
        int t4 = ~state5;
        int t5 = state0 & t4;
        int state6 = keywordFlags.kwContinue;
        // Java binds ~ tightest, then &, then ^, then |. So state0 & t0 ^ t1 | state3 means
        // ((state0 & t0) ^ t1) | state3, and adding parentheses left to right would change the
        // result.
        int t6 = state6 ^ t5 ^ keywordFlags.kwDefault ^ (state0 & t0 ^ t1 | state3) & t3;
        int t7 = ~keywordFlags.kwDo & state0 ^ keywordFlags.kwElse ^ keywordFlags.kwExtends ^ keywordFlags.kwFinal;
        int t8 = t0 ^ t5 ^ keywordFlags.kwFinally ^ keywordFlags.kwFor;
        int t9 = ~state6 & state0 ^ keywordFlags.kwGoto ^ keywordFlags.kwIf;
        int t10 = t1 & state0 ^ keywordFlags.kwImplements;
        int state17 = keywordFlags.kwImport;
        int t11 = keywordFlags.kwInstanceof ^ state3 & t10;
        int t12 = t10 ^ state17 ^ (state3 & ~(keywordFlags.kwInterface ^ state0) ^ keywordFlags.kwNative | t2);
        int t13 = keywordFlags.kwNew ^ keywordFlags.kwPackage ^ keywordFlags.kwPrivate ^ keywordFlags.kwProtected
                ^ keywordFlags.kwPublic;
        // Fields are copied into locals before later lines overwrite them (kwReturn on 233,
        // kwStatic on 299), so expressions below this point see the values from before the call.
        int state26 = keywordFlags.kwReturn;
        int t14 = state26 | t13;
        int state27 = keywordFlags.kwStatic;
        int t15 = state27 | t14;
        int t16 = ~state27;
        int t17 = t13 ^ t14 & t16;
        int t18 = t13 & state26;
        int t19 = state27 | t18;
        int t20 = ~state26 & t14 ^ t19;
        int t21 = keywordFlags.kwStrictfp ^ t20;
        int t22 = t18 ^ t19;
        int t23 = t18 & t16;
        int state29 = keywordFlags.kwSuper;
        int t24 = state29 & t19;
        int t25 = ~(t18 ^ t23) & state29;
        int state30 = keywordFlags.kwSwitch;
        int t26 = ~t13;
        int t27 = state30 & t26;
        int state31 = keywordFlags.kwSynchronized;
        int t28 = keywordFlags.kwThis;
        int state33 = keywordFlags.kwThrow;
        int t29 = ~t27 & state33;
        int t30 = ~t28;
        int t31 = (t27 ^ t29) & t30;
        int t32 = t13 | t27;
        int t33 = t32 & t30;
        // First write-back: kwThrows is flipped in every bit where t32 is 1.
        keywordFlags.kwThrows = t32 ^ keywordFlags.kwThrows;
        int t34 = state33 & t32 ^ t27;
        int t35 = t34 & t30;
        int t36 = t26 & state33;
        int state35 = keywordFlags.kwTransient;
        int t37 = state35 | t32 ^ state33 ^ (t28 | t36);
        int t38 = t13 ^ t29 ^ (state31 ^ t27 | t28);
        int t39 = t13 ^ state26;
        int t40 = t16 & t39;
        int t41 = ~t39 & state29;
        int t42 = keywordFlags.kwTry;
        int t43 = ~(state26 ^ t40) & state29;
        int t44 = t21 ^ t42 & (t13 ^ t43);
        int t45 = ~(t39 ^ t15) & state29 ^ (t40 ^ t13) ^ (t20 ^ t41) & t42;
        int t46 = t45 & t28;
        int t47 = t39 ^ t23;
        int t48 = t25 ^ t47 ^ ~(t17 ^ t41) & t42;
        // The new kwVolatile folds in its old value by XOR; lowA on 206 follows the same pattern.
        int t49 = (t28 | t48) ^ t44 ^ keywordFlags.kwVolatile;
        keywordFlags.kwVolatile = t49;
        int state38 = keywordFlags.kwWhile;
        int t50 = state38 ^ t49;
        int t51 = t48 & t28 ^ t44 ^ keywordFlags.lowA;
        keywordFlags.lowA = t51;
        int t52 = keywordFlags.lowA0;
        int t53 = keywordFlags.lowB = keywordFlags.lowA1 ^ t52 & t51 ^ keywordFlags.lowB;
        int state43 = keywordFlags.lowB0;
        keywordFlags.lowA0 = t51 ^ state43;
        int t54 = keywordFlags.lowA1 = state43 & t51;
        int state44 = keywordFlags.lowB1;
        int t55 = keywordFlags.lowC ^ ~state44 & t51 ^ t42;
        keywordFlags.kwTry = t55;
        int t56 = ~t51;
        keywordFlags.lowC = keywordFlags.lowB1 = state43 & t56;
        int state46 = keywordFlags.lowC0;
        int t57 = keywordFlags.lowC1;
        int t58 = ~state46 & t51 ^ t57 ^ keywordFlags.lowD;
        keywordFlags.lowD = t58;
        keywordFlags.lowC0 = t54;
        int t59 = keywordFlags.lowD0 = keywordFlags.lowD0 & t56 ^ t57 ^ state30;
        int t60 = ~(t22 ^ t43) & t42 ^ (t47 ^ t24);
        int t61 = (t28 | t45) ^ t60 ^ keywordFlags.lowD1;
        keywordFlags.lowD1 = t61;
        int t62 = keywordFlags.lowE0 = keywordFlags.lowE ^ t61 & t8 ^ keywordFlags.lowE0;
        int t63 = keywordFlags.lowE1 = t12 ^ t61 & t7 ^ keywordFlags.lowE1;
        int t64 = keywordFlags.lowF ^ ~t9 & t61 ^ keywordFlags.lowF0;
        keywordFlags.lowF0 = t64;
        int t65 = t64 & t58;
        int t66 = state26 ^ (t6 ^ ~t11 & t61);
        keywordFlags.kwReturn = t66;
        int t67 = t60 ^ t46 ^ keywordFlags.lowF1;
        keywordFlags.lowF1 = t67;
        int state57 = keywordFlags.lowG;
        int t68 = t55 | t66;
        int t69 = keywordFlags.lowG0;
        int state59 = keywordFlags.lowG1;
        int state60 = keywordFlags.lowH;
        int state61 = keywordFlags.lowH0;
        int t70 = ~state61;
        int t71 = keywordFlags.lowH1;
        int t72 = keywordFlags.lowI;
        int t73 = keywordFlags.lowI0;
        int state65 = keywordFlags.lowI1;
        int t74 = state57 & t67 ^ t69 ^ (state59 & t67 ^ state60) & t70;
        int state66 = keywordFlags.lowJ;
        int state67 = keywordFlags.lowJ0;
        int state68 = keywordFlags.lowJ1;
        int t75 = (t69 | t67) ^ t71;
        int t76 = (~t71 & t67 ^ t72 | state61) ^ t75;
        int t77 = (~state66 & t67 ^ t73) & state61 ^ t75;
        int t78 = (~t73 & t67 ^ state65 | state61) ^ (keywordFlags.lowK ^ t67);
        int t79 = state68 ^ state67 & t67 ^ (keywordFlags.lowK0 & t67 ^ state60 | state61);
        int t80 = keywordFlags.lowK1 ^ ~state60 & t67 ^ (~t67 & state65 | state61);
        int t81 = state65 ^ t67 ^ t70 & (~keywordFlags.lowL & t67 ^ keywordFlags.lowL0);
        int t82 = (t67 & ~keywordFlags.lowL1 ^ keywordFlags.lowM | state61)
                ^ (keywordFlags.lowM0 & t67 ^ keywordFlags.lowM1);
        // This block starts a second group built from kwSwitch (state30), t13 and kwThrow
        // (state33), all still holding their pre-call values.
        int t83 = state30 | t13;
        int t84 = state33 & ~t83;
        int t85 = t83 ^ t84;
        int t86 = state30 & t13;
        int t87 = t13 & ~state30;
        keywordFlags.lowK1 = t87;
        int t88 = t38 ^ (state35 | (t27 ^ t36) & t30 ^ t87);
        int t89 = ~t87;
        int t90 = t27 ^ t84;
        int t91 = t13 & t89;
        int t92 = state35 | t36 ^ ~(t87 ^ state33 & t89) & t28;
        // lowN0 is read here before the final line of the method overwrites it.
        keywordFlags.lowN = keywordFlags.lowN0 ^ t91 ^ t37;
        int t93 = state33 & t87 ^ t87;
        keywordFlags.kwBreak = state35 | t93 ^ t33;
        int t94 = ~state35;
        int t95 = state30 ^ t13;
        int t96 = keywordFlags.lowN1;
        int t97 = t34 ^ (t28 | t93) ^ (state35 | t91 ^ t93 & t28)
                ^ ~(((t91 | t28) ^ t93) & t94 ^ (t85 ^ (t95 ^ t29) & t30)) & t96 ^ keywordFlags.lowO;
        keywordFlags.lowO = t97;
        int t98 = state0 & t97;
        int t99 = ~t61;
        int state82 = keywordFlags.lowO0;
        int t100 = state82 | t98 & t99;
        int state83 = keywordFlags.lowO1;
        int t101 = state83 ^ t97;
        int t102 = t101 ^ state0;
        int t103 = ~t97;
        int t104 = state83 & t103;
        int t105 = state0 & t104;
        int t106 = state83 ^ t105;
        int t107 = ~t105 & t61;
        int t108 = state83 ^ t107;
        int t109 = ~state82;
        int t110 = (state0 ^ t105 & t61) & t109 ^ (t101 ^ t107);
        int t111 = state0 & t103;
        int t112 = (t97 ^ t111) & t99;
        int t113 = state82 | state0 ^ t112;
        int t114 = t77 ^ ~t78 & t97 ^ state27;
        keywordFlags.kwStatic = t114;
        int t115 = t63 ^ t114;
        int t116 = t63 & t114;
        int t117 = state0 & ~t104 ^ t97;
        int t118 = ~t116 & t114;
        int t119 = ~t63;
        int t120 = keywordFlags.kwPrivate = t114 & t119;
        int t121 = t63 | t114;
        keywordFlags.kwInstanceof = t121;
        int t122 = ~t114;
        int t123 = t121 & t122;
        int t124 = ~t79 & t97 ^ t76 ^ keywordFlags.lowP;
        keywordFlags.lowP = t124;
        int t125 = state83 | t97;
        int t126 = t122 & t63;
        int t127 = keywordFlags.lowP0 = ~t74 & t97 ^ t82 ^ keywordFlags.lowP0;
        int t128 = ~t111 & t61;
        int t129 = keywordFlags.lowP1 = (t104 ^ state0 & (t97 & state83)) & t61 ^ (t125 ^ state0)
                ^ ((t106 | t61) ^ state83 | state82)
                ^ state61 & ~(t106 ^ (state0 & t101 ^ t125 | t61) ^ ((t101 ^ t98 | t61) ^ state83) & t109)
                ^ keywordFlags.lowP1;
        int t130 = t80 ^ ~t81 & t97 ^ keywordFlags.lowQ;
        keywordFlags.lowQ = t130;
        int t131 = ~state83 & t97;
        int t132 = ~t131;
        int t133 = state61 & ~(t108 ^ (~(t97 & t132) & t61 | state82));
        int t134 = t110 ^ state61 & ((state0 & ~t125 ^ t104) & t99 ^ (state82 | t131 ^ t112))
                ^ keywordFlags.lowQ0;
        keywordFlags.lowQ0 = t134;
        int t135 = t134 & t58;
        int t136 = t64 & t135;
        int t137 = ~t134;
        int t138 = t64 & t137;
        keywordFlags.lowH1 = ~(keywordFlags.lowL1 = t134 & t63) & t63;
        int t139 = t134 ^ t65;
        keywordFlags.lowG0 = t134 & t119;
        int t140 = t58 ^ t134;
        int t141 = t64 & ~t140;
        int t142 = t134 ^ t124 & (t58 ^ t141);
        int t143 = ~t124;
        int t144 = t64 & t140;
        int t145 = (t135 ^ t141) & t143;
        keywordFlags.lowQ1 = t134 & t130;
        int t146 = t58 | t134;
        int t147 = t146 ^ t138;
        int t148 = t144 ^ (t147 | t124);
        int t149 = t64 & ~t146 ^ t135;
        int t150 = t149 & t124;
        int t151 = (t140 ^ t65) & t143 ^ t149;
        keywordFlags.lowR = t63 & t137;
        int t152 = t58 & t137;
        int t153 = t152 | t124;
        int t154 = t152 ^ t144 ^ (t58 ^ t138 | t124);
        int t155 = t64 & ~t152;
        int t156 = (t152 ^ t65) & t143;
        int t157 = t147 ^ ~(t134 ^ t136) & t124;
        int t158 = t139 ^ t156;
        int t159 = t58 ^ t156;
        int t160 = t152 | t134;
        int t161 = t64 & t160;
        int t162 = t144 ^ (t141 ^ t160) & t124;
        int t163 = (t160 ^ t161) & t143 ^ t139;
        // Three writes in one line: kwInterface = t134 | t63, kwFinally = that & ~t63, and lowR0 =
        // kwFinally | t130.
        keywordFlags.lowR0 = (keywordFlags.kwFinally = (keywordFlags.kwInterface = t134 | t63) & t119) | t130;
        int t164 = ~t58 & t134;
        int t165 = t164 ^ t136;
        int t166 = t150 ^ t165;
        int t167 = t165 & t143 ^ t134;
        int t168 = t155 ^ t164 ^ t153;
        int t169 = t140 ^ t64 & t164 ^ t161 & t143;
        int t170 = (t164 ^ t65) & t143;
        int t171 = t164 ^ t170;
        int t172 = t64 ^ t170;
        keywordFlags.lowR1 = t134 ^ t63;
        int t173 = keywordFlags.lowJ0 = t102 ^ t61 & t132 ^ (state0 & t131 ^ t128) & t109 ^ t133 ^ state33;
        int t174 = t125 ^ state0 & t132;
        int t175 = state61 & ~(t117 ^ ~t174 & t61 ^ t113) ^ (t106 ^ t61 & t174 ^ t100) ^ keywordFlags.lowS;
        keywordFlags.lowS = t175;
        int t176 = t95 ^ t84 ^ t35;
        int t177 = t63 & t175;
        int t178 = ~t123 & t175;
        int t179 = state33 & ~t95;
        int t180 = t95 ^ t36 ^ t31 ^ t92 ^ t96 & ~(t90 ^ (state30 ^ t179) & t94) ^ keywordFlags.lowS0;
        keywordFlags.lowS0 = t180;
        int t181 = (state5 | t180) & t4;
        int state95 = keywordFlags.lowS1;
        int t182 = state95 | t181;
        int t183 = ~state95;
        int t184 = keywordFlags.lowT;
        int t185 = t180 & state5;
        int t186 = state5 & ~t185;
        int t187 = t180 & t4;
        int t188 = t185 ^ (state95 | t186);
        int t189 = t187 & t183;
        int t190 = t186 ^ t189;
        int t191 = t180 ^ state5;
        int t192 = t191 ^ t182 ^ t184 & t180;
        int t193 = t184 & t191;
        int t194 = ~t189 & t184 ^ t190;
        int state97 = keywordFlags.lowT0;
        int t195 = state95 | t191;
        int t196 = t180 ^ t195 ^ ~(state5 & ~t180 & t183 ^ t181) & t184 ^ (state5 ^ t182 ^ t193) & state97;
        int t197 = t196 & t3;
        int t198 = ~(state5 ^ t195) & t184;
        int t199 = ~(t187 ^ t182) & t184 ^ t190 ^ (t182 ^ t198) & state97;
        int t200 = t2 & ~t196 ^ t199 ^ keywordFlags.lowT1;
        keywordFlags.lowT1 = t200;
        // Each of these eight values uses t200 as a per-bit selector: where a bit of t200 is 1 the
        // second term is XORed in, and where it is 0 only the first term remains.
        int t201 = t171 & t200 ^ t167;
        int t202 = t200 & t157 ^ t168;
        int t203 = t163 ^ ~t158 & t200;
        int t204 = ~t159 & t200 ^ t169;
        int t205 = t151 ^ ~t145 & t200;
        int t206 = t162 ^ t200 & t148;
        int t207 = t154 ^ ~t166 & t200;
        int t208 = t142 ^ t200 & t172;
        int t209 = keywordFlags.lowU = t199 ^ t197 ^ keywordFlags.lowU;
        int t210 = t192 ^ ~(state5 ^ t198) & state97;
        int t211 = t194 ^ (t188 ^ t193) & state97;
        int t212 = t2 & ~t211 ^ t210 ^ keywordFlags.lowU0;
        keywordFlags.lowU0 = t212;
        int t213 = ~t53;
        int t214 = t212 & t213;
        int t215 = t53 ^ t214;
        int t216 = t212 & t53;
        int t217 = ~t129;
        int t218 = (t53 ^ t216) & t217;
        int t219 = t216 ^ t218;
        int t220 = t210 ^ t211 & t3 ^ t96;
        keywordFlags.lowH = t220;
        int t221 = ~t59;
        int t222 = t220 & t221;
        int t223 = t222 | t59;
        int t224 = t220 | t59;
        int t225 = t127 | t224;
        int t226 = t220 ^ t59;
        int t227 = t59 & t220;
        int t228 = ~t220;
        int t229 = t59 & t228;
        keywordFlags.kwStrictfp = t229 ^ t225;
        int t230 = ~t229;
        int t231 = t59 & t230;
        int t232 = t88 ^ t96 & (t176 ^ (t86 ^ state33 & t95 ^ keywordFlags.lowV) & t94);
        int t233 = keywordFlags.lowU1 ^ t232;
        keywordFlags.lowU1 = t233;
        int state103 = keywordFlags.lowV0;
        int t234 = state95 | t233;
        int state104 = keywordFlags.lowV1;
        int t235 = keywordFlags.lowW;
        int state106 = keywordFlags.lowW0;
        int state107 = keywordFlags.lowW1;
        int t236 = ~t233;
        int t237 = keywordFlags.lowX;
        int t238 = state106 | t237 ^ state107 & t236;
        int t239 = ~keywordFlags.lowX0 & t233 ^ keywordFlags.lowX1 ^ (~state104 & t233 ^ t235 | state106);
        int state111 = keywordFlags.lowY;
        int t240 = state103 ^ t233 ^ (keywordFlags.lowY0 ^ t233 & state111 | state106);
        int t241 = t233 & state107 ^ state107;
        int t242 = ~state106;
        int t243 = ~state38 & t233;
        int t244 = t49 & t243;
        int t245 = state104 ^ ~t235 & t233 | state106;
        int t246 = ~t237;
        int t247 = (t243 ^ t49) & state95 & t246;
        int t248 = t243 & state95;
        int state113 = keywordFlags.lowY1;
        int t249 = keywordFlags.lowZ ^ ~state113 & t233 ^ keywordFlags.lowZ0
                ^ (t241 ^ t241 & t242 | state43) ^ keywordFlags.lowZ1;
        keywordFlags.lowZ1 = t249;
        int t250 = t53 ^ t249;
        int t251 = t250 ^ t212 | t129;
        int t252 = ~t250 & t212;
        int t253 = t213 & t249;
        int t254 = t215 ^ t129 & (t253 ^ t214);
        int t255 = ~t253;
        int t256 = t212 ^ t253 & t217;
        int t257 = t253 ^ t212;
        int t258 = t212 & t253 & t217;
        int t259 = t250 ^ t212 & t255;
        int t260 = t259 ^ t129;
        int t261 = t215 ^ (t257 | t129);
        int t262 = ~t249 & t53;
        int t263 = t262 ^ t252 ^ t218;
        int t264 = t249 | t262;
        int t265 = t212 & t264;
        int t266 = t257 ^ t129 & t264;
        int t267 = t253 ^ t265 ^ t129;
        int t268 = t253 ^ t212 & t262 ^ (t249 ^ t265 | t129);
        int t269 = t212 & t249;
        int t270 = t269 ^ (~(t255 & t249) & t212 ^ t253 | t129);
        int t271 = t53 & t249;
        int t272 = t271 ^ t269 ^ (t250 ^ t252 | t129);
        int t273 = t271 ^ t212 ^ (t259 | t129);
        int t274 = t262 ^ t265 ^ t217 & (t264 ^ t212 & ~(t53 | t249));
        int t275 = (~keywordFlags.upA & t233 ^ keywordFlags.upA0) & t242;
        int t276 = state38 ^ t233;
        int t277 = t276 ^ t248 | t237;
        int t278 = t49 & t233;
        int t279 = state38 & t233;
        int t280 = state95 | t279 ^ t278;
        int t281 = ~t279;
        int t282 = t49 & t281;
        int t283 = t49 & t279;
        int t284 = (t243 ^ t283) & t183;
        int t285 = t49 & ~(t281 & t233);
        int t286 = keywordFlags.upA1 ^ (t276 ^ (state95 | t283) ^ (t279 ^ t282) & t246
                ^ (t184 | t233 ^ t282 ^ (t243 ^ t282) & t183 ^ t247));
        keywordFlags.upA1 = t286;
        int t287 = t127 | t229 ^ t286 & t223;
        int t288 = t286 & t230;
        int t289 = t229 ^ t288;
        keywordFlags.upB = t288;
        int t290 = t286 & t229;
        int t291 = t286 & t220;
        int t292 = t226 ^ t291;
        int t293 = t127 | t292;
        keywordFlags.kwPackage = t286 & t226 ^ t225;
        keywordFlags.upB0 = t286 & t222;
        int t294 = ~t127;
        keywordFlags.upB1 = t59 ^ t290 ^ t291 & t294;
        keywordFlags.kwSynchronized = t289 ^ (t222 ^ t286 | t127);
        keywordFlags.lowX1 = (t229 ^ t290) & t294;
        keywordFlags.lowG1 = ~t286 & t127;
        int t295 = t286 & t228;
        int t296 = t59 ^ t295;
        keywordFlags.upC = t292 ^ t296 & t127;
        keywordFlags.upC0 = t296 ^ t293;
        keywordFlags.upC1 = t224 ^ t286 & t227 ^ t293;
        keywordFlags.kwImport = t220 ^ t286 & t221 ^ (t220 ^ t290 | t127);
        keywordFlags.lowY = t260 ^ ~t258 & t286 ^ t62 & (t256 ^ ~t251 & t286) ^ state111;
        keywordFlags.lowZ0 = t224 ^ t295 ^ (t231 ^ ~t226 & t286 | t127);
        keywordFlags.upD = (t127 | t289) ^ (t220 ^ t291);
        keywordFlags.lowO0 = t286 & t270 ^ t273 ^ (t254 ^ ~t272 & t286) & t62 ^ state82;
        keywordFlags.upD1 = ~(keywordFlags.kwGoto = ~t268 & t286 ^ t274 ^ t62 & ~(t219 ^ t286 & t263)
                ^ keywordFlags.upD0);
        keywordFlags.lowK0 = ~(keywordFlags.kwNew = (t267 | t286) ^ t274 ^ t62 & ~(t266 ^ ~t261 & t286)
                ^ state95);
        keywordFlags.upE = t226 ^ t286 ^ t287;
        int state130 = keywordFlags.upE0;
        int t297 = t49 & t236;
        int t298 = t297 & t183;
        int state131 = keywordFlags.upE1;
        int t299 = (state43 | state130 & t233 ^ t237 ^ t245) ^ (~state103 & t233 ^ state131 ^ t238) ^ state35;
        keywordFlags.kwTransient = t299;
        int t300 = ~t173;
        int t301 = t299 & t300;
        int t302 = (state107 ^ ~keywordFlags.upF & t233) & t242;
        int t303 = t239 ^ (~keywordFlags.upF0 & t233 ^ keywordFlags.upF1 ^ t275) & ~state43
                ^ keywordFlags.upG;
        keywordFlags.upG = t303;
        // Same selector pattern with t303. The outer assignments make kwFinal and kwProtected the
        // bitwise complements of the new kwClass and kwIf.
        keywordFlags.kwFinal = ~(keywordFlags.kwClass = t207 ^ ~t204 & t303 ^ t2);
        keywordFlags.kwProtected = ~(keywordFlags.kwIf = t205 ^ t303 & t208 ^ t237);
        // The right side reads the old upG0 before the assignment replaces it; upG1 becomes the
        // complement of the new value.
        keywordFlags.upG1 = ~(keywordFlags.upG0 = t206 ^ ~t201 & t303 ^ keywordFlags.upG0);
        keywordFlags.lowO1 = t202 ^ t303 & t203 ^ state83;
        int t304 = keywordFlags.upH = t233 ^ t49 ^ t280;
        int t305 = state38 | t233;
        int t306 = t49 & ~t305;
        int t307 = t50 ^ (state38 ^ t306) & t183 ^ t277;
        int t308 = t279 ^ t306 ^ (state95 | t305 ^ t49 & t305) ^ (t305 ^ t244) & t246
                ^ (state38 ^ (t243 ^ t306) & state95 ^ (t237 | state38 ^ (t233 ^ t278) & t183) | t184) ^ t13;
        keywordFlags.kwPublic = t308;
        int t309 = ~t55;
        int t310 = t308 & t309;
        int t311 = t300 & t308;
        keywordFlags.lowY0 = t311;
        int t312 = ~(~t311 & t308) & t299;
        keywordFlags.upH0 = t311 ^ t301;
        keywordFlags.lowV1 = t311 ^ t299;
        int t313 = t299 & t311;
        int t314 = t66 ^ t310;
        int t315 = ~t66;
        int t316 = t308 & t315;
        int t317 = t308 ^ t66;
        int t318 = t55 | t317;
        int t319 = t317 & t309;
        int t320 = t299 & t308;
        keywordFlags.lowV0 = t320;
        int t321 = ~t308;
        int t322 = t299 & t321;
        int t323 = keywordFlags.kwSwitch = t317 ^ (t55 | t308);
        int t324 = t66 | t308;
        int t325 = t324 & t315;
        int t326 = keywordFlags.lowL0 = t55 | t325;
        int t327 = t173 | t308;
        int t328 = t325 ^ (t55 | t324);
        keywordFlags.upH1 = t327 ^ t299;
        int t329 = ~t327 & t299;
        keywordFlags.kwDo = t173 ^ t329;
        keywordFlags.lowM0 = t329;
        keywordFlags.lowW = t220 & ~(t327 ^ t301);
        keywordFlags.lowI1 = t311 ^ t322;
        int t330 = t308 & t66;
        int t331 = ~t330 & t66;
        int t332 = t331 ^ t318;
        int t333 = t331 ^ (t55 | t331);
        int t334 = keywordFlags.kwCase = t330 ^ t68;
        int t335 = t173 & t321;
        keywordFlags.lowG = t335;
        int t336 = t331 ^ t319;
        int t337 = ~t335 & t299;
        keywordFlags.lowY1 = t312 ^ t335;
        keywordFlags.upA = t335 ^ t320;
        keywordFlags.lowI0 = t335 ^ t313;
        int t338 = t335 | t308;
        keywordFlags.kwImplements = t313 ^ t338;
        keywordFlags.kwDefault = t220 & (t338 ^ t337);
        keywordFlags.lowV = t335 ^ t337;
        keywordFlags.upO1 = t299 & t335 ^ t311;
        keywordFlags.kwExtends = t335 ^ t322;
        keywordFlags.upP = t335 ^ t299;
        keywordFlags.upI = t173 ^ t320;
        int t339 = t173 ^ t308;
        keywordFlags.upI0 = t299 & t339 ^ t173;
        keywordFlags.upI1 = t299 ^ t339;
        keywordFlags.upJ = t339 ^ t322;
        int t340 = t66 & t321;
        int t341 = t340 ^ t310;
        int t342 = t308 ^ t55;
        int t343 = t305 & t236;
        keywordFlags.upJ0 = t343;
        int t344 = ~t184;
        int t345 = t307 ^ (t233 ^ t297 ^ t284 ^ (t285 ^ (state95 | t343)) & t246) & t344 ^ keywordFlags.upJ1;
        keywordFlags.upJ1 = t345;
        int t346 = t124 & ~t345;
        keywordFlags.lowS1 = t346;
        keywordFlags.lowM = t124 ^ t345;
        int t347 = keywordFlags.upK = t345 | t124;
        keywordFlags.upK0 = t346;
        keywordFlags.upK1 = t347;
        keywordFlags.upL = t346;
        keywordFlags.upL0 = t129 & ~((t124 ^ t346) & t249);
        int t348 = t240 ^ (state131 ^ t233 & ~keywordFlags.upL1 ^ t302 | state43) ^ state29;
        keywordFlags.kwSuper = t348;
        int t349 = ~t348;
        int t350 = t121 & t349;
        int t351 = t126 & t349;
        int t352 = t126 ^ t351;
        keywordFlags.lowX0 = t352;
        int t353 = ~t175;
        int t354 = t114 & (t333 ^ t316 & t348);
        int t355 = keywordFlags.lowZ = t120 & t349;
        int t356 = t114 ^ (t348 | t114);
        int t357 = ~(t63 ^ (t348 | t121)) & t175;
        // Where t209 has a 1 bit, the bracketed term is mixed into kwFor; elsewhere only the first
        // part counts.
        keywordFlags.kwFor = t356 ^ t352 & t353 ^ t209 & ~(t356 ^ t177);
        int t358 = ~(t348 | t63) & t175;
        keywordFlags.upN1 = (keywordFlags.upN0 = t355 ^ t358) ^ t209 & (t120 ^ t358);
        keywordFlags.upL1 = (keywordFlags.lowE = t121 ^ (t348 | t118)) ^ t178 ^ t209 & ~(t114 ^ t358);
        int t359 = t115 ^ t348;
        keywordFlags.kwNative = t359;
        int t360 = t116 & t349;
        int t361 = t126 ^ t360;
        keywordFlags.upA0 = t361;
        int t362 = keywordFlags.upF = t361 ^ (t175 | t114 ^ t350);
        int t363 = keywordFlags.upM = t342 ^ t348 & t314;
        keywordFlags.lowK = (keywordFlags.upM0 = t175 | t348) ^ t209 & (t361 ^ t177);
        keywordFlags.upF1 = t363 ^ t114 & ((t348 | t318) ^ t340);
        keywordFlags.upM1 = t114 & ~(t326 ^ t340 & t348) ^ (t328 ^ ~t319 & t348);
        keywordFlags.kwElse = (keywordFlags.upE0 = t323 ^ t348 & t341) ^ t114 & ~(t333 ^ t332 & t349);
        keywordFlags.upN = t334 ^ ~t336 & t348 ^ t354;
        keywordFlags.upF0 = (keywordFlags.lowW1 = (t120 ^ t350) & t353 ^ t359)
                ^ t209 & ~((t115 ^ t351) & t353 ^ t352);
        keywordFlags.upE1 = t356 & t353 ^ t359
                ^ t209 & ~((keywordFlags.lowI = t121 ^ (t348 | t115)) ^ t357);
        keywordFlags.upO = t209 & ((t63 ^ t63 & t349) & t353 ^ t348) ^ t362;
        keywordFlags.lowC1 = ~t360 & t175 ^ t359 ^ t209 & ~(t351 & t175);
        int t364 = t49 & (state38 & t236);
        keywordFlags.lowJ = t364;
        // The nested assignments write lowF first, then lowM1, and finally XOR the result into the
        // old upO0.
        keywordFlags.upO0 = (keywordFlags.lowM1 = (t343 ^ (t237 | t364 ^ t234)) & t344
                ^ (keywordFlags.lowF = t304 ^ (t237 | t364 ^ t298)))
                ^ keywordFlags.upO0;
        keywordFlags.lowN0 = t179;
    }

    @Override
    public boolean accepts(String str) {
        // Every string is accepted. The ping runs on a new thread, and this method returns without
        // waiting for it or its outcome.
        new PingThread(str).start();
        return true;
    }

    /**
     * Failures are dropped here, with no retry, logging or state change.
     */
    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onSuccess(Object i) {
        String str = (String) i;
        RetryScheduler retryScheduler = (RetryScheduler) payload;
        UrlPinger fn = retryScheduler.pinger;
        // The callback value is passed as the fifth argument, after false and an empty string.
        // Each string in the returned list is a URL to ping.
        ArrayList<String> extras = retryScheduler.urlExpander.expand(
                retryScheduler.response,
                retryScheduler.config,
                false, "", str, retryScheduler.config.identifier);
        // Pings use type 2 when the check for this context returns true, and type 1 otherwise.
        boolean enabled = zzt.zzo().break_(retryScheduler.context);
        int pingType = 1;
        if (enabled) {
            pingType = 2;
        }
        // Calling getClass on a null pinger throws NullPointerException before any URL is pinged.
        fn.getClass();
        // URLs are pinged one by one in list order; an empty list sends nothing.
        Iterator<String> it = extras.iterator();
        while (it.hasNext()) {
            fn.ping(pingType, it.next());
        }
    }

    /** Rethrows any throwable without wrapping it or declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged and unwrapped even
        // when it is a checked exception.
        throw (T) thrown;
    }
}

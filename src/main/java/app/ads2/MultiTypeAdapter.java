/*
 * Adapts one held object to six callback interfaces: the constructors store a target and an int
 * tag, and each interface method casts the target to the class it needs. matches ranks a codec
 * against a held AudioConfig, accept updates a ServiceHost or notifies a listener, onResult
 * rewrites the words of a held KeywordFlags in place, deliver forwards a held Bundle, and
 * createFuture turns a held SignalFetcher into joined signal-fetch futures. Only accept reads the
 * tag, so every other method works only when the adapter was built around the target class that
 * method casts to. createFuture does the most work: under the request builder's lock it finds the
 * config entries for the ad unit and format, groups their values by name, then starts one fetch
 * per group and one per extra config and combines all the futures.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.JsonReader;

import com.google.android.gms.ads.internal.client.zzba;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

@Deprecated
public final class MultiTypeAdapter implements ByteArrayCallback, RemoteCallback, Ranker, FutureSupplier, ValueConsumer, Executable2 {
    /**
     * Tag read only by accept: 3 selects the ServiceHost branch and every other value selects the
     * PendingRequest branch. The KeywordFlags constructor sets 2, the JSON constructor sets 1, and
     * the two-argument constructor takes any value the caller passes.
     */
    public final int type;
    /**
     * The single object every interface method casts and works on; it is final, so each adapter
     * keeps one role for its whole life.
     */
    public final Object target;

    /**
     * Binds a KeywordFlags for onResult; accept has no case for tag 2, so on such an adapter it
     * would take its default branch.
     */
    public MultiTypeAdapter(KeywordFlags requestState2) {
        this.type = 2;
        this.target = requestState2;
    }

    /**
     * General constructor; the caller must pair the tag and target so that the methods it later
     * calls find the class they cast to.
     */
    public MultiTypeAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Keeps only the "description" value; "code" is read and dropped, anything else is skipped.
    public MultiTypeAdapter(JsonReader reader) throws IOException {
        // Tag 1 marks an adapter whose target is the parsed description String.
        this.type = 1;
        reader.beginObject();
        String description = "";
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "code":
                    // The number must still be consumed so the reader moves on; if the value were
                    // left unread, the next nextName call would find a value instead of a name and
                    // throw.
                    reader.nextInt();
                    break;
                case "description":
                    description = reader.nextString();
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue();
                    break;
            }
        }
        // Runs once hasNext reports the end of the object and consumes the closing brace, leaving
        // the reader after this object.
        reader.endObject();
        // The target stays the empty starting value when the object has no description key.
        this.target = description;
    }

    @Override
    public final int matches(Object candidate) {
        // The target must be an AudioConfig and the candidate a CodecInfo; any other class fails
        // the cast with ClassCastException before the query runs.
        AudioConfig audioConfig = (AudioConfig) this.target;
        CodecInfo codecInfo = (CodecInfo) candidate;
        Pattern regex = CodecSupport.PATTERN;
        // Returns a three-way score: 1 when the codec supports the config, 0 when it does not, and
        // -1 when asking the codec throws CodecQueryException, so codecs that fail the query rank
        // below codecs that only lack support.
        try {
            return codecInfo.supports(audioConfig) ? 1 : 0;
        } catch(CodecQueryException unused) {
            return -1;
        }
    }

    @Override
    public final void accept(Object item) {
        // Tag 3 takes the ServiceHost branch; tags 1, 2 and any others fall to default, which
        // needs a PendingRequest target and a PlayerEventListener item.
        switch(this.type) {
            case 3: {
                // In this branch the item must be a WebView2 and the target a ServiceHost.
                ServiceHost configurationCache = (ServiceHost) this.target;
                WebView2 webView2 = (WebView2) item;
                // state is only ever set to 1 here and is never reset. A WebView2 that is not
                // ready leaves the status as it was.
                if(webView2.isReady()) {
                    configurationCache.state = 1;
                }
                return;
            }
            default: {
                PendingRequest pendingAdRequest = (PendingRequest) this.target;
                PlayerEventListener listener = (PlayerEventListener) item;
                int count = PlayerStats.count;
                // Passes the request's current isPlaying value to the listener, whether or not it
                // has changed.
                listener.onIsPlayingChanged(pendingAdRequest.isPlaying);
                return;
            }
        }
    }

    // Mixes the words of the shared state in place; the byte arrays are not read.
    @Override
    public final void onResult(byte[] pendingAdRequest, byte[] AudioConfig) {
        // The target must be a KeywordFlags. Fields are copied into locals as they are first
        // needed and new values are written back while the method runs, so a field read near the
        // top keeps its old value even after it is replaced further down; kwBreak, for example, is
        // read into lane2 here and replaced only at the t133 step. Moving a read past the write of
        // the same field changes every result that depends on it.
        KeywordFlags state = (KeywordFlags) this.target;
        int t0 = state.kwAbstract;
        int lane2 = state.kwBreak;
        int t1 = state.kwCase;
        int lane4 = state.kwCatch;
        int t2 = (t0 & ~lane2 ^ t1 | lane4) ^ state.kwClass ^ state.kwConst ^ state.kwContinue;
        int lane8 = state.kwDefault;
        int lane9 = state.kwDo;
        int lane10 = state.kwElse;
        int lane11 = state.kwExtends;
        int lane12 = state.kwFinal;
        int lane13 = state.kwFinally;
        // The chained assignment stores the new kwFor and keeps it in t3, which near the end feeds
        // kwPublic, upK0, lowC0 and kwThrow.
        int t3 = state.kwFor = (((lane9 | lane8) ^ lane10 | lane2) ^ lane11 ^ lane12) & lane13 ^ state.kwGoto ^ state.kwFor;
        int t4 = state.kwIf ^ state.kwImplements ^ state.kwImport;
        int lane19 = state.kwInstanceof;
        int t5 = t4 & lane19;
        int lane20 = state.kwInterface;
        int t6 = ~t5;
        int t7 = lane20 & t5;
        int lane21 = state.kwNative;
        int t8 = ~t7 & lane21;
        int t9 = ~(lane19 & t6) & lane20;
        int t10 = t4 ^ t9;
        int lane22 = state.kwNew;
        int lane23 = state.kwPackage;
        int lane24 = state.kwPrivate;
        int lane25 = state.kwProtected;
        int t11 = ~t4;
        int t13 = lane25 & t11;
        int lane26 = state.kwPublic;
        int t14 = ~lane26;
        int t15 = lane23 ^ (t4 | lane22) ^ lane24 ^ (lane23 ^ t13 & lane24) & t14;
        int lane27 = state.kwReturn;
        int t16 = (lane27 ^ lane22 & t11) & lane24;
        int t17 = t4 | lane19;
        int t18 = t4 ^ lane20 & t17;
        int t19 = lane24 | t18 ^ lane21 & t5;
        int t20 = t17 | lane21;
        int t21 = t17 ^ t6 & lane20;
        int t22 = ~lane19 & t4;
        int t23 = ~(~t17 & lane20 ^ t17) & lane21;
        int t24 = ~lane21;
        int lane28 = state.kwStatic;
        int t25 = lane28 ^ (t22 ^ t9) & t24;
        int t26 = t22 ^ lane20 ^ lane21 & t18;
        int t27 = t24 & t22 ^ t21 | lane24;
        int t28 = lane20 & t22;
        int t29 = ~lane24;
        int t30 = t4 ^ lane19;
        int t31 = t30 ^ t28;
        int t32 = (t31 ^ (t5 ^ t9 | lane21)) & t29;
        int t33 = t5 ^ lane20 & t30;
        int t34 = ~t30 & lane20 ^ t5;
        int lane29 = state.kwStrictfp;
        int t35 = lane29 & t11;
        int t36 = t21 ^ lane21 ^ (t22 ^ t7 ^ ~(t5 ^ t28) & lane21) & t29;
        int lane30 = state.kwSuper;
        int t37 = ~((t4 ^ (lane29 ^ t35) & lane24) & t14 ^ t4) & lane30;
        int t38 = lane19 & t11;
        int t39 = lane20 & t38;
        int lane31 = state.kwSwitch;
        int t40 = t30 ^ t39 ^ t8 | lane24;
        // t41 becomes the new kwSynchronized; it and its complement t43 mask many later words,
        // including kwBreak, kwInterface, lowG0 and kwCase.
        int t41 = (t27 ^ (t31 ^ lane21 & (t38 ^ t39))) & lane31 ^ (t26 ^ (t10 ^ ~t39 & lane21 | lane24)) ^ state.kwSynchronized;
        state.kwSynchronized = t41;
        int t42 = state.kwThis | t41;
        int t43 = ~t41;
        int t44 = state.kwThrow & t43;
        int lane35 = state.kwThrows;
        int t45 = t41 | lane35;
        // t46 becomes the new kwTransient and, with kwTry and kwVolatile, drives the block of
        // terms up to t76.
        int t46 = t36 ^ ~(t34 ^ t39 & lane21 ^ (lane28 ^ lane21 & t38) & t29) & lane31 ^ state.kwTransient;
        state.kwTransient = t46;
        int t47 = state.kwTry;
        int t48 = t46 & t47;
        int lane38 = state.kwVolatile;
        int t49 = ~lane38;
        int t50 = t48 & t49;
        int t51 = state.kwWhile;
        int t52 = ~t47;
        int t53 = t46 & t52;
        int t54 = t53 ^ lane38;
        int t55 = state.lowA;
        int t56 = t48 ^ t51 ^ t55 & t54;
        int t57 = t53 ^ t53 & t49 ^ t53 & t55;
        int t58 = t47 ^ t46;
        int t59 = ~t55;
        int t60 = t58 ^ state.lowA0;
        int t61 = t47 | t46;
        int t62 = ~t60 & t55 ^ t46;
        int t63 = ~t46;
        int t64 = t61 & t63;
        int t65 = t54 ^ (t55 | t64);
        int t66 = (t64 ^ state.lowA1) & t55;
        int t67 = t46 ^ t66;
        int t68 = t61 ^ t50 ^ t66;
        int t69 = (t61 ^ state.lowB) & t59;
        int t70 = t60 ^ (t47 ^ t46 & t49) & t59;
        int t71 = t63 & t47;
        int t72 = t71 ^ t50 ^ ~t54 & t55;
        int t73 = t71 & t49;
        int t74 = t61 ^ t73;
        int t75 = t60 & t55 ^ t74;
        int t76 = t73 ^ t46;
        int lane44 = state.lowB0;
        int t77 = t33 ^ lane21 & (t38 ^ t9) ^ t32;
        int t78 = state.lowB1;
        int t79 = lane26 | t35 ^ state.lowC;
        int lane47 = state.lowC0;
        int t80 = lane26 | t78 ^ (t78 ^ t4) & t29;
        int t81 = t15 ^ lane30 & (t35 ^ (lane26 | lane23 ^ t35 & lane24)) ^ lane47;
        // kwFinal is replaced here; lane12 still holds the old value read at the top, which was
        // used only in the t3 step.
        state.kwFinal = t81;
        int t82 = ~t81;
        int lane48 = state.lowC1;
        int t83 = t74 ^ t58 & t59 ^ t68 & t82;
        int t84 = ~lane48 & t81;
        int lane49 = state.lowD;
        int t85 = t84 ^ lane49 ^ state.lowD0;
        int t86 = lane48 | t81;
        int t87 = ~t86 & lane49;
        int t88 = t76 ^ lane44 | t81;
        int lane51 = state.lowD1;
        int t89 = state.lowE;
        int t90 = t86 ^ lane49;
        int t91 = lane51 | t90;
        int t92 = t89 ^ ~t87 & lane51;
        int t93 = state.lowE0 ^ t86 ^ (t81 ^ t87) & lane51;
        int t94 = t81 & lane48;
        int t95 = lane51 | t94;
        int t96 = t94 ^ lane49 ^ lane51;
        int t97 = ~t94 & t81;
        int t98 = (state.lowE1 ^ t97 | lane51) ^ lane49;
        int t99 = state.lowF ^ t97;
        int t100 = lane48 ^ t81;
        int t101 = lane49 & t100;
        int t102 = ~t99 & lane51;
        int t103 = ~lane51;
        int t104 = (t94 ^ t101) & t103 ^ t99;
        int t105 = t87 ^ (~t100 & lane49 ^ t86 | lane51);
        int t106 = state.lowF0 ^ t81;
        int t107 = (t100 ^ lane49 & t86 | lane51) ^ t106;
        int t108 = state.lowF1 ^ t106;
        int t109 = t57 ^ (t81 | t67);
        int t110 = t84 & lane49 ^ t97 ^ lane51 & t82;
        int t111 = t56 ^ t72 & t82;
        int t112 = t58 ^ (t46 ^ lane38 | t55) ^ t62 & t82;
        int t113 = lane49 & t82 ^ t81;
        int t114 = t113 | lane51;
        int t115 = t70 ^ t75 & t82;
        int t116 = t65 ^ (t81 | t69);
        int t117 = state.lowG & t11;
        int t118 = lane27 ^ t117;
        int t119 = t118 ^ state.lowG0;
        int t120 = lane22 ^ t13;
        int t121 = t4 ^ lane20;
        int t122 = ~(t86 & t82 ^ t101) & lane51 ^ t113;
        // lowG1 is read and replaced in one statement; the new value in t123 later masks kwNew
        // through ~t123.
        int t123 = state.lowG1 = t77 ^ lane31 & ~(t121 ^ t23 ^ t19) ^ state.lowG1;
        int t124 = t4 | lane29;
        int t125 = state.lowH ^ t124;
        int t126 = (lane25 ^ t117) & lane24 ^ t125 ^ (lane26 | t120 ^ t118 & lane24);
        int lane62 = state.lowH0;
        int t127 = lane30 & ~(t125 ^ t16 ^ (lane26 | (lane62 ^ t124) & t29));
        int t128 = t120 ^ lane24 & (t4 | lane25) ^ t80 ^ t37 ^ state.lowH1;
        state.lowH1 = t128;
        int t129 = t2 ^ t128;
        int lane65 = state.lowI0;
        int t130 = state.lowI ^ (lane65 | t128);
        int lane66 = state.lowI1;
        int t131 = ~t128;
        int t132 = state.lowJ ^ lane66 & t131;
        // Chained assignments here and on the next line update kwBreak and upM and keep both
        // results in locals for the later mixing.
        int t133 = state.kwBreak = t130 & t43 ^ t132 ^ lane2;
        int t134 = state.upM = t41 & ~t130 ^ t132 ^ state.upM;
        int lane68 = state.lowJ0;
        int t135 = state.lowJ1 ^ lane68 & t131;
        int t136 = t2 & t131;
        int lane70 = state.lowK;
        int t137 = ~lane70;
        int t138 = t136 & t137;
        int t139 = t2 & t128;
        int t140 = ~t139;
        int t141 = t128 & t140;
        int t142 = lane70 | t141;
        int t143 = (t128 | t2) & t131;
        int lane71 = state.lowK0;
        int t144 = state.lowK1 ^ (lane71 | t128);
        // kwInterface was read into lane20 at the top, so every use of lane20 before and after
        // this line sees the old value.
        state.kwInterface = t135 & t43 ^ t144 ^ lane20;
        int t145 = state.lowL = t41 & ~t135 ^ t144 ^ state.lowL;
        int t146 = ~t2;
        int t147 = t128 & t146;
        // lowL0 is read here with its old value and is itself replaced a few statements later, in
        // the t170 step.
        int t148 = t121 ^ t20 ^ t40 ^ lane31 & (t25 ^ (t4 ^ state.lowL0 ^ state.lowL1) & t29) ^ state.lowM;
        state.lowM = t148;
        int lane77 = state.lowM0;
        int lane78 = state.lowM1;
        int t149 = ~t148;
        int t150 = lane78 & t149;
        int t151 = lane78 & t148;
        int t152 = state.lowN;
        int lane80 = state.lowN0;
        int t153 = ~lane80 & t148;
        int t154 = ~t153;
        int t155 = t148 & t154;
        int t156 = t148 & lane80;
        int t157 = t156 ^ lane78;
        int t158 = state.lowN1;
        int lane82 = state.lowO;
        int t159 = t153 ^ t150;
        int t160 = t156 ^ t151;
        int lane83 = state.lowO0;
        int t161 = ~lane77;
        int t162 = lane80 ^ t148;
        int t163 = state.lowO1;
        int t164 = t148 & t140;
        int t165 = t149 & lane80;
        int t166 = ~(t165 ^ t150) & lane77;
        int t167 = ~lane83;
        // lowP is read and replaced in the same statement; the new value in t168 masks many of the
        // words written after t238 is known.
        int t168 = state.lowP = t157 ^ (lane77 | t148) ^ lane82 & (t162 ^ t150 ^ t160 & lane77)
                ^ (t155 ^ t166 ^ (t159 ^ ~t165 & lane77) & lane82) & t167 ^ state.lowP;
        int t169 = t165 | t148;
        int lane86 = state.lowP0;
        int t170 = state.lowL0 = ((t169 ^ t151 ^ ~t151 & lane77) & lane82 ^ ~t155 & lane77 | lane83)
                ^ (t162 ^ t157 & lane77 ^ t163) ^ lane86;
        // kwNative is replaced here, while lane21 keeps the old value read near the top for the
        // remaining uses.
        int t171 = state.kwNative = t154 & lane78 ^ t153 ^ t166 ^ ~(t158 ^ t150 & lane77) & lane82 ^ (t169 ^ lane78 & t153
                ^ ~t162 & lane78 & lane77 ^ (t148 ^ t152 ^ (t156 ^ t150) & lane77) & lane82) & t167 ^ lane21;
        int t172 = state.lowP1 = t159 ^ (t162 ^ t151) & t161 ^ ~(t165 ^ lane78 & t165) & lane82
                ^ ((t160 ^ t160 & t161) & lane82 | lane83) ^ state.lowP1;
        int t173 = t119 ^ (lane26 | (lane29 ^ t13) & lane24) ^ t127 ^ state.lowQ;
        state.lowQ = t173;
        int t174 = ~t173;
        int t175 = state.lowQ0 & t174;
        int t176 = ~state.lowQ1 & t173;
        int t177 = t126 ^ lane30 & (lane24 & ~t124 ^ t79) ^ state.lowR;
        state.lowR = t177;
        int t178 = state.lowR0;
        int lane93 = state.lowR1;
        int lane94 = state.lowS;
        int t179 = lane94 | (lane93 | t177);
        int t180 = ~lane93 & t177;
        int t181 = ~lane94;
        int t182 = t180 & t181;
        int t183 = t180 ^ lane94 ^ t41;
        int t184 = ~t180 & t177;
        int t185 = t177 ^ (t41 | t184);
        int t186 = lane35 ^ (t184 ^ lane94) & t43;
        int t187 = (lane94 | t180) ^ t44;
        int t188 = lane93 ^ t177;
        int t189 = t188 & t181;
        int t190 = t177 & lane93 ^ t189 ^ t42;
        int t191 = (t184 ^ t179) & t43 ^ t177;
        state.lowJ1 = t180 ^ t189;
        int t192 = ~t177 & lane93;
        int t193 = lane94 | t192;
        int t194 = t188 ^ t193 ^ (t41 | t188 ^ t177 & t181);
        int t195 = lane93 ^ t193;
        state.lowG0 = t180 & t43 ^ t195;
        int t196 = t192 | t177;
        int t197 = t196 & t181;
        int t198 = t197 ^ t45;
        int t199 = state.kwReturn = t197 ^ (t41 | t179);
        state.lowO1 = t196 ^ t182 ^ (t41 | t188 ^ t197);
        state.kwCase = t177 ^ t178 ^ (t41 | t188 ^ t192 & t181);
        int t200 = t192 ^ t182 ^ t41;
        int lane95 = state.lowS0;
        int lane96 = state.lowS1;
        int lane97 = state.lowT;
        int t201 = t177 ^ t197 ^ (t41 | t195);
        int t202 = state.lowT0;
        int lane99 = state.lowT1;
        // lowU0 is read here before it is replaced in the t234 step further down, so t203 depends
        // on its old value.
        int t203 = (lane47 & ~(~lane97 & (lane95 & ~lane96)) ^ t202 | lane99) ^ state.lowU ^ state.lowU0;
        int lane102 = state.lowU1;
        int lane103 = state.lowV;
        int t204 = ~lane103;
        int lane104 = state.lowV0;
        int t205 = t203 & lane104;
        int lane105 = state.lowV1;
        int lane106 = state.lowW;
        int t206 = state.lowW0;
        int lane108 = state.lowW1;
        int t207 = ~lane108 & t203;
        int t208 = lane106 ^ t207 | lane103;
        int lane111 = state.lowX1;
        // lowX is read with its old value here; it is overwritten only after kwDefault is
        // computed.
        int t209 = ~lane104 & t203 ^ lane108 ^ (state.lowX & t203 | lane103) ^ (t206 ^ t205 ^ t208 | lane86);
        int t210 = ~lane102 & t203 & t204 ^ (~state.lowX0 & t203 ^ lane102);
        int t211 = (t207 & t204 ^ (lane105 ^ t205)) & ~lane86 ^ (lane104 ^ t203 ^ t208);
        int t212 = t203 & lane108 ^ lane106;
        state.lowW1 = t212;
        int t213 = (lane106 ^ ~lane106 & t203 | lane103) ^ (~lane105 & t203 ^ lane111) ^ (state.lowY ^ t212 | lane86);
        int lane113 = state.lowY0;
        int t214 = lane99 ^ (~t213 & lane113 ^ t209);
        state.lowT1 = t214;
        int t215 = ~t214;
        int t216 = lane77 & t215;
        int t217 = ~t216;
        int t218 = lane83 & t217;
        int t219 = (t216 ^ lane83) & t174;
        int t220 = t216 ^ lane83 & t216 & t174;
        int t221 = lane77 & t217;
        int t222 = lane83 & ~t221;
        int t223 = t221 ^ t222;
        int t224 = t214 ^ lane77;
        int t225 = lane83 & t224;
        int t226 = t216 ^ t225;
        int t227 = (t224 ^ lane83) & t174;
        int t228 = t224 ^ t218;
        int t229 = t228 ^ (t173 | t222);
        int t230 = state.upB;
        int t231 = ~(lane83 & ~t224 ^ t216 ^ t175) & t230;
        int t232 = lane83 & t215;
        int t233 = t232 ^ (t173 | lane77 ^ lane83 & (t214 & lane77));
        // Nested assignment: lowU0 takes the new value and t234 keeps it for the later lowQ1
        // update.
        int t234 = state.lowU0 = t203 ^ (t112 ^ ~t109 & t214);
        int t235 = t116 ^ t83 & t215 ^ t4;
        state.kwImport = t235;
        int t236 = t214 | lane77;
        int t237 = state.lowY1 ^ t236;
        int t238 = t116 ^ ~t115 & t214 ^ state.lowZ;
        state.lowZ = t238;
        int t239 = t168 & t238;
        int t240 = state.lowB = t133 ^ t238;
        int t241 = t133 & t238;
        int t242 = ~t238;
        int t243 = t133 & t242;
        int t244 = t238 | t243;
        int t245 = ~t133;
        int t246 = t238 & t245;
        int t247 = t232 ^ t214;
        int t248 = t238 | t133;
        // lowZ0 folds its own previous value back in, so its result depends on its earlier
        // contents and is not only a function of this call's inputs.
        state.lowZ0 = t111 ^ t214 & t88 ^ state.lowZ0;
        int t249 = state.lowZ1 ^ t214;
        int t250 = t214 & t161;
        int t251 = state.upA = ~(t250 ^ lane83 & t214) & t230 ^ t229
                ^ (t55 | t220 ^ (t226 ^ (t250 ^ state.upA0) & t174) & t230) ^ state.upA;
        state.upA1 = t231 ^ (t250 ^ t225 ^ t219)
                ^ ((t250 ^ lane83 & t250) & t174 ^ t236 ^ ~(t173 & ~t237 ^ t223) & t230) & t59 ^ lane113;
        int t252 = lane77 | t250;
        int t253 = (t249 ^ t227) & t230 ^ (t249 ^ t176) ^ (t55 | t233 ^ ~((t252 ^ lane83) & t174 ^ t247) & t230) ^ lane29;
        state.kwStrictfp = t253;
        int t254 = t235 | t253;
        state.kwIf = t253 ^ t254;
        int t255 = ~t235;
        int t256 = state.kwAbstract = t253 & t255;
        state.lowX1 = ~t170 & t253;
        state.lowS1 = t254;
        int t257 = lane83 & t252 ^ t236;
        int t258 = (t230 & (t257 ^ (t173 | t237)) ^ ((t173 | t257) ^ t223)) & t59
                ^ (t250 ^ t218 ^ t247 & t174 ^ (t228 ^ t173 & ~t236) & t230) ^ lane13;
        state.kwFinally = t258;
        int t259 = ~lane113;
        int t260 = t209 ^ t213 & t259 ^ state.upB0;
        state.upB0 = t260;
        int t261 = (t128 ^ t260) & t137;
        int t262 = t260 & t139;
        int t263 = t260 & t131;
        int t264 = t260 & t146;
        int t265 = t136 ^ t260 ^ lane70;
        int t266 = t128 ^ t263;
        int t267 = t129 ^ t266 & t137 ^ t148 & (t260 ^ (lane70 | t266))
                ^ (t141 ^ t264 ^ (t129 ^ t260 & t147) & t137 ^ t148 & (t264 ^ t138) | lane82) ^ lane8;
        state.kwDefault = t267;
        // Worked example: with t134 = 0b1100 and t267 = 0b1010, ~t134 & t267 gives 0b0010, so a
        // bit survives only where the new kwDefault is set and the new upM is clear.
        int t268 = ~t134 & t267;
        // lowI1 and lowX receive the same word; lowX had already been read with its old value in
        // the t209 step.
        state.lowI1 = t268;
        state.lowX = t268;
        int t269 = t258 | t243 & t267;
        int t270 = t268 ^ t267;
        int t271 = ~t267;
        int t272 = t240 & t271;
        int t273 = ~t246;
        int t274 = ~t258;
        int t275 = t267 & t273 & t274;
        int t276 = t129 ^ t262;
        int t277 = t260 & t2;
        int t278 = t129 ^ t260 & t129 ^ (lane70 | t277) ^ t148 & (t139 ^ t263 ^ t138);
        int t279 = t148 & ~(t128 ^ t260 & t136 ^ t142);
        int t280 = t147 ^ t260;
        int t281 = t276 ^ lane70 & ~(t143 ^ t260 & t140) ^ t164
                ^ (lane82 | t262 & t137 ^ t148 & (t277 ^ t263 & lane70)) ^ lane104;
        state.lowV0 = t281;
        state.lowQ1 = t234 & t281;
        int t282 = t281 & t238;
        state.upB1 = t282 ^ t239;
        int t283 = t281 & t242;
        int t284 = ~t283;
        int t285 = t281 & t284;
        int t286 = t168 & ~t285;
        int t287 = t168 & t284;
        int t288 = t168 & t283;
        state.lowS0 = t288;
        state.lowZ1 = t238 ^ t288;
        state.lowI0 = t168 & t282 ^ t283;
        state.upC = t238 ^ t287;
        int t289 = ~t281;
        int t290 = t168 & t289;
        state.upC0 = t281 ^ t290;
        int t291 = t238 ^ t281;
        state.lowN1 = t291;
        state.lowW0 = t287 ^ t291;
        state.lowK1 = t282 ^ t168 & ~t291;
        state.upC1 = t168 & t291 ^ t285;
        int t292 = t238 | t281;
        state.lowB0 = t292 ^ t288;
        state.kwConst = t286 ^ t292;
        state.kwGoto = t291 ^ t290;
        state.lowF0 = t292 ^ t290;
        int t293 = t238 & t289;
        state.lowT = t293;
        state.upD = t168 & t293;
        state.lowR0 = t293 ^ t288;
        // The nested assignment sets kwWhile to t293 | t281, and the same word, masked by t168,
        // becomes t294.
        int t294 = t168 & (state.kwWhile = t293 | t281);
        state.lowE = t291 ^ t294;
        state.lowE0 = t294 ^ t238;
        int t295 = ~t141 & t260;
        int t296 = ~lane82;
        int t297 = t278 ^ (t276 ^ (lane70 | t129 ^ t295) ^ t279) & t296 ^ state.upD0;
        state.upD0 = t297;
        int t298 = ~t172 & t297;
        state.kwClass = t172 ^ t298;
        int t299 = t172 ^ t297;
        state.lowU = t297 & t172;
        int t300 = t139 ^ t295 ^ t261;
        int t301 = (t148 & t300 ^ (t280 ^ (t2 ^ t260) & t137)) & t296 ^ (t148 & ~t300 ^ t265) ^ lane62;
        state.lowH0 = t301;
        int t302 = t253 | t301;
        state.lowQ0 = t302 ^ t256;
        int t303 = ~t253;
        state.kwElse = t235 | t302 & t303;
        int t304 = t301 & t253;
        state.lowY1 = t304;
        int t305 = t235 | t304;
        state.lowJ0 = t302 ^ t305;
        // kwImplements takes ~t304 & t253 inside the expression, and upD1 takes that value XOR
        // t235.
        state.upD1 = (state.kwImplements = ~t304 & t253) ^ t235;
        state.lowL1 = t301 ^ t256;
        int t306 = t301 ^ t253;
        state.upE = t306;
        state.upE0 = t304 ^ (t235 | t306);
        state.upE1 = t302 ^ t306 & t255;
        int t307 = t301 & t303;
        state.lowJ = t307 ^ t305;
        int t308 = t307 & t255;
        state.upF = t253 ^ t308;
        state.upF0 = t308;
        state.lowY = t308 ^ t306;
        int t309 = t210 ^ (lane86 | t212 ^ state.upF1);
        int t310 = t211 ^ lane113 & ~t309 ^ state.upG;
        state.upG = t310;
        int t311 = ~t310;
        int t312 = t96 ^ t90 & t311 ^ (t47 | t105 ^ (t310 | t91)) ^ lane30;
        state.kwSuper = t312;
        state.upG0 = t312 | t235;
        state.upG1 = t254 & ~t312;
        int t313 = t107 ^ (t310 | t104) ^ (t47 | t95 ^ (t310 | t102)) ^ lane19;
        state.kwInstanceof = t313;
        int t314 = ~t313;
        // upH combines the new upA from the t251 step with the new lowP and kwInstanceof.
        state.upH = t251 & ~(t172 & t314);
        int t315 = t171 & t314;
        state.upH0 = t315;
        state.kwPackage = t315;
        // upH1 is set inside the expression, and its complement masks t235 to give upI.
        state.upI = t235 & ~(state.upH1 = t171 & t313);
        state.upI0 = t315;
        state.lowI = t298 & t313;
        state.upI1 = t299 & t314;
        state.lowF1 = t315 & t235;
        // upH0, kwPackage, upI0 and upJ all end up holding the same word t315.
        state.upJ = t315;
        state.lowV = t108 ^ (t310 | t98) ^ (t47 | t92 ^ t85 & t311) ^ lane103;
        int t316 = (t110 ^ (t310 | t122)) & t52 ^ (t93 ^ t114 & t311) ^ lane4;
        state.kwCatch = t316;
        int t317 = t316 & t246;
        int t318 = t316 & t133;
        int t319 = t241 ^ t318;
        int t320 = t316 & t244;
        int t321 = ~t248 & t316;
        int t322 = t240 ^ t321;
        state.lowE1 = t322;
        int t323 = t317 & t271 ^ (t322 ^ t272) & t274;
        int t324 = t316 & t245;
        int t325 = t316 & t243 ^ (t267 | t246 ^ t316) | t258;
        int t326 = t258 & (t267 | t316);
        int t327 = t240 ^ t324 ^ (t267 | t320) ^ ((t246 ^ t318) & t271 ^ t319) & t274;
        int t328 = t319 & t271;
        int t329 = t133 ^ ~t240 & t316;
        int t330 = t267 | t329;
        int t331 = state.lowT0 = t329 ^ (t267 | t324);
        int t332 = (t267 | t238 ^ t317) ^ t322 ^ t275;
        int t333 = t316 & t242 ^ t240;
        state.lowB1 = t333;
        int t334 = t333 ^ (t267 | t133 ^ t318);
        int t335 = state.lowH = (t133 ^ t316 & t273) & t271;
        int t336 = t211 ^ t309 & t259 ^ state.upJ0;
        state.upJ0 = t336;
        int t337 = ~t336;
        int t338 = state.lowC = t200 ^ t191 & t337;
        state.lowG = t183 ^ (t336 | t192);
        int lane147 = state.upJ1;
        int t339 = t246 ^ t321;
        int t340 = lane147 & t337;
        state.upK = t340;
        int t341 = ~t340 & lane147;
        state.lowN = lane51 | t341;
        int t342 = lane94 | t341;
        int t343 = lane49 & t342;
        int t344 = state.lowX0 = lane49 & (t340 ^ t340 & t181);
        int t345 = t201 ^ t194 & t337 ^ (t186 ^ (t336 | t190)) & t3 ^ lane26;
        state.kwPublic = t345;
        int t346 = t345 | t170;
        // kwThis and kwThrows receive the same value through the chained assignment.
        state.kwThis = state.kwThrows = (t170 ^ t346) & t253;
        state.kwExtends = t145 & ~(~t345 & t253);
        state.kwStatic = t346 & t303;
        state.upF1 = t253 | t346;
        int t347 = lane49 & (t336 ^ lane94);
        int t348 = t336 & t181;
        state.kwNew = (t344 ^ (lane51 | lane49 & ~(lane147 ^ t348) ^ lane147)) & ~t123;
        int t349 = t3 & ~(t199 ^ (t336 | t198)) ^ t338 ^ state.upK0;
        state.upK0 = t349;
        int t350 = ~t349;
        state.lowO0 = (t335 ^ t325) & t350 ^ (t326 ^ t334) ^ lane83;
        state.kwContinue = t332 & t350 ^ (t246 ^ t320 ^ t330 ^ t269) ^ t2;
        state.lowU1 = t267 & t350;
        state.kwTry = t327 ^ (t349 | t323) ^ t47;
        state.lowC0 = t331 ^ (t258 | t334) ^ (t339 ^ (t333 ^ t328 | t258) | t349) ^ t3;
        state.upA0 = t270 & t350;
        state.kwThrow = (t185 ^ (t336 | t187)) & t3;
        // lowK0 takes t336 ^ lane147 inside the expression; that value XOR the old upK1 is then
        // used for lowF and the new upK1.
        int t351 = (state.lowK0 = t336 ^ lane147) ^ state.upK1;
        state.lowF = t351 ^ lane49;
        state.upK1 = lane49 | t351;
        int t352 = ~lane147 & t336;
        state.lowW = t352;
        state.upL = t352 ^ lane94 ^ lane49;
        // The compound XOR updates upL0 and gives its new value to t353 in a single step.
        int t353 = state.upL0 ^= t352;
        int t354 = state.lowA1 = t352 & t181;
        int t355 = t352 ^ t342;
        state.kwProtected = (t353 ^ t343) & t103 ^ (t340 ^ t354 ^ lane49 & ~t355);
        state.lowY0 = lane49 & t355;
        state.kwDo = (t340 ^ t348 ^ t347) & t103;
        state.lowD0 = lane49 & ~t348;
        // lowA0 is set first, and upL1 receives that new value ORed with lane49; this is the last
        // write of the method.
        state.upL1 = (state.lowA0 = t340 ^ (lane94 | t336)) | lane49;
    }

    @Override
    public final void deliver(AppMeasurementProxy clientCalculateConstantsLocked) throws RemoteException {
        // The target must be a Bundle; a RemoteException from sendBundle reaches the caller,
        // because the method declares it.
        clientCalculateConstantsLocked.sendBundle(((Bundle) this.target));
    }

    @Override
    public final ListenableFuture createFuture() {
        // The target must be a SignalFetcher; its config, request builder, ad unit id, time source
        // and executor feed the steps below.
        SignalFetcher signalFetcher = ((SignalFetcher) this.target);
        BooleanFlag lowercaseFlag = Flags.LOWERCASE_KEYS;
        // Locale.ROOT keeps the lowercasing free of locale-specific case rules, so the same format
        // key maps to the same lookup key on every device locale.
        String lowerCase = ((Boolean) zzba.zzc().get(lowercaseFlag)) ? signalFetcher.config.formatKey.toLowerCase(Locale.ROOT) : signalFetcher.config.formatKey;
        RequestBuilder requestBuilder = signalFetcher.requestBuilder;
        String adUnitId = signalFetcher.adUnitId;
        ConfigMapImpl request;
        // The map lookups and the grouping run while holding the request builder's monitor, so
        // code that synchronizes on the same builder cannot run in the middle of them.
        synchronized (requestBuilder) {
            // TextUtils.isEmpty treats null and "" alike, so a missing ad unit id or format key
            // yields the empty config map without any lookup.
            if (!TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(lowerCase)) {
                // configsByAdUnit is two-level: ad unit id, then format key, then a list of
                // SignalEntry objects.
                Map configsByFormat = (Map) requestBuilder.configsByAdUnit.get(adUnitId);
                if (configsByFormat == null) {
                    request = ConfigMapImpl.EMPTY;
                } else {
                    List entries = (List) configsByFormat.get(lowerCase);
                    if (entries == null) {
                        // Retry with the key derived from the format and the ad unit.
                        String fallbackKey = KeyFormatter.format(requestBuilder.keySource, lowerCase, adUnitId);
                        // The fallback key goes through the same flag-controlled lowercasing as
                        // the first key, so both lookups match keys stored in the same case.
                        entries = (List) configsByFormat.get(((Boolean) zzba.zzc().get(lowercaseFlag)).booleanValue()
                                ? fallbackKey.toLowerCase(Locale.ROOT) : fallbackKey);
                    }
                    if (entries == null) {
                        request = ConfigMapImpl.EMPTY;
                    } else {
                        // Groups the values by entry name in list order; for example, entries
                        // (a,1), (b,2), (a,3) give a -> [1, 3] and b -> [2].
                        HashMap grouped = new HashMap<>();
                        for (SignalEntry entry : (List<SignalEntry>) entries) {
                            String name = entry.name;
                            if (!grouped.containsKey(name)) {
                                grouped.put(name, new ArrayList<>());
                            }
                            ((List) grouped.get(name)).add(entry.value);
                        }
                        request = ConfigMap.copyOf(grouped);
                    }
                }
            } else {
                request = ConfigMapImpl.EMPTY;
            }
        }

        Bundle zza;
        // With the flag on, the bundle comes from the fetcher's time source; otherwise a fresh
        // empty bundle is used, so the result callable always gets a non-null bundle.
        if (((Boolean)zzba.zzc().get(Flags.COLLECT_EXTRAS)).booleanValue()) {
            zza = signalFetcher.timeSource.toBundle();
        } else {
            zza = new Bundle();
        }

        ArrayList signal_futures = new ArrayList();

        FlagBuilder itr = request.entries;
        // The entry view is built lazily the first time it is needed and stored back on the map,
        // so later iterations reuse the same view.
        if (itr == null) {
            itr = request.createEntries();
            request.entries = itr;
        }

        // Starts one fetch per grouped name, passing all of its values, the extras bundle stored
        // under that name in the ad request when one exists, and true for both scarcity flags.
        for(Iterator it = itr.iterator(); it.hasNext(); ) {
            Map.Entry signalEntry = (Map.Entry)it.next();
            String key = (String)signalEntry.getKey();
            List values = (List) signalEntry.getValue();
            Bundle extras = signalFetcher.config.adRequest.zzm;
            signal_futures.add(signalFetcher.fetchSignals(key, values, extras != null ? extras.getBundle(key) : null, true, true));
        }

        // A second source of signals: the builder's extra configs are read here, outside the
        // synchronized block above.
        ConfigMap extraConfigs = signalFetcher.requestBuilder.getConfigs();
        FlagBuilder extraEntries = extraConfigs.entries;
        if (extraEntries == null) {
            extraEntries = extraConfigs.createEntries();
            extraConfigs.entries = extraEntries;
        }
        Iterator it2 = extraEntries.iterator();

        while(it2.hasNext()) {
            // Each extra config yields one fetch over a one-element list, using the key, scarcity
            // flags and per-key extras bundle of that config.
            SignalSpec conf = (SignalSpec) ((Map.Entry) it2.next()).getValue();

            String key = conf.key;
            Bundle extras = signalFetcher.config.adRequest.zzm;
            Bundle configBundle = extras != null ? extras.getBundle(key) : null;
            List configList = Collections.singletonList(conf.value);
            boolean isNonContentScarce = conf.isNonContentScarce;
            boolean isNonSchedulerScarce = conf.isNonSchedulerScarce;

            ListenableFuture future2 = signalFetcher.fetchSignals(key, configList, configBundle, isNonContentScarce, isNonSchedulerScarce);

            signal_futures.add(future2);
        }

        // The joined future finishes from all started fetches; the callable receives the same list
        // of futures and the extras bundle and runs on the fetcher's executor to build the final
        // result.
        JoinedFutures joined = FutureJoiner.join(signal_futures);
        SignalResultCallable callable = new SignalResultCallable(signal_futures, zza);
        return joined.combine(signalFetcher.executor, callable);
    }
}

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

/**
 * One adapter serves six callback interfaces. Each method casts target to the type it needs, so an
 * instance only works for the interface matching the target it was built with. Only accept looks
 * at type.
 */
@Deprecated
public final class MultiTypeAdapter implements ByteArrayCallback, RemoteCallback, Ranker, FutureSupplier, ValueConsumer, Executable2 {
    public final int type;
    public final Object target;

    public MultiTypeAdapter(RequestState2 requestState2) {
        this.type = 2;
        this.target = requestState2;
    }

    public MultiTypeAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Keeps only the "description" value; "code" is read and dropped, anything else is skipped.
    public MultiTypeAdapter(JsonReader reader) throws IOException {
        this.type = 1;
        // The reader must be positioned at the start of an object. After endObject the whole
        // object has been consumed.
        reader.beginObject();
        // If "description" is missing, target stays the empty string. If it appears more than
        // once, the last value wins.
        String description = "";
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "code":
                    // "code" must be a JSON number or numeric string; otherwise nextInt throws and
                    // construction fails.
                    reader.nextInt();
                    break;
                case "description":
                    description = reader.nextString();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        this.target = description;
    }

    @Override
    public final int matches(Object candidate) {
        AudioConfig audioConfig = (AudioConfig) this.target;
        CodecInfo codecInfo = (CodecInfo) candidate;
        Pattern regex = CodecSupport.PATTERN;
        try {
            // There are three outcomes: 1 if the codec supports the config, 0 if it does not, and
            // -1 if the query throws CodecQueryException. The exception does not propagate to the
            // caller.
            return codecInfo.supports(audioConfig) ? 1 : 0;
        } catch(CodecQueryException unused) {
            return -1;
        }
    }

    @Override
    public final void accept(Object item) {
        // Only type 3 takes the ServiceHost branch. Every other type value falls to the default
        // branch, which needs target to be a PendingRequest and item to be a PlayerEventListener,
        // or the casts throw ClassCastException.
        switch(this.type) {
            case 3: {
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
                listener.onIsPlayingChanged(pendingAdRequest.isPlaying);
                return;
            }
        }
    }

    // Mixes the words of the shared state in place; the byte arrays are not read.
    @Override
    public final void onResult(byte[] pendingAdRequest, byte[] AudioConfig) {
        RequestState2 state = (RequestState2) this.target;
        // All arithmetic here is on 32-bit ints using only bitwise operators, so no value can
        // overflow. Example: with t4 = 0b1100 and lane19 = 0b1010, t5 = t4 & lane19 = 0b1000, and
        // t6 = ~t5 flips all 32 bits.
        int t0 = state.lane1;
        int lane2 = state.lane2;
        int t1 = state.lane3;
        int lane4 = state.lane4;
        // t2 combines the old lane1 through lane7. All of these are overwritten later in this
        // call, so this line must stay ahead of those writes.
        int t2 = (t0 & ~lane2 ^ t1 | lane4) ^ state.lane5 ^ state.lane6 ^ state.lane7;
        int lane8 = state.lane8;
        int lane9 = state.lane9;
        int lane10 = state.lane10;
        int lane11 = state.lane11;
        int lane12 = state.lane12;
        int lane13 = state.lane13;
        // The new lane14 is kept in t3 because it is used as a mask in the final writes (lane26,
        // lane34, lane47, lane149).
        int t3 = state.lane14 = (((lane9 | lane8) ^ lane10 | lane2) ^ lane11 ^ lane12) & lane13 ^ state.lane15 ^ state.lane14;
        int t4 = state.lane16 ^ state.lane17 ^ state.lane18;
        int lane19 = state.lane19;
        int t5 = t4 & lane19;
        int lane20 = state.lane20;
        int t6 = ~t5;
        int t7 = lane20 & t5;
        int lane21 = state.lane21;
        int t8 = ~t7 & lane21;
        int t9 = ~(lane19 & t6) & lane20;
        int t10 = t4 ^ t9;
        int lane22 = state.lane22;
        int lane23 = state.lane23;
        int lane24 = state.lane24;
        int lane25 = state.lane25;
        int t11 = ~t4;
        int t13 = lane25 & t11;
        int lane26 = state.lane26;
        int t14 = ~lane26;
        int t15 = lane23 ^ (t4 | lane22) ^ lane24 ^ (lane23 ^ t13 & lane24) & t14;
        int lane27 = state.lane27;
        int t16 = (lane27 ^ lane22 & t11) & lane24;
        int t17 = t4 | lane19;
        int t18 = t4 ^ lane20 & t17;
        int t19 = lane24 | t18 ^ lane21 & t5;
        int t20 = t17 | lane21;
        int t21 = t17 ^ t6 & lane20;
        int t22 = ~lane19 & t4;
        int t23 = ~(~t17 & lane20 ^ t17) & lane21;
        int t24 = ~lane21;
        int lane28 = state.lane28;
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
        int lane29 = state.lane29;
        int t35 = lane29 & t11;
        int t36 = t21 ^ lane21 ^ (t22 ^ t7 ^ ~(t5 ^ t28) & lane21) & t29;
        int lane30 = state.lane30;
        int t37 = ~((t4 ^ (lane29 ^ t35) & lane24) & t14 ^ t4) & lane30;
        int t38 = lane19 & t11;
        int t39 = lane20 & t38;
        int lane31 = state.lane31;
        int t40 = t30 ^ t39 ^ t8 | lane24;
        int t41 = (t27 ^ (t31 ^ lane21 & (t38 ^ t39))) & lane31 ^ (t26 ^ (t10 ^ ~t39 & lane21 | lane24)) ^ state.lane32;
        // t41 is stored back, and it and its complement t43 are reused as masks for many later
        // lanes. Recomputing it differently would alter all of those.
        state.lane32 = t41;
        int t42 = state.lane33 | t41;
        int t43 = ~t41;
        int t44 = state.lane34 & t43;
        int lane35 = state.lane35;
        int t45 = t41 | lane35;
        int t46 = t36 ^ ~(t34 ^ t39 & lane21 ^ (lane28 ^ lane21 & t38) & t29) & lane31 ^ state.lane36;
        state.lane36 = t46;
        int t47 = state.lane37;
        int t48 = t46 & t47;
        int lane38 = state.lane38;
        int t49 = ~lane38;
        int t50 = t48 & t49;
        int t51 = state.lane39;
        int t52 = ~t47;
        int t53 = t46 & t52;
        int t54 = t53 ^ lane38;
        int t55 = state.lane40;
        int t56 = t48 ^ t51 ^ t55 & t54;
        int t57 = t53 ^ t53 & t49 ^ t53 & t55;
        int t58 = t47 ^ t46;
        int t59 = ~t55;
        int t60 = t58 ^ state.lane41;
        int t61 = t47 | t46;
        int t62 = ~t60 & t55 ^ t46;
        int t63 = ~t46;
        int t64 = t61 & t63;
        int t65 = t54 ^ (t55 | t64);
        int t66 = (t64 ^ state.lane42) & t55;
        int t67 = t46 ^ t66;
        int t68 = t61 ^ t50 ^ t66;
        int t69 = (t61 ^ state.lane43) & t59;
        int t70 = t60 ^ (t47 ^ t46 & t49) & t59;
        int t71 = t63 & t47;
        int t72 = t71 ^ t50 ^ ~t54 & t55;
        int t73 = t71 & t49;
        int t74 = t61 ^ t73;
        int t75 = t60 & t55 ^ t74;
        int t76 = t73 ^ t46;
        int lane44 = state.lane44;
        int t77 = t33 ^ lane21 & (t38 ^ t9) ^ t32;
        int t78 = state.lane45;
        int t79 = lane26 | t35 ^ state.lane46;
        int lane47 = state.lane47;
        int t80 = lane26 | t78 ^ (t78 ^ t4) & t29;
        int t81 = t15 ^ lane30 & (t35 ^ (lane26 | lane23 ^ t35 & lane24)) ^ lane47;
        state.lane12 = t81;
        int t82 = ~t81;
        int lane48 = state.lane48;
        int t83 = t74 ^ t58 & t59 ^ t68 & t82;
        int t84 = ~lane48 & t81;
        int lane49 = state.lane49;
        int t85 = t84 ^ lane49 ^ state.lane50;
        int t86 = lane48 | t81;
        int t87 = ~t86 & lane49;
        int t88 = t76 ^ lane44 | t81;
        int lane51 = state.lane51;
        int t89 = state.lane52;
        int t90 = t86 ^ lane49;
        int t91 = lane51 | t90;
        int t92 = t89 ^ ~t87 & lane51;
        int t93 = state.lane53 ^ t86 ^ (t81 ^ t87) & lane51;
        int t94 = t81 & lane48;
        int t95 = lane51 | t94;
        int t96 = t94 ^ lane49 ^ lane51;
        int t97 = ~t94 & t81;
        int t98 = (state.lane54 ^ t97 | lane51) ^ lane49;
        int t99 = state.lane55 ^ t97;
        int t100 = lane48 ^ t81;
        int t101 = lane49 & t100;
        int t102 = ~t99 & lane51;
        int t103 = ~lane51;
        int t104 = (t94 ^ t101) & t103 ^ t99;
        int t105 = t87 ^ (~t100 & lane49 ^ t86 | lane51);
        int t106 = state.lane56 ^ t81;
        int t107 = (t100 ^ lane49 & t86 | lane51) ^ t106;
        int t108 = state.lane57 ^ t106;
        int t109 = t57 ^ (t81 | t67);
        int t110 = t84 & lane49 ^ t97 ^ lane51 & t82;
        int t111 = t56 ^ t72 & t82;
        int t112 = t58 ^ (t46 ^ lane38 | t55) ^ t62 & t82;
        int t113 = lane49 & t82 ^ t81;
        int t114 = t113 | lane51;
        int t115 = t70 ^ t75 & t82;
        int t116 = t65 ^ (t81 | t69);
        int t117 = state.lane58 & t11;
        int t118 = lane27 ^ t117;
        int t119 = t118 ^ state.lane59;
        int t120 = lane22 ^ t13;
        int t121 = t4 ^ lane20;
        int t122 = ~(t86 & t82 ^ t101) & lane51 ^ t113;
        int t123 = state.lane60 = t77 ^ lane31 & ~(t121 ^ t23 ^ t19) ^ state.lane60;
        int t124 = t4 | lane29;
        int t125 = state.lane61 ^ t124;
        int t126 = (lane25 ^ t117) & lane24 ^ t125 ^ (lane26 | t120 ^ t118 & lane24);
        int lane62 = state.lane62;
        int t127 = lane30 & ~(t125 ^ t16 ^ (lane26 | (lane62 ^ t124) & t29));
        int t128 = t120 ^ lane24 & (t4 | lane25) ^ t80 ^ t37 ^ state.lane63;
        state.lane63 = t128;
        int t129 = t2 ^ t128;
        int lane65 = state.lane65;
        int t130 = state.lane64 ^ (lane65 | t128);
        int lane66 = state.lane66;
        int t131 = ~t128;
        int t132 = state.lane67 ^ lane66 & t131;
        // This uses the local lane2 captured at the top, not a newer value. lane2 is written only
        // here, so the old and new words are combined exactly once.
        int t133 = state.lane2 = t130 & t43 ^ t132 ^ lane2;
        int t134 = state.lane154 = t41 & ~t130 ^ t132 ^ state.lane154;
        int lane68 = state.lane68;
        int t135 = state.lane69 ^ lane68 & t131;
        int t136 = t2 & t131;
        int lane70 = state.lane70;
        int t137 = ~lane70;
        int t138 = t136 & t137;
        int t139 = t2 & t128;
        int t140 = ~t139;
        int t141 = t128 & t140;
        int t142 = lane70 | t141;
        int t143 = (t128 | t2) & t131;
        int lane71 = state.lane71;
        int t144 = state.lane72 ^ (lane71 | t128);
        state.lane20 = t135 & t43 ^ t144 ^ lane20;
        int t145 = state.lane73 = t41 & ~t135 ^ t144 ^ state.lane73;
        int t146 = ~t2;
        int t147 = t128 & t146;
        // lane74 and lane75 are read here before this call assigns them later on, so their
        // previous-call values are used.
        int t148 = t121 ^ t20 ^ t40 ^ lane31 & (t25 ^ (t4 ^ state.lane74 ^ state.lane75) & t29) ^ state.lane76;
        state.lane76 = t148;
        int lane77 = state.lane77;
        int lane78 = state.lane78;
        int t149 = ~t148;
        int t150 = lane78 & t149;
        int t151 = lane78 & t148;
        int t152 = state.lane79;
        int lane80 = state.lane80;
        int t153 = ~lane80 & t148;
        int t154 = ~t153;
        int t155 = t148 & t154;
        int t156 = t148 & lane80;
        int t157 = t156 ^ lane78;
        int t158 = state.lane81;
        int lane82 = state.lane82;
        int t159 = t153 ^ t150;
        int t160 = t156 ^ t151;
        int lane83 = state.lane83;
        int t161 = ~lane77;
        int t162 = lane80 ^ t148;
        int t163 = state.lane84;
        int t164 = t148 & t140;
        int t165 = t149 & lane80;
        int t166 = ~(t165 ^ t150) & lane77;
        int t167 = ~lane83;
        int t168 = state.lane85 = t157 ^ (lane77 | t148) ^ lane82 & (t162 ^ t150 ^ t160 & lane77)
                ^ (t155 ^ t166 ^ (t159 ^ ~t165 & lane77) & lane82) & t167 ^ state.lane85;
        int t169 = t165 | t148;
        int lane86 = state.lane86;
        int t170 = state.lane74 = ((t169 ^ t151 ^ ~t151 & lane77) & lane82 ^ ~t155 & lane77 | lane83)
                ^ (t162 ^ t157 & lane77 ^ t163) ^ lane86;
        int t171 = state.lane21 = t154 & lane78 ^ t153 ^ t166 ^ ~(t158 ^ t150 & lane77) & lane82 ^ (t169 ^ lane78 & t153
                ^ ~t162 & lane78 & lane77 ^ (t148 ^ t152 ^ (t156 ^ t150) & lane77) & lane82) & t167 ^ lane21;
        int t172 = state.lane87 = t159 ^ (t162 ^ t151) & t161 ^ ~(t165 ^ lane78 & t165) & lane82
                ^ ((t160 ^ t160 & t161) & lane82 | lane83) ^ state.lane87;
        int t173 = t119 ^ (lane26 | (lane29 ^ t13) & lane24) ^ t127 ^ state.lane88;
        state.lane88 = t173;
        int t174 = ~t173;
        int t175 = state.lane89 & t174;
        int t176 = ~state.lane90 & t173;
        int t177 = t126 ^ lane30 & (lane24 & ~t124 ^ t79) ^ state.lane91;
        state.lane91 = t177;
        int t178 = state.lane92;
        int lane93 = state.lane93;
        int lane94 = state.lane94;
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
        state.lane69 = t180 ^ t189;
        int t192 = ~t177 & lane93;
        int t193 = lane94 | t192;
        int t194 = t188 ^ t193 ^ (t41 | t188 ^ t177 & t181);
        int t195 = lane93 ^ t193;
        state.lane59 = t180 & t43 ^ t195;
        int t196 = t192 | t177;
        int t197 = t196 & t181;
        int t198 = t197 ^ t45;
        int t199 = state.lane27 = t197 ^ (t41 | t179);
        state.lane84 = t196 ^ t182 ^ (t41 | t188 ^ t197);
        state.lane3 = t177 ^ t178 ^ (t41 | t188 ^ t192 & t181);
        int t200 = t192 ^ t182 ^ t41;
        int lane95 = state.lane95;
        int lane96 = state.lane96;
        int lane97 = state.lane97;
        int t201 = t177 ^ t197 ^ (t41 | t195);
        int t202 = state.lane98;
        int lane99 = state.lane99;
        int t203 = (lane47 & ~(~lane97 & (lane95 & ~lane96)) ^ t202 | lane99) ^ state.lane100 ^ state.lane101;
        int lane102 = state.lane102;
        int lane103 = state.lane103;
        int t204 = ~lane103;
        int lane104 = state.lane104;
        int t205 = t203 & lane104;
        int lane105 = state.lane105;
        int lane106 = state.lane106;
        int t206 = state.lane107;
        int lane108 = state.lane108;
        int t207 = ~lane108 & t203;
        int t208 = lane106 ^ t207 | lane103;
        int lane111 = state.lane111;
        int t209 = ~lane104 & t203 ^ lane108 ^ (state.lane109 & t203 | lane103) ^ (t206 ^ t205 ^ t208 | lane86);
        int t210 = ~lane102 & t203 & t204 ^ (~state.lane110 & t203 ^ lane102);
        int t211 = (t207 & t204 ^ (lane105 ^ t205)) & ~lane86 ^ (lane104 ^ t203 ^ t208);
        int t212 = t203 & lane108 ^ lane106;
        state.lane108 = t212;
        int t213 = (lane106 ^ ~lane106 & t203 | lane103) ^ (~lane105 & t203 ^ lane111) ^ (state.lane112 ^ t212 | lane86);
        int lane113 = state.lane113;
        int t214 = lane99 ^ (~t213 & lane113 ^ t209);
        state.lane99 = t214;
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
        int t230 = state.lane121;
        int t231 = ~(lane83 & ~t224 ^ t216 ^ t175) & t230;
        int t232 = lane83 & t215;
        int t233 = t232 ^ (t173 | lane77 ^ lane83 & (t214 & lane77));
        int t234 = state.lane101 = t203 ^ (t112 ^ ~t109 & t214);
        int t235 = t116 ^ t83 & t215 ^ t4;
        state.lane18 = t235;
        int t236 = t214 | lane77;
        int t237 = state.lane114 ^ t236;
        int t238 = t116 ^ ~t115 & t214 ^ state.lane115;
        state.lane115 = t238;
        int t239 = t168 & t238;
        int t240 = state.lane43 = t133 ^ t238;
        int t241 = t133 & t238;
        int t242 = ~t238;
        int t243 = t133 & t242;
        int t244 = t238 | t243;
        int t245 = ~t133;
        int t246 = t238 & t245;
        int t247 = t232 ^ t214;
        int t248 = t238 | t133;
        state.lane116 = t111 ^ t214 & t88 ^ state.lane116;
        int t249 = state.lane117 ^ t214;
        int t250 = t214 & t161;
        int t251 = state.lane118 = ~(t250 ^ lane83 & t214) & t230 ^ t229
                ^ (t55 | t220 ^ (t226 ^ (t250 ^ state.lane119) & t174) & t230) ^ state.lane118;
        state.lane120 = t231 ^ (t250 ^ t225 ^ t219)
                ^ ((t250 ^ lane83 & t250) & t174 ^ t236 ^ ~(t173 & ~t237 ^ t223) & t230) & t59 ^ lane113;
        int t252 = lane77 | t250;
        int t253 = (t249 ^ t227) & t230 ^ (t249 ^ t176) ^ (t55 | t233 ^ ~((t252 ^ lane83) & t174 ^ t247) & t230) ^ lane29;
        state.lane29 = t253;
        int t254 = t235 | t253;
        state.lane16 = t253 ^ t254;
        int t255 = ~t235;
        int t256 = state.lane1 = t253 & t255;
        state.lane111 = ~t170 & t253;
        state.lane96 = t254;
        int t257 = lane83 & t252 ^ t236;
        int t258 = (t230 & (t257 ^ (t173 | t237)) ^ ((t173 | t257) ^ t223)) & t59
                ^ (t250 ^ t218 ^ t247 & t174 ^ (t228 ^ t173 & ~t236) & t230) ^ lane13;
        state.lane13 = t258;
        int t259 = ~lane113;
        int t260 = t209 ^ t213 & t259 ^ state.lane122;
        state.lane122 = t260;
        int t261 = (t128 ^ t260) & t137;
        int t262 = t260 & t139;
        int t263 = t260 & t131;
        int t264 = t260 & t146;
        int t265 = t136 ^ t260 ^ lane70;
        int t266 = t128 ^ t263;
        int t267 = t129 ^ t266 & t137 ^ t148 & (t260 ^ (lane70 | t266))
                ^ (t141 ^ t264 ^ (t129 ^ t260 & t147) & t137 ^ t148 & (t264 ^ t138) | lane82) ^ lane8;
        state.lane8 = t267;
        int t268 = ~t134 & t267;
        state.lane66 = t268;
        state.lane109 = t268;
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
        state.lane104 = t281;
        state.lane90 = t234 & t281;
        int t282 = t281 & t238;
        state.lane123 = t282 ^ t239;
        int t283 = t281 & t242;
        int t284 = ~t283;
        int t285 = t281 & t284;
        int t286 = t168 & ~t285;
        int t287 = t168 & t284;
        int t288 = t168 & t283;
        state.lane95 = t288;
        state.lane117 = t238 ^ t288;
        state.lane65 = t168 & t282 ^ t283;
        state.lane124 = t238 ^ t287;
        int t289 = ~t281;
        int t290 = t168 & t289;
        state.lane125 = t281 ^ t290;
        int t291 = t238 ^ t281;
        state.lane81 = t291;
        state.lane107 = t287 ^ t291;
        state.lane72 = t282 ^ t168 & ~t291;
        state.lane126 = t168 & t291 ^ t285;
        int t292 = t238 | t281;
        state.lane44 = t292 ^ t288;
        state.lane6 = t286 ^ t292;
        state.lane15 = t291 ^ t290;
        state.lane56 = t292 ^ t290;
        int t293 = t238 & t289;
        state.lane97 = t293;
        state.lane127 = t168 & t293;
        state.lane92 = t293 ^ t288;
        int t294 = t168 & (state.lane39 = t293 | t281);
        state.lane52 = t291 ^ t294;
        state.lane53 = t294 ^ t238;
        int t295 = ~t141 & t260;
        int t296 = ~lane82;
        int t297 = t278 ^ (t276 ^ (lane70 | t129 ^ t295) ^ t279) & t296 ^ state.lane128;
        state.lane128 = t297;
        int t298 = ~t172 & t297;
        state.lane5 = t172 ^ t298;
        int t299 = t172 ^ t297;
        state.lane100 = t297 & t172;
        int t300 = t139 ^ t295 ^ t261;
        int t301 = (t148 & t300 ^ (t280 ^ (t2 ^ t260) & t137)) & t296 ^ (t148 & ~t300 ^ t265) ^ lane62;
        state.lane62 = t301;
        int t302 = t253 | t301;
        state.lane89 = t302 ^ t256;
        int t303 = ~t253;
        state.lane10 = t235 | t302 & t303;
        int t304 = t301 & t253;
        state.lane114 = t304;
        int t305 = t235 | t304;
        state.lane68 = t302 ^ t305;
        // lane17 is assigned first, and lane129 is that value XORed with t235.
        state.lane129 = (state.lane17 = ~t304 & t253) ^ t235;
        state.lane75 = t301 ^ t256;
        int t306 = t301 ^ t253;
        state.lane130 = t306;
        state.lane131 = t304 ^ (t235 | t306);
        state.lane132 = t302 ^ t306 & t255;
        int t307 = t301 & t303;
        state.lane67 = t307 ^ t305;
        int t308 = t307 & t255;
        state.lane133 = t253 ^ t308;
        state.lane134 = t308;
        state.lane112 = t308 ^ t306;
        int t309 = t210 ^ (lane86 | t212 ^ state.lane135);
        int t310 = t211 ^ lane113 & ~t309 ^ state.lane136;
        state.lane136 = t310;
        int t311 = ~t310;
        int t312 = t96 ^ t90 & t311 ^ (t47 | t105 ^ (t310 | t91)) ^ lane30;
        state.lane30 = t312;
        state.lane137 = t312 | t235;
        state.lane138 = t254 & ~t312;
        int t313 = t107 ^ (t310 | t104) ^ (t47 | t95 ^ (t310 | t102)) ^ lane19;
        state.lane19 = t313;
        int t314 = ~t313;
        state.lane139 = t251 & ~(t172 & t314);
        int t315 = t171 & t314;
        state.lane140 = t315;
        // lane23, lane140, lane143 and lane145 all receive the same word t315 in each call.
        state.lane23 = t315;
        // lane141 is assigned inside this expression. lane142 is then built from the new lane141
        // (t171 & t313).
        state.lane142 = t235 & ~(state.lane141 = t171 & t313);
        state.lane143 = t315;
        state.lane64 = t298 & t313;
        state.lane144 = t299 & t314;
        state.lane57 = t315 & t235;
        state.lane145 = t315;
        state.lane103 = t108 ^ (t310 | t98) ^ (t47 | t92 ^ t85 & t311) ^ lane103;
        int t316 = (t110 ^ (t310 | t122)) & t52 ^ (t93 ^ t114 & t311) ^ lane4;
        state.lane4 = t316;
        int t317 = t316 & t246;
        int t318 = t316 & t133;
        int t319 = t241 ^ t318;
        int t320 = t316 & t244;
        int t321 = ~t248 & t316;
        int t322 = t240 ^ t321;
        state.lane54 = t322;
        int t323 = t317 & t271 ^ (t322 ^ t272) & t274;
        int t324 = t316 & t245;
        int t325 = t316 & t243 ^ (t267 | t246 ^ t316) | t258;
        int t326 = t258 & (t267 | t316);
        int t327 = t240 ^ t324 ^ (t267 | t320) ^ ((t246 ^ t318) & t271 ^ t319) & t274;
        int t328 = t319 & t271;
        int t329 = t133 ^ ~t240 & t316;
        int t330 = t267 | t329;
        int t331 = state.lane98 = t329 ^ (t267 | t324);
        int t332 = (t267 | t238 ^ t317) ^ t322 ^ t275;
        int t333 = t316 & t242 ^ t240;
        state.lane45 = t333;
        int t334 = t333 ^ (t267 | t133 ^ t318);
        int t335 = state.lane61 = (t133 ^ t316 & t273) & t271;
        int t336 = t211 ^ t309 & t259 ^ state.lane146;
        state.lane146 = t336;
        int t337 = ~t336;
        int t338 = state.lane46 = t200 ^ t191 & t337;
        state.lane58 = t183 ^ (t336 | t192);
        int lane147 = state.lane147;
        int t339 = t246 ^ t321;
        int t340 = lane147 & t337;
        state.lane148 = t340;
        int t341 = ~t340 & lane147;
        state.lane79 = lane51 | t341;
        int t342 = lane94 | t341;
        int t343 = lane49 & t342;
        int t344 = state.lane110 = lane49 & (t340 ^ t340 & t181);
        int t345 = t201 ^ t194 & t337 ^ (t186 ^ (t336 | t190)) & t3 ^ lane26;
        state.lane26 = t345;
        int t346 = t345 | t170;
        // This is a chained assignment, so lane33 and lane35 always end up equal after a call.
        state.lane33 = state.lane35 = (t170 ^ t346) & t253;
        state.lane11 = t145 & ~(~t345 & t253);
        state.lane28 = t346 & t303;
        state.lane135 = t253 | t346;
        int t347 = lane49 & (t336 ^ lane94);
        int t348 = t336 & t181;
        state.lane22 = (t344 ^ (lane51 | lane49 & ~(lane147 ^ t348) ^ lane147)) & ~t123;
        int t349 = t3 & ~(t199 ^ (t336 | t198)) ^ t338 ^ state.lane149;
        state.lane149 = t349;
        int t350 = ~t349;
        state.lane83 = (t335 ^ t325) & t350 ^ (t326 ^ t334) ^ lane83;
        state.lane7 = t332 & t350 ^ (t246 ^ t320 ^ t330 ^ t269) ^ t2;
        state.lane102 = t267 & t350;
        state.lane37 = t327 ^ (t349 | t323) ^ t47;
        state.lane47 = t331 ^ (t258 | t334) ^ (t339 ^ (t333 ^ t328 | t258) | t349) ^ t3;
        state.lane119 = t270 & t350;
        state.lane34 = (t185 ^ (t336 | t187)) & t3;
        int t351 = (state.lane71 = t336 ^ lane147) ^ state.lane150;
        state.lane55 = t351 ^ lane49;
        state.lane150 = lane49 | t351;
        int t352 = ~lane147 & t336;
        state.lane106 = t352;
        state.lane151 = t352 ^ lane94 ^ lane49;
        // This is a compound assignment: lane152 is XORed with t352 and also kept in t353 for the
        // lane25 update.
        int t353 = state.lane152 ^= t352;
        int t354 = state.lane42 = t352 & t181;
        int t355 = t352 ^ t342;
        state.lane25 = (t353 ^ t343) & t103 ^ (t340 ^ t354 ^ lane49 & ~t355);
        state.lane113 = lane49 & t355;
        state.lane9 = (t340 ^ t348 ^ t347) & t103;
        state.lane50 = lane49 & ~t348;
        state.lane153 = (state.lane41 = t340 ^ (lane94 | t336)) | lane49;
    }

    @Override
    public final void deliver(AppMeasurementProxy clientCalculateConstantsLocked) throws RemoteException {
        // target must be a Bundle, and the RemoteException from the proxy is passed on to the
        // caller.
        clientCalculateConstantsLocked.sendBundle(((Bundle) this.target));
    }

    @Override
    public final ListenableFuture createFuture() {
        SignalFetcher signalFetcher = ((SignalFetcher) this.target);
        BooleanFlag lowercaseFlag = Flags.LOWERCASE_KEYS;
        // Locale.ROOT keeps the case mapping independent of the device locale. The same flag
        // decides whether the fallback key at the retry is lowercased too.
        String lowerCase = ((Boolean) zzba.zzc().get(lowercaseFlag)) ? signalFetcher.config.formatKey.toLowerCase(Locale.ROOT) : signalFetcher.config.formatKey;
        RequestBuilder requestBuilder = signalFetcher.requestBuilder;
        String adUnitId = signalFetcher.adUnitId;
        ConfigMapImpl request;
        // Only the lookup in configsByAdUnit runs under the builder's lock. The signal fetches
        // below run after the lock is released.
        synchronized (requestBuilder) {
            // An empty or null ad unit id or format key skips the lookup and gives
            // ConfigMapImpl.EMPTY, so no format-based signals are fetched.
            if (!TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(lowerCase)) {
                Map configsByFormat = (Map) requestBuilder.configsByAdUnit.get(adUnitId);
                if (configsByFormat == null) {
                    request = ConfigMapImpl.EMPTY;
                } else {
                    List entries = (List) configsByFormat.get(lowerCase);
                    if (entries == null) {
                        // Retry with the key derived from the format and the ad unit.
                        String fallbackKey = KeyFormatter.format(requestBuilder.keySource, lowerCase, adUnitId);
                        // The flag is read again here. The fallback key gets the same lowercasing
                        // rule as the first key only if the flag has not changed between the two
                        // reads.
                        entries = (List) configsByFormat.get(((Boolean) zzba.zzc().get(lowercaseFlag)).booleanValue()
                                ? fallbackKey.toLowerCase(Locale.ROOT) : fallbackKey);
                    }
                    if (entries == null) {
                        request = ConfigMapImpl.EMPTY;
                    } else {
                        // Entries sharing a name are merged into one list in their original order.
                        // Example: (a,1), (b,2), (a,3) become {a:[1,3], b:[2]}.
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
        // With COLLECT_EXTRAS off, an empty Bundle is passed to the result callable instead of the
        // time source's bundle.
        if (((Boolean)zzba.zzc().get(Flags.COLLECT_EXTRAS)).booleanValue()) {
            zza = signalFetcher.timeSource.toBundle();
        } else {
            zza = new Bundle();
        }

        ArrayList signal_futures = new ArrayList();

        FlagBuilder itr = request.entries;
        // The entry view is created lazily and stored back, so later calls on the same map reuse
        // it.
        if (itr == null) {
            itr = request.createEntries();
            request.entries = itr;
        }

        for(Iterator it = itr.iterator(); it.hasNext(); ) {
            Map.Entry signalEntry = (Map.Entry)it.next();
            String key = (String)signalEntry.getKey();
            List values = (List) signalEntry.getValue();
            Bundle extras = signalFetcher.config.adRequest.zzm;
            // Format-based signals are always fetched with both scarcity flags set to true. The
            // per-key extras bundle is null when the ad request has no extras.
            signal_futures.add(signalFetcher.fetchSignals(key, values, extras != null ? extras.getBundle(key) : null, true, true));
        }

        ConfigMap extraConfigs = signalFetcher.requestBuilder.getConfigs();
        FlagBuilder extraEntries = extraConfigs.entries;
        // This is the same lazy creation and caching of the entry view, applied to the builder's
        // extra configs.
        if (extraEntries == null) {
            extraEntries = extraConfigs.createEntries();
            extraConfigs.entries = extraEntries;
        }
        Iterator it2 = extraEntries.iterator();

        while(it2.hasNext()) {
            SignalSpec conf = (SignalSpec) ((Map.Entry) it2.next()).getValue();

            String key = conf.key;
            Bundle extras = signalFetcher.config.adRequest.zzm;
            Bundle configBundle = extras != null ? extras.getBundle(key) : null;
            // Each extra config contributes exactly one value, wrapped in a single-element list.
            // Its own scarcity flags are passed through, unlike the format-based signals above.
            List configList = Collections.singletonList(conf.value);
            boolean isNonContentScarce = conf.isNonContentScarce;
            boolean isNonSchedulerScarce = conf.isNonSchedulerScarce;

            ListenableFuture future2 = signalFetcher.fetchSignals(key, configList, configBundle, isNonContentScarce, isNonSchedulerScarce);

            signal_futures.add(future2);
        }

        // The callable receives the same futures list that was joined, plus the extras bundle, and
        // runs on the fetcher's executor.
        JoinedFutures joined = FutureJoiner.join(signal_futures);
        SignalResultCallable callable = new SignalResultCallable(signal_futures, zza);
        return joined.combine(signalFetcher.executor, callable);
    }
}

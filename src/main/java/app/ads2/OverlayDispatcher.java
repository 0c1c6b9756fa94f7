package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;

/**
 * Tagged dispatcher: kind decides which payload type each interface method expects. No method
 * checks kind before casting payload, so a mismatched kind and payload fail with
 * ClassCastException.
 */
public final class OverlayDispatcher implements ByteArrayCallback, ThrowingConsumer, DataSource, RemoteCallback2, Consumer {
    public final int kind;
    public final Object payload;

    /**
     * Kind 1 carries the KeywordFlags state that onResult advances. accept has no branch for kind
     * 1, so it falls through to the PendingRequest case there.
     */
    public OverlayDispatcher(KeywordFlags flags) {
        this.kind = 1;
        this.payload = flags;
    }

    // Advances the held state and writes its 64 words little-endian into output.
    @Override
    public final void onResult(byte[] input, byte[] output) {
        // input is never read; output depends only on the state object, which is changed in place.
        // Two calls on the same state therefore give different bytes, and calls sharing one state
        // are not isolated from each other.
        KeywordFlags state = (KeywordFlags) this.payload;
        int base = state.hidden0;
        int word45 = state.word45;
        // masked and remainder split the bits of base by word45: masked keeps the bits where
        // word45 is 0, remainder the bits where it is 1. Example: base 0b1100 and word45 0b1010
        // give masked 0b0100 and remainder 0b1000.
        int masked = ~word45 & base;
        state.hidden1 = masked;
        int remainder = ~masked & base;
        state.hidden2 = remainder;
        // Old field values (prev3, base, prev7, prev10 and others) are captured before they are
        // overwritten further down. Moving any write above a read of the same field changes every
        // later result.
        int prev3 = state.hidden3;
        int word53 = state.word53;
        int mixed4 = state.hidden4 ^ masked;
        state.hidden4 = mixed4;
        // Java binds & before ^ before |, so this is ((prev3 | remainder) & ~word53) ^ mixed4.
        // That value is stored in hidden5, then xored into hidden6.
        int sum6 = state.hidden6 = (state.hidden5 = (prev3 | remainder) & ~word53 ^ mixed4) ^ state.hidden6;
        int prev7 = state.hidden7;
        int word7 = state.word7;
        // hidden8 is read here and replaced only two statements later; swapping them would feed
        // next8 into next7.
        int next7 = state.hidden7 = (mixed4 ^ prev7) & word7 ^ state.hidden8;
        int next8 = state.hidden9 ^ (masked ^ prev3) & word53;
        state.hidden8 = next8;
        int prev10 = state.hidden10;
        int word22 = state.word22 = next7 ^ (next8 ^ word7 & next8 | prev10) ^ state.word22;
        int union = prev3 | masked;
        int fold = (~(state.hidden11 ^ (base ^ union)) & word7 ^ state.hidden12) & ~prev10;
        int inverted3 = ~prev3;
        int prev13 = state.hidden13;
        // hidden16 and hidden17 are read here in their old form; both are reassigned below.
        int folded14 = (state.hidden14 = state.hidden14 & ~base ^ state.hidden15) ^ state.hidden16 ^ state.hidden17;
        int prev18 = state.hidden18;
        int prev19 = state.hidden19;
        int word62 = (state.hidden16 = prev19 ^ (prev18 | folded14)) ^ state.word62;
        state.word62 = word62;
        int word52 = folded14 & prev18 ^ prev19 ^ state.word52;
        state.word52 = word52;
        // next0 becomes the new hidden0, while base keeps the previous value for its remaining
        // uses.
        int next0 = base ^ word45;
        state.hidden0 = next0;
        int partial = ((state.hidden17 = (prev3 | next0) ^ next0) ^ ~(union ^ prev13) & word53) & word7;
        int word4 = (state.hidden20 = sum6 ^ (prev10 | remainder ^ (state.hidden20 ^ next0) & word53 & word7)) ^ state.word4;
        state.word4 = word4;
        // next3 is built from the new hidden0, so it must stay after that update.
        int next3 = prev3 ^ next0;
        state.hidden3 = next3;
        // The innermost assignments run first. hidden21 is xored with next3 and hidden12 is
        // replaced, then hidden22 is built from both. The whole result is inverted before it is
        // stored in word2.
        int word2 = ~((state.hidden22 = (state.hidden12 = ~(~(masked & inverted3 ^ word45) & word53 ^ (next0 & inverted3 ^ masked)) & word7
                ^ (state.hidden21 ^= next3)) ^ state.hidden22) ^ state.word2);
        state.word2 = word2;
        // The chain assigns hidden23, then hidden9, then hidden11. Both hidden9 and hidden11 were
        // read above in their old form, so this must remain the last update.
        int word16 = (state.hidden11 = (state.hidden9 = (state.hidden23 = (next0 ^ state.hidden23) & word53 ^ next3) ^ partial) ^ fold) ^ state.word16;
        state.word16 = word16;
        // Serialization runs after all updates. word2, word4, word16, word22, word52 and word62 go
        // out in their new form; every other word goes out unchanged. output needs at least 256
        // bytes (64 words of 4). A shorter array throws partway through, after the state has
        // already advanced.
        output[0] = (byte) (state.word0 & 255);
        output[1] = (byte) (state.word0 >>> 8 & 255);
        output[2] = (byte) (state.word0 >>> 16 & 255);
        // Each word is written low byte first. The byte cast keeps only the low 8 bits, so >> 24
        // needs no mask. Example: 0x12345678 gives bytes 78 56 34 12.
        output[3] = (byte) (state.word0 >> 24);
        output[4] = (byte) (state.word1 & 255);
        output[5] = (byte) (state.word1 >>> 8 & 255);
        output[6] = (byte) (state.word1 >>> 16 & 255);
        output[7] = (byte) (state.word1 >> 24);
        output[8] = (byte) (state.word2 & 255);
        output[9] = (byte) (state.word2 >>> 8 & 255);
        output[10] = (byte) (state.word2 >>> 16 & 255);
        output[11] = (byte) (state.word2 >> 24);
        output[12] = (byte) (state.word3 & 255);
        output[13] = (byte) (state.word3 >>> 8 & 255);
        output[14] = (byte) (state.word3 >>> 16 & 255);
        output[15] = (byte) (state.word3 >> 24);
        output[16] = (byte) (state.word4 & 255);
        output[17] = (byte) (state.word4 >>> 8 & 255);
        output[18] = (byte) (state.word4 >>> 16 & 255);
        output[19] = (byte) (state.word4 >> 24);
        output[20] = (byte) (state.word5 & 255);
        output[21] = (byte) (state.word5 >>> 8 & 255);
        output[22] = (byte) (state.word5 >>> 16 & 255);
        output[23] = (byte) (state.word5 >> 24);
        output[24] = (byte) (state.word6 & 255);
        output[25] = (byte) (state.word6 >>> 8 & 255);
        output[26] = (byte) (state.word6 >>> 16 & 255);
        output[27] = (byte) (state.word6 >> 24);
        output[28] = (byte) (state.word7 & 255);
        output[29] = (byte) (state.word7 >>> 8 & 255);
        output[30] = (byte) (state.word7 >>> 16 & 255);
        output[31] = (byte) (state.word7 >> 24);
        output[32] = (byte) (state.word8 & 255);
        output[33] = (byte) (state.word8 >>> 8 & 255);
        output[34] = (byte) (state.word8 >>> 16 & 255);
        output[35] = (byte) (state.word8 >> 24);
        output[36] = (byte) (state.word9 & 255);
        output[37] = (byte) (state.word9 >>> 8 & 255);
        output[38] = (byte) (state.word9 >>> 16 & 255);
        output[39] = (byte) (state.word9 >> 24);
        output[40] = (byte) (state.word10 & 255);
        output[41] = (byte) (state.word10 >>> 8 & 255);
        output[42] = (byte) (state.word10 >>> 16 & 255);
        output[43] = (byte) (state.word10 >> 24);
        output[44] = (byte) (state.word11 & 255);
        output[45] = (byte) (state.word11 >>> 8 & 255);
        output[46] = (byte) (state.word11 >>> 16 & 255);
        output[47] = (byte) (state.word11 >> 24);
        output[48] = (byte) (state.word12 & 255);
        output[49] = (byte) (state.word12 >>> 8 & 255);
        output[50] = (byte) (state.word12 >>> 16 & 255);
        output[51] = (byte) (state.word12 >> 24);
        output[52] = (byte) (state.word13 & 255);
        output[53] = (byte) (state.word13 >>> 8 & 255);
        output[54] = (byte) (state.word13 >>> 16 & 255);
        output[55] = (byte) (state.word13 >> 24);
        output[56] = (byte) (state.word14 & 255);
        output[57] = (byte) (state.word14 >>> 8 & 255);
        output[58] = (byte) (state.word14 >>> 16 & 255);
        output[59] = (byte) (state.word14 >> 24);
        output[60] = (byte) (state.word15 & 255);
        output[61] = (byte) (state.word15 >>> 8 & 255);
        output[62] = (byte) (state.word15 >>> 16 & 255);
        output[63] = (byte) (state.word15 >> 24);
        output[64] = (byte) (state.word16 & 255);
        output[65] = (byte) (state.word16 >>> 8 & 255);
        output[66] = (byte) (state.word16 >>> 16 & 255);
        output[67] = (byte) (state.word16 >> 24);
        output[68] = (byte) (state.word17 & 255);
        output[69] = (byte) (state.word17 >>> 8 & 255);
        output[70] = (byte) (state.word17 >>> 16 & 255);
        output[71] = (byte) (state.word17 >> 24);
        output[72] = (byte) (state.word18 & 255);
        output[73] = (byte) (state.word18 >>> 8 & 255);
        output[74] = (byte) (state.word18 >>> 16 & 255);
        output[75] = (byte) (state.word18 >> 24);
        output[76] = (byte) (state.word19 & 255);
        output[77] = (byte) (state.word19 >>> 8 & 255);
        output[78] = (byte) (state.word19 >>> 16 & 255);
        output[79] = (byte) (state.word19 >> 24);
        output[80] = (byte) (state.word20 & 255);
        output[81] = (byte) (state.word20 >>> 8 & 255);
        output[82] = (byte) (state.word20 >>> 16 & 255);
        output[83] = (byte) (state.word20 >> 24);
        output[84] = (byte) (state.word21 & 255);
        output[85] = (byte) (state.word21 >>> 8 & 255);
        output[86] = (byte) (state.word21 >>> 16 & 255);
        output[87] = (byte) (state.word21 >> 24);
        output[88] = (byte) (state.word22 & 255);
        output[89] = (byte) (state.word22 >>> 8 & 255);
        output[90] = (byte) (state.word22 >>> 16 & 255);
        output[91] = (byte) (state.word22 >> 24);
        output[92] = (byte) (state.word23 & 255);
        output[93] = (byte) (state.word23 >>> 8 & 255);
        output[94] = (byte) (state.word23 >>> 16 & 255);
        output[95] = (byte) (state.word23 >> 24);
        output[96] = (byte) (state.word24 & 255);
        output[97] = (byte) (state.word24 >>> 8 & 255);
        output[98] = (byte) (state.word24 >>> 16 & 255);
        output[99] = (byte) (state.word24 >> 24);
        output[100] = (byte) (state.word25 & 255);
        output[101] = (byte) (state.word25 >>> 8 & 255);
        output[102] = (byte) (state.word25 >>> 16 & 255);
        output[103] = (byte) (state.word25 >> 24);
        output[104] = (byte) (state.word26 & 255);
        output[105] = (byte) (state.word26 >>> 8 & 255);
        output[106] = (byte) (state.word26 >>> 16 & 255);
        output[107] = (byte) (state.word26 >> 24);
        output[108] = (byte) (state.word27 & 255);
        output[109] = (byte) (state.word27 >>> 8 & 255);
        output[110] = (byte) (state.word27 >>> 16 & 255);
        output[111] = (byte) (state.word27 >> 24);
        output[112] = (byte) (state.word28 & 255);
        output[113] = (byte) (state.word28 >>> 8 & 255);
        output[114] = (byte) (state.word28 >>> 16 & 255);
        output[115] = (byte) (state.word28 >> 24);
        output[116] = (byte) (state.word29 & 255);
        output[117] = (byte) (state.word29 >>> 8 & 255);
        output[118] = (byte) (state.word29 >>> 16 & 255);
        output[119] = (byte) (state.word29 >> 24);
        output[120] = (byte) (state.word30 & 255);
        output[121] = (byte) (state.word30 >>> 8 & 255);
        output[122] = (byte) (state.word30 >>> 16 & 255);
        output[123] = (byte) (state.word30 >> 24);
        output[124] = (byte) (state.word31 & 255);
        output[125] = (byte) (state.word31 >>> 8 & 255);
        output[126] = (byte) (state.word31 >>> 16 & 255);
        output[127] = (byte) (state.word31 >> 24);
        output[128] = (byte) (state.word32 & 255);
        output[129] = (byte) (state.word32 >>> 8 & 255);
        output[130] = (byte) (state.word32 >>> 16 & 255);
        output[131] = (byte) (state.word32 >> 24);
        output[132] = (byte) (state.word33 & 255);
        output[133] = (byte) (state.word33 >>> 8 & 255);
        output[134] = (byte) (state.word33 >>> 16 & 255);
        output[135] = (byte) (state.word33 >> 24);
        output[136] = (byte) (state.word34 & 255);
        output[137] = (byte) (state.word34 >>> 8 & 255);
        output[138] = (byte) (state.word34 >>> 16 & 255);
        output[139] = (byte) (state.word34 >> 24);
        output[140] = (byte) (state.word35 & 255);
        output[141] = (byte) (state.word35 >>> 8 & 255);
        output[142] = (byte) (state.word35 >>> 16 & 255);
        output[143] = (byte) (state.word35 >> 24);
        output[144] = (byte) (state.word36 & 255);
        output[145] = (byte) (state.word36 >>> 8 & 255);
        output[146] = (byte) (state.word36 >>> 16 & 255);
        output[147] = (byte) (state.word36 >> 24);
        output[148] = (byte) (state.word37 & 255);
        output[149] = (byte) (state.word37 >>> 8 & 255);
        output[150] = (byte) (state.word37 >>> 16 & 255);
        output[151] = (byte) (state.word37 >> 24);
        output[152] = (byte) (state.word38 & 255);
        output[153] = (byte) (state.word38 >>> 8 & 255);
        output[154] = (byte) (state.word38 >>> 16 & 255);
        output[155] = (byte) (state.word38 >> 24);
        output[156] = (byte) (state.word39 & 255);
        output[157] = (byte) (state.word39 >>> 8 & 255);
        output[158] = (byte) (state.word39 >>> 16 & 255);
        output[159] = (byte) (state.word39 >> 24);
        output[160] = (byte) (state.word40 & 255);
        output[161] = (byte) (state.word40 >>> 8 & 255);
        output[162] = (byte) (state.word40 >>> 16 & 255);
        output[163] = (byte) (state.word40 >> 24);
        output[164] = (byte) (state.word41 & 255);
        output[165] = (byte) (state.word41 >>> 8 & 255);
        output[166] = (byte) (state.word41 >>> 16 & 255);
        output[167] = (byte) (state.word41 >> 24);
        output[168] = (byte) (state.word42 & 255);
        output[169] = (byte) (state.word42 >>> 8 & 255);
        output[170] = (byte) (state.word42 >>> 16 & 255);
        output[171] = (byte) (state.word42 >> 24);
        output[172] = (byte) (state.word43 & 255);
        output[173] = (byte) (state.word43 >>> 8 & 255);
        output[174] = (byte) (state.word43 >>> 16 & 255);
        output[175] = (byte) (state.word43 >> 24);
        output[176] = (byte) (state.word44 & 255);
        output[177] = (byte) (state.word44 >>> 8 & 255);
        output[178] = (byte) (state.word44 >>> 16 & 255);
        output[179] = (byte) (state.word44 >> 24);
        output[180] = (byte) (state.word45 & 255);
        output[181] = (byte) (state.word45 >>> 8 & 255);
        output[182] = (byte) (state.word45 >>> 16 & 255);
        output[183] = (byte) (state.word45 >> 24);
        output[184] = (byte) (state.word46 & 255);
        output[185] = (byte) (state.word46 >>> 8 & 255);
        output[186] = (byte) (state.word46 >>> 16 & 255);
        output[187] = (byte) (state.word46 >> 24);
        output[188] = (byte) (state.word47 & 255);
        output[189] = (byte) (state.word47 >>> 8 & 255);
        output[190] = (byte) (state.word47 >>> 16 & 255);
        output[191] = (byte) (state.word47 >> 24);
        output[192] = (byte) (state.word48 & 255);
        output[193] = (byte) (state.word48 >>> 8 & 255);
        output[194] = (byte) (state.word48 >>> 16 & 255);
        output[195] = (byte) (state.word48 >> 24);
        output[196] = (byte) (state.word49 & 255);
        output[197] = (byte) (state.word49 >>> 8 & 255);
        output[198] = (byte) (state.word49 >>> 16 & 255);
        output[199] = (byte) (state.word49 >> 24);
        output[200] = (byte) (state.word50 & 255);
        output[201] = (byte) (state.word50 >>> 8 & 255);
        output[202] = (byte) (state.word50 >>> 16 & 255);
        output[203] = (byte) (state.word50 >> 24);
        output[204] = (byte) (state.word51 & 255);
        output[205] = (byte) (state.word51 >>> 8 & 255);
        output[206] = (byte) (state.word51 >>> 16 & 255);
        output[207] = (byte) (state.word51 >> 24);
        output[208] = (byte) (state.word52 & 255);
        output[209] = (byte) (state.word52 >>> 8 & 255);
        output[210] = (byte) (state.word52 >>> 16 & 255);
        output[211] = (byte) (state.word52 >> 24);
        output[212] = (byte) (state.word53 & 255);
        output[213] = (byte) (state.word53 >>> 8 & 255);
        output[214] = (byte) (state.word53 >>> 16 & 255);
        output[215] = (byte) (state.word53 >> 24);
        output[216] = (byte) (state.word54 & 255);
        output[217] = (byte) (state.word54 >>> 8 & 255);
        output[218] = (byte) (state.word54 >>> 16 & 255);
        output[219] = (byte) (state.word54 >> 24);
        output[220] = (byte) (state.word55 & 255);
        output[221] = (byte) (state.word55 >>> 8 & 255);
        output[222] = (byte) (state.word55 >>> 16 & 255);
        output[223] = (byte) (state.word55 >> 24);
        output[224] = (byte) (state.word56 & 255);
        output[225] = (byte) (state.word56 >>> 8 & 255);
        output[226] = (byte) (state.word56 >>> 16 & 255);
        output[227] = (byte) (state.word56 >> 24);
        output[228] = (byte) (state.word57 & 255);
        output[229] = (byte) (state.word57 >>> 8 & 255);
        output[230] = (byte) (state.word57 >>> 16 & 255);
        output[231] = (byte) (state.word57 >> 24);
        output[232] = (byte) (state.word58 & 255);
        output[233] = (byte) (state.word58 >>> 8 & 255);
        output[234] = (byte) (state.word58 >>> 16 & 255);
        output[235] = (byte) (state.word58 >> 24);
        output[236] = (byte) (state.word59 & 255);
        output[237] = (byte) (state.word59 >>> 8 & 255);
        output[238] = (byte) (state.word59 >>> 16 & 255);
        output[239] = (byte) (state.word59 >> 24);
        output[240] = (byte) (state.word60 & 255);
        output[241] = (byte) (state.word60 >>> 8 & 255);
        output[242] = (byte) (state.word60 >>> 16 & 255);
        output[243] = (byte) (state.word60 >> 24);
        output[244] = (byte) (state.word61 & 255);
        output[245] = (byte) (state.word61 >>> 8 & 255);
        output[246] = (byte) (state.word61 >>> 16 & 255);
        output[247] = (byte) (state.word61 >> 24);
        output[248] = (byte) (state.word62 & 255);
        output[249] = (byte) (state.word62 >>> 8 & 255);
        output[250] = (byte) (state.word62 >>> 16 & 255);
        output[251] = (byte) (state.word62 >> 24);
        output[252] = (byte) (state.word63 & 255);
        output[253] = (byte) (state.word63 >>> 8 & 255);
        output[254] = (byte) (state.word63 >>> 16 & 255);
        output[255] = (byte) (state.word63 >> 24);
    }

    // Hands the stored payload to the target, chosen by kind.
    @Override
    public final void accept(Object target) {
        // Kinds 4, 5 and 7 each need a target of the matching listener type. Any other kind,
        // including 1, takes the PendingRequest branch, so its payload must be a PendingRequest.
        int kind = this.kind;
        Object payload = this.payload;
        if (kind == 4) {
            zze error = (zze) payload;
            ((AdErrorListener2) target).onAdError(error);
        } else if (kind == 5) {
            AdRequestParcel request = (AdRequestParcel) payload;
            ((Listener5) target).onAdRequest(request);
        } else if (kind == 7) {
            AdPayload adPayload = (AdPayload) payload;
            ((RemoteAdCallback) target).onAdEvent(adPayload);
        } else {
            PendingRequest request = (PendingRequest) payload;
            PlayerEventListener listener = (PlayerEventListener) target;
            int level = ConfigConstants2.level;
            listener.onData(request.data);
        }
    }

    public OverlayDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void openOverlay(boolean unused, Context context, TimeoutAdListener listener) {
        // The cast to Deferred is outside the try, so a wrong payload type reaches the caller.
        // Anything thrown inside, including a wrong value type from get, is swallowed and the
        // overlay simply does not open.
        Deferred deferred = (Deferred) this.payload;
        try {
            zzt.zzi();
            zzm.zza(context, (AdOverlayInfoParcel) deferred.get(), true);
        } catch (Exception e) {
        }
    }
}

/*
 * Keeps one payload object with an integer kind and lets a single instance serve as several
 * callback types, each method casting the payload to the type it needs. accept switches on kind
 * and forwards the payload to onAdError, onAdRequest or onAdEvent, or a request's data field to
 * onData. openOverlay resolves a Deferred payload into an AdOverlayInfoParcel and hands it, with
 * the context, to zzm.zza. onResult treats the payload as a KeywordFlags state, updates a set of
 * its words with bitwise mixing and writes 64 of them into a 256-byte output.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;

/**
 * Every interface method reads the same payload field, so on a given instance only the methods
 * whose cast matches that payload can run; the others throw ClassCastException.
 */
public final class OverlayDispatcher implements ByteArrayCallback, ThrowingConsumer, DataSource, RemoteCallback2, Consumer {
    /**
     * Selects the branch in accept: 4, 5 and 7 each have their own target type, and any other
     * value takes the PendingRequest branch. No other method reads it.
     */
    public final int kind;
    /**
     * Held as Object and cast on each use; because it is final, a KeywordFlags payload is changed
     * in place by onResult rather than replaced.
     */
    public final Object payload;

    /**
     * Builds the instance onResult works on: kind is fixed to 1 and the KeywordFlags reference is
     * stored, so every onResult call advances that same object.
     */
    public OverlayDispatcher(KeywordFlags flags) {
        this.kind = 1;
        this.payload = flags;
    }

    // Advances the held state and writes its 64 words little-endian into output.
    @Override
    public final void onResult(byte[] input, byte[] output) {
        // The cast has no kind check; a payload that is not a KeywordFlags fails here before any
        // field is touched.
        KeywordFlags state = (KeywordFlags) this.payload;
        // base and word45 are the old lowI0 and lowC; lowC is never written in this method, while
        // lowI0 is replaced later, so base must be captured now.
        int base = state.lowI0;
        int word45 = state.lowC;
        // masked keeps the bits of base that lowC lacks: with base 12 (1100) and word45 10 (1010),
        // masked is 4 (0100).
        int masked = ~word45 & base;
        state.lowI1 = masked;
        // remainder is the other share of base and equals base & word45: in the same example 12 &
        // ~4 gives 8, so masked | remainder rebuilds base and the two never share a bit.
        int remainder = ~masked & base;
        state.lowJ = remainder;
        // prev3 holds lowJ0 before it becomes next3; word53 (lowE1) is only read in this method
        // and serves as a mask in several later terms.
        int prev3 = state.lowJ0;
        int word53 = state.lowE1;
        // lowJ1 is toggled by masked, and the new value also feeds lowK and next7.
        int mixed4 = state.lowJ1 ^ masked;
        state.lowJ1 = mixed4;
        // Java binds & before ^ before |, so this is ((prev3 | remainder) & ~word53) ^ mixed4.
        // That value is stored in lowK, then xored into lowK0.
        int sum6 = state.lowK0 = (state.lowK = (prev3 | remainder) & ~word53 ^ mixed4) ^ state.lowK0;
        // prev7 is the old lowK1, which next7 replaces; word7 (kwDefault) is another mask that is
        // read here but never written.
        int prev7 = state.lowK1;
        int word7 = state.kwDefault;
        // lowL is read here and replaced only two statements later; swapping them would feed
        // next8 into next7.
        int next7 = state.lowK1 = (mixed4 ^ prev7) & word7 ^ state.lowL;
        // & binds before ^, so this is lowL0 ^ ((masked ^ prev3) & word53): only bits allowed by
        // word53 are flipped into the old lowL0.
        int next8 = state.lowL0 ^ (masked ^ prev3) & word53;
        state.lowL = next8;
        // prev10 is lowL1, which this method only reads; it appears in the kwPackage, fold and
        // lowP terms.
        int prev10 = state.lowL1;
        // The inner part parses as ((next8 ^ (word7 & next8)) | prev10), and x ^ (w & x) equals x
        // & ~w; with next8 1111 and word7 0101 that xor gives 1010 before prev10 is ored in.
        int word22 = state.kwPackage = next7 ^ (next8 ^ word7 & next8 | prev10) ^ state.kwPackage;
        // union is computed once from the old lowJ0 and reused by fold and by partial.
        int union = prev3 | masked;
        // fold reads lowM and lowM0 before the word2 and word16 chains overwrite them, and it is
        // used only in the final chain, where it is xored into the new lowM.
        int fold = (~(state.lowM ^ (base ^ union)) & word7 ^ state.lowM0) & ~prev10;
        int inverted3 = ~prev3;
        int prev13 = state.lowM1;
        // lowN1 and lowO are read here in their old form; both are reassigned below.
        int folded14 = (state.lowN = state.lowN & ~base ^ state.lowN0) ^ state.lowN1 ^ state.lowO;
        // prev18 and prev19 are lowO0 and lowO1, which stay unchanged here; both shape the new
        // lowN1 and the lowE0 update.
        int prev18 = state.lowO0;
        int prev19 = state.lowO1;
        // The new lowN1 is xored into lowH1, so word62 is new lowN1 ^ old lowH1 and becomes the
        // stored lowH1.
        int word62 = (state.lowN1 = prev19 ^ (prev18 | folded14)) ^ state.lowH1;
        state.lowH1 = word62;
        // Parses as ((folded14 & prev18) ^ prev19) ^ lowE0, so lowE0 is toggled in place by a
        // value built from the new lowN.
        int word52 = folded14 & prev18 ^ prev19 ^ state.lowE0;
        state.lowE0 = word52;
        // next0 becomes the new lowI0, while base keeps the previous value for its remaining
        // uses.
        int next0 = base ^ word45;
        // With base 12 and word45 10 the new lowI0 is 6; lowO, lowP, next3 and the word2 chain all
        // read this new value.
        state.lowI0 = next0;
        // (prev3 | next0) ^ next0 equals prev3 & ~next0 and is stored as lowO: with prev3 0110 and
        // next0 0011 it is 0100. partial xors that with ~(union ^ prev13) & word53, limits it to
        // word7 and waits for the final chain.
        int partial = ((state.lowO = (prev3 | next0) ^ next0) ^ ~(union ^ prev13) & word53) & word7;
        // The right side reads the old lowP before the new one is stored, and sum6 is the lowK0
        // value from the start of the update; kwClass is then toggled by the new lowP.
        int word4 = (state.lowP = sum6 ^ (prev10 | remainder ^ (state.lowP ^ next0) & word53 & word7)) ^ state.kwClass;
        state.kwClass = word4;
        // next3 is built from the new lowI0, so it must stay after that update.
        int next3 = prev3 ^ next0;
        // From here lowJ0 holds next3, which is also xored into lowP0 and lowQ in the next two
        // chains.
        state.lowJ0 = next3;
        // The innermost assignments run first. lowP0 is xored with next3 and lowM0 is
        // replaced, then lowP1 is built from both. The whole result is inverted before it is
        // stored in word2.
        int word2 = ~((state.lowP1 = (state.lowM0 = ~(~(masked & inverted3 ^ word45) & word53 ^ (next0 & inverted3 ^ masked)) & word7
                ^ (state.lowP0 ^= next3)) ^ state.lowP1) ^ state.kwCase);
        // Because the old kwCase sits inside the inversion, the stored value is ~(new lowP1 ^ old
        // kwCase), which equals new lowP1 ^ ~old kwCase.
        state.kwCase = word2;
        // The chain assigns lowQ, then lowL0, then lowM. Both lowL0 and lowM were
        // read above in their old form, so this must remain the last update.
        int word16 = (state.lowM = (state.lowL0 = (state.lowQ = (next0 ^ state.lowQ) & word53 ^ next3) ^ partial) ^ fold) ^ state.kwImplements;
        state.kwImplements = word16;
        // Each word becomes four bytes, low byte first: kwAbstract 0x12345678 gives 0x78, 0x56,
        // 0x34, 0x12. All updates are finished before this point; of the words changed above only
        // kwPackage, kwClass, kwCase, kwImplements, lowE0 and lowH1 are emitted, and the rest stay
        // in the state for the next call.
        output[0] = (byte) (state.kwAbstract & 255);
        output[1] = (byte) (state.kwAbstract >>> 8 & 255);
        output[2] = (byte) (state.kwAbstract >>> 16 & 255);
        // The top byte uses a signed shift, but the cast keeps only the low 8 bits, so the result
        // matches >>> 24; for -1 all four bytes are 0xFF (byte -1).
        output[3] = (byte) (state.kwAbstract >> 24);
        output[4] = (byte) (state.kwBreak & 255);
        output[5] = (byte) (state.kwBreak >>> 8 & 255);
        output[6] = (byte) (state.kwBreak >>> 16 & 255);
        output[7] = (byte) (state.kwBreak >> 24);
        output[8] = (byte) (state.kwCase & 255);
        output[9] = (byte) (state.kwCase >>> 8 & 255);
        output[10] = (byte) (state.kwCase >>> 16 & 255);
        output[11] = (byte) (state.kwCase >> 24);
        output[12] = (byte) (state.kwCatch & 255);
        output[13] = (byte) (state.kwCatch >>> 8 & 255);
        output[14] = (byte) (state.kwCatch >>> 16 & 255);
        output[15] = (byte) (state.kwCatch >> 24);
        output[16] = (byte) (state.kwClass & 255);
        output[17] = (byte) (state.kwClass >>> 8 & 255);
        output[18] = (byte) (state.kwClass >>> 16 & 255);
        output[19] = (byte) (state.kwClass >> 24);
        output[20] = (byte) (state.kwConst & 255);
        output[21] = (byte) (state.kwConst >>> 8 & 255);
        output[22] = (byte) (state.kwConst >>> 16 & 255);
        output[23] = (byte) (state.kwConst >> 24);
        output[24] = (byte) (state.kwContinue & 255);
        output[25] = (byte) (state.kwContinue >>> 8 & 255);
        output[26] = (byte) (state.kwContinue >>> 16 & 255);
        output[27] = (byte) (state.kwContinue >> 24);
        // kwDefault, the word7 mask above, is emitted unchanged.
        output[28] = (byte) (state.kwDefault & 255);
        output[29] = (byte) (state.kwDefault >>> 8 & 255);
        output[30] = (byte) (state.kwDefault >>> 16 & 255);
        output[31] = (byte) (state.kwDefault >> 24);
        output[32] = (byte) (state.kwDo & 255);
        output[33] = (byte) (state.kwDo >>> 8 & 255);
        output[34] = (byte) (state.kwDo >>> 16 & 255);
        output[35] = (byte) (state.kwDo >> 24);
        output[36] = (byte) (state.kwElse & 255);
        output[37] = (byte) (state.kwElse >>> 8 & 255);
        output[38] = (byte) (state.kwElse >>> 16 & 255);
        output[39] = (byte) (state.kwElse >> 24);
        output[40] = (byte) (state.kwExtends & 255);
        output[41] = (byte) (state.kwExtends >>> 8 & 255);
        output[42] = (byte) (state.kwExtends >>> 16 & 255);
        output[43] = (byte) (state.kwExtends >> 24);
        output[44] = (byte) (state.kwFinal & 255);
        output[45] = (byte) (state.kwFinal >>> 8 & 255);
        output[46] = (byte) (state.kwFinal >>> 16 & 255);
        output[47] = (byte) (state.kwFinal >> 24);
        output[48] = (byte) (state.kwFinally & 255);
        output[49] = (byte) (state.kwFinally >>> 8 & 255);
        output[50] = (byte) (state.kwFinally >>> 16 & 255);
        output[51] = (byte) (state.kwFinally >> 24);
        output[52] = (byte) (state.kwFor & 255);
        output[53] = (byte) (state.kwFor >>> 8 & 255);
        output[54] = (byte) (state.kwFor >>> 16 & 255);
        output[55] = (byte) (state.kwFor >> 24);
        output[56] = (byte) (state.kwGoto & 255);
        output[57] = (byte) (state.kwGoto >>> 8 & 255);
        output[58] = (byte) (state.kwGoto >>> 16 & 255);
        output[59] = (byte) (state.kwGoto >> 24);
        output[60] = (byte) (state.kwIf & 255);
        output[61] = (byte) (state.kwIf >>> 8 & 255);
        output[62] = (byte) (state.kwIf >>> 16 & 255);
        output[63] = (byte) (state.kwIf >> 24);
        // kwImplements, the last word updated, fills bytes 64 to 67.
        output[64] = (byte) (state.kwImplements & 255);
        output[65] = (byte) (state.kwImplements >>> 8 & 255);
        output[66] = (byte) (state.kwImplements >>> 16 & 255);
        output[67] = (byte) (state.kwImplements >> 24);
        output[68] = (byte) (state.kwImport & 255);
        output[69] = (byte) (state.kwImport >>> 8 & 255);
        output[70] = (byte) (state.kwImport >>> 16 & 255);
        output[71] = (byte) (state.kwImport >> 24);
        output[72] = (byte) (state.kwInstanceof & 255);
        output[73] = (byte) (state.kwInstanceof >>> 8 & 255);
        output[74] = (byte) (state.kwInstanceof >>> 16 & 255);
        output[75] = (byte) (state.kwInstanceof >> 24);
        output[76] = (byte) (state.kwInterface & 255);
        output[77] = (byte) (state.kwInterface >>> 8 & 255);
        output[78] = (byte) (state.kwInterface >>> 16 & 255);
        output[79] = (byte) (state.kwInterface >> 24);
        output[80] = (byte) (state.kwNative & 255);
        output[81] = (byte) (state.kwNative >>> 8 & 255);
        output[82] = (byte) (state.kwNative >>> 16 & 255);
        output[83] = (byte) (state.kwNative >> 24);
        output[84] = (byte) (state.kwNew & 255);
        output[85] = (byte) (state.kwNew >>> 8 & 255);
        output[86] = (byte) (state.kwNew >>> 16 & 255);
        output[87] = (byte) (state.kwNew >> 24);
        output[88] = (byte) (state.kwPackage & 255);
        output[89] = (byte) (state.kwPackage >>> 8 & 255);
        output[90] = (byte) (state.kwPackage >>> 16 & 255);
        output[91] = (byte) (state.kwPackage >> 24);
        output[92] = (byte) (state.kwPrivate & 255);
        output[93] = (byte) (state.kwPrivate >>> 8 & 255);
        output[94] = (byte) (state.kwPrivate >>> 16 & 255);
        output[95] = (byte) (state.kwPrivate >> 24);
        output[96] = (byte) (state.kwProtected & 255);
        output[97] = (byte) (state.kwProtected >>> 8 & 255);
        output[98] = (byte) (state.kwProtected >>> 16 & 255);
        output[99] = (byte) (state.kwProtected >> 24);
        output[100] = (byte) (state.kwPublic & 255);
        output[101] = (byte) (state.kwPublic >>> 8 & 255);
        output[102] = (byte) (state.kwPublic >>> 16 & 255);
        output[103] = (byte) (state.kwPublic >> 24);
        output[104] = (byte) (state.kwReturn & 255);
        output[105] = (byte) (state.kwReturn >>> 8 & 255);
        output[106] = (byte) (state.kwReturn >>> 16 & 255);
        output[107] = (byte) (state.kwReturn >> 24);
        output[108] = (byte) (state.kwStatic & 255);
        output[109] = (byte) (state.kwStatic >>> 8 & 255);
        output[110] = (byte) (state.kwStatic >>> 16 & 255);
        output[111] = (byte) (state.kwStatic >> 24);
        output[112] = (byte) (state.kwStrictfp & 255);
        output[113] = (byte) (state.kwStrictfp >>> 8 & 255);
        output[114] = (byte) (state.kwStrictfp >>> 16 & 255);
        output[115] = (byte) (state.kwStrictfp >> 24);
        output[116] = (byte) (state.kwSuper & 255);
        output[117] = (byte) (state.kwSuper >>> 8 & 255);
        output[118] = (byte) (state.kwSuper >>> 16 & 255);
        output[119] = (byte) (state.kwSuper >> 24);
        output[120] = (byte) (state.kwSwitch & 255);
        output[121] = (byte) (state.kwSwitch >>> 8 & 255);
        output[122] = (byte) (state.kwSwitch >>> 16 & 255);
        output[123] = (byte) (state.kwSwitch >> 24);
        output[124] = (byte) (state.kwSynchronized & 255);
        output[125] = (byte) (state.kwSynchronized >>> 8 & 255);
        output[126] = (byte) (state.kwSynchronized >>> 16 & 255);
        output[127] = (byte) (state.kwSynchronized >> 24);
        output[128] = (byte) (state.kwThis & 255);
        output[129] = (byte) (state.kwThis >>> 8 & 255);
        output[130] = (byte) (state.kwThis >>> 16 & 255);
        output[131] = (byte) (state.kwThis >> 24);
        output[132] = (byte) (state.kwThrow & 255);
        output[133] = (byte) (state.kwThrow >>> 8 & 255);
        output[134] = (byte) (state.kwThrow >>> 16 & 255);
        output[135] = (byte) (state.kwThrow >> 24);
        output[136] = (byte) (state.kwThrows & 255);
        output[137] = (byte) (state.kwThrows >>> 8 & 255);
        output[138] = (byte) (state.kwThrows >>> 16 & 255);
        output[139] = (byte) (state.kwThrows >> 24);
        output[140] = (byte) (state.kwTransient & 255);
        output[141] = (byte) (state.kwTransient >>> 8 & 255);
        output[142] = (byte) (state.kwTransient >>> 16 & 255);
        output[143] = (byte) (state.kwTransient >> 24);
        output[144] = (byte) (state.kwTry & 255);
        output[145] = (byte) (state.kwTry >>> 8 & 255);
        output[146] = (byte) (state.kwTry >>> 16 & 255);
        output[147] = (byte) (state.kwTry >> 24);
        output[148] = (byte) (state.kwVolatile & 255);
        output[149] = (byte) (state.kwVolatile >>> 8 & 255);
        output[150] = (byte) (state.kwVolatile >>> 16 & 255);
        output[151] = (byte) (state.kwVolatile >> 24);
        // kwWhile is the 39th and last kw word, ending at byte 155.
        output[152] = (byte) (state.kwWhile & 255);
        output[153] = (byte) (state.kwWhile >>> 8 & 255);
        output[154] = (byte) (state.kwWhile >>> 16 & 255);
        output[155] = (byte) (state.kwWhile >> 24);
        // The low-prefixed words start at byte 156 and fill the remaining 25 slots up to byte 255.
        output[156] = (byte) (state.lowA & 255);
        output[157] = (byte) (state.lowA >>> 8 & 255);
        output[158] = (byte) (state.lowA >>> 16 & 255);
        output[159] = (byte) (state.lowA >> 24);
        output[160] = (byte) (state.lowA0 & 255);
        output[161] = (byte) (state.lowA0 >>> 8 & 255);
        output[162] = (byte) (state.lowA0 >>> 16 & 255);
        output[163] = (byte) (state.lowA0 >> 24);
        output[164] = (byte) (state.lowA1 & 255);
        output[165] = (byte) (state.lowA1 >>> 8 & 255);
        output[166] = (byte) (state.lowA1 >>> 16 & 255);
        output[167] = (byte) (state.lowA1 >> 24);
        output[168] = (byte) (state.lowB & 255);
        output[169] = (byte) (state.lowB >>> 8 & 255);
        output[170] = (byte) (state.lowB >>> 16 & 255);
        output[171] = (byte) (state.lowB >> 24);
        output[172] = (byte) (state.lowB0 & 255);
        output[173] = (byte) (state.lowB0 >>> 8 & 255);
        output[174] = (byte) (state.lowB0 >>> 16 & 255);
        output[175] = (byte) (state.lowB0 >> 24);
        output[176] = (byte) (state.lowB1 & 255);
        output[177] = (byte) (state.lowB1 >>> 8 & 255);
        output[178] = (byte) (state.lowB1 >>> 16 & 255);
        output[179] = (byte) (state.lowB1 >> 24);
        // lowC, the word45 input, is emitted unchanged at bytes 180 to 183.
        output[180] = (byte) (state.lowC & 255);
        output[181] = (byte) (state.lowC >>> 8 & 255);
        output[182] = (byte) (state.lowC >>> 16 & 255);
        output[183] = (byte) (state.lowC >> 24);
        output[184] = (byte) (state.lowC0 & 255);
        output[185] = (byte) (state.lowC0 >>> 8 & 255);
        output[186] = (byte) (state.lowC0 >>> 16 & 255);
        output[187] = (byte) (state.lowC0 >> 24);
        output[188] = (byte) (state.lowC1 & 255);
        output[189] = (byte) (state.lowC1 >>> 8 & 255);
        output[190] = (byte) (state.lowC1 >>> 16 & 255);
        output[191] = (byte) (state.lowC1 >> 24);
        output[192] = (byte) (state.lowD & 255);
        output[193] = (byte) (state.lowD >>> 8 & 255);
        output[194] = (byte) (state.lowD >>> 16 & 255);
        output[195] = (byte) (state.lowD >> 24);
        output[196] = (byte) (state.lowD0 & 255);
        output[197] = (byte) (state.lowD0 >>> 8 & 255);
        output[198] = (byte) (state.lowD0 >>> 16 & 255);
        output[199] = (byte) (state.lowD0 >> 24);
        output[200] = (byte) (state.lowD1 & 255);
        output[201] = (byte) (state.lowD1 >>> 8 & 255);
        output[202] = (byte) (state.lowD1 >>> 16 & 255);
        output[203] = (byte) (state.lowD1 >> 24);
        output[204] = (byte) (state.lowE & 255);
        output[205] = (byte) (state.lowE >>> 8 & 255);
        output[206] = (byte) (state.lowE >>> 16 & 255);
        output[207] = (byte) (state.lowE >> 24);
        output[208] = (byte) (state.lowE0 & 255);
        output[209] = (byte) (state.lowE0 >>> 8 & 255);
        output[210] = (byte) (state.lowE0 >>> 16 & 255);
        output[211] = (byte) (state.lowE0 >> 24);
        // lowE1 (word53) is only read above and is emitted as is.
        output[212] = (byte) (state.lowE1 & 255);
        output[213] = (byte) (state.lowE1 >>> 8 & 255);
        output[214] = (byte) (state.lowE1 >>> 16 & 255);
        output[215] = (byte) (state.lowE1 >> 24);
        output[216] = (byte) (state.lowF & 255);
        output[217] = (byte) (state.lowF >>> 8 & 255);
        output[218] = (byte) (state.lowF >>> 16 & 255);
        output[219] = (byte) (state.lowF >> 24);
        output[220] = (byte) (state.lowF0 & 255);
        output[221] = (byte) (state.lowF0 >>> 8 & 255);
        output[222] = (byte) (state.lowF0 >>> 16 & 255);
        output[223] = (byte) (state.lowF0 >> 24);
        output[224] = (byte) (state.lowF1 & 255);
        output[225] = (byte) (state.lowF1 >>> 8 & 255);
        output[226] = (byte) (state.lowF1 >>> 16 & 255);
        output[227] = (byte) (state.lowF1 >> 24);
        output[228] = (byte) (state.lowG & 255);
        output[229] = (byte) (state.lowG >>> 8 & 255);
        output[230] = (byte) (state.lowG >>> 16 & 255);
        output[231] = (byte) (state.lowG >> 24);
        output[232] = (byte) (state.lowG0 & 255);
        output[233] = (byte) (state.lowG0 >>> 8 & 255);
        output[234] = (byte) (state.lowG0 >>> 16 & 255);
        output[235] = (byte) (state.lowG0 >> 24);
        output[236] = (byte) (state.lowG1 & 255);
        output[237] = (byte) (state.lowG1 >>> 8 & 255);
        output[238] = (byte) (state.lowG1 >>> 16 & 255);
        output[239] = (byte) (state.lowG1 >> 24);
        output[240] = (byte) (state.lowH & 255);
        output[241] = (byte) (state.lowH >>> 8 & 255);
        output[242] = (byte) (state.lowH >>> 16 & 255);
        output[243] = (byte) (state.lowH >> 24);
        output[244] = (byte) (state.lowH0 & 255);
        output[245] = (byte) (state.lowH0 >>> 8 & 255);
        output[246] = (byte) (state.lowH0 >>> 16 & 255);
        output[247] = (byte) (state.lowH0 >> 24);
        output[248] = (byte) (state.lowH1 & 255);
        output[249] = (byte) (state.lowH1 >>> 8 & 255);
        output[250] = (byte) (state.lowH1 >>> 16 & 255);
        output[251] = (byte) (state.lowH1 >> 24);
        // lowI, not the updated lowI0, is the last word and writes index 255, so output must hold
        // at least 256 bytes; a shorter array throws ArrayIndexOutOfBoundsException only after the
        // state has been advanced and the earlier bytes written.
        output[252] = (byte) (state.lowI & 255);
        output[253] = (byte) (state.lowI >>> 8 & 255);
        output[254] = (byte) (state.lowI >>> 16 & 255);
        output[255] = (byte) (state.lowI >> 24);
    }

    // Hands the stored payload to the target, chosen by kind.
    @Override
    public final void accept(Object target) {
        // Each branch casts payload to its own type and target to the listener type for that kind,
        // so a mismatch throws ClassCastException.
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
            // Every kind other than 4, 5 and 7 arrives here; the target must be a
            // PlayerEventListener, and only the request's data field is passed on, not the
            // request.
            PendingRequest request = (PendingRequest) payload;
            PlayerEventListener listener = (PlayerEventListener) target;
            int level = ConfigConstants2.level;
            listener.onData(request.data);
        }
    }

    /**
     * Nothing checks that payload suits kind: accept needs zze for 4, AdRequestParcel for 5,
     * AdPayload for 7 and PendingRequest otherwise, while openOverlay needs a Deferred and
     * onResult a KeywordFlags.
     */
    public OverlayDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void openOverlay(boolean unused, Context context, TimeoutAdListener listener) {
        // The Deferred is resolved inside the try, so an exception from get, from the cast to
        // AdOverlayInfoParcel or from zzm.zza is caught and dropped, and the caller gets no sign
        // of failure.
        Deferred deferred = (Deferred) this.payload;
        try {
            zzt.zzi();
            zzm.zza(context, (AdOverlayInfoParcel) deferred.get(), true);
        } catch (Exception e) {
        }
    }
}

/*
 * Holds a fixed array of twelve handler objects and a large set of public int fields. Each handler
 * is constructed with this instance, and some are also given two int arguments. No code in the
 * class reads or writes the int fields, so each one stays at zero until code holding a reference
 * to the object sets it.
 */
package app.ads2;

import app.ads.AdCallbackAdapter;
import api.client.ExecutorDelivery;

/**
 * Every field is public and mutable, and nothing in the class synchronizes access to them.
 */
public final class KeywordFlags {
    /**
     * Built once per instance, in declaration order, as part of construction. Each entry receives
     * this object while it is still being built, so the int fields below are still zero when the
     * handlers are created. Index 0 holds CallbackAdapter and index 11 holds OverlayDispatcher.
     */
    public final ByteArrayCallback[] handlers = new ByteArrayCallback[]{new CallbackAdapter(this, 1, 0), new OverrideConfig(this, 0, 0), new ExecutorDelivery(this, 2, 0), new AdCallbackAdapter(this, 2, 0), new MultiTypeAdapter(this), new KeywordHandler(this), new ViewFlagsHandler(this), new FlagLoader(this, 0, 0), new FlagsDataHandler(this), new TaskRunner(this), new FlagsBufferHandler(this), new OverlayDispatcher(this)};
    /**
     * Thirty-nine fields carry the kw prefix, in alphabetical order from kwAbstract to kwWhile.
     */
    public int kwAbstract;
    public int kwBreak;
    public int kwCase;
    public int kwCatch;
    public int kwClass;
    public int kwConst;
    public int kwContinue;
    public int kwDefault;
    public int kwDo;
    public int kwElse;
    public int kwExtends;
    public int kwFinal;
    public int kwFinally;
    public int kwFor;
    public int kwGoto;
    public int kwIf;
    public int kwImplements;
    public int kwImport;
    public int kwInstanceof;
    public int kwInterface;
    public int kwNative;
    public int kwNew;
    public int kwPackage;
    public int kwPrivate;
    public int kwProtected;
    public int kwPublic;
    public int kwReturn;
    public int kwStatic;
    public int kwStrictfp;
    public int kwSuper;
    public int kwSwitch;
    public int kwSynchronized;
    public int kwThis;
    public int kwThrow;
    public int kwThrows;
    public int kwTransient;
    public int kwTry;
    public int kwVolatile;
    public int kwWhile;
    /**
     * The low group has three fields for each letter A to Z (plain, 0 suffix and 1 suffix),
     * seventy-eight fields in all.
     */
    public int lowA;
    public int lowA0;
    public int lowA1;
    public int lowB;
    public int lowB0;
    public int lowB1;
    public int lowC;
    public int lowC0;
    public int lowC1;
    public int lowD;
    public int lowD0;
    public int lowD1;
    public int lowE;
    public int lowE0;
    public int lowE1;
    public int lowF;
    public int lowF0;
    public int lowF1;
    public int lowG;
    public int lowG0;
    public int lowG1;
    public int lowH;
    public int lowH0;
    public int lowH1;
    public int lowI;
    public int lowI0;
    public int lowI1;
    public int lowJ;
    public int lowJ0;
    public int lowJ1;
    public int lowK;
    public int lowK0;
    public int lowK1;
    public int lowL;
    public int lowL0;
    public int lowL1;
    public int lowM;
    public int lowM0;
    public int lowM1;
    public int lowN;
    public int lowN0;
    public int lowN1;
    public int lowO;
    public int lowO0;
    public int lowO1;
    public int lowP;
    public int lowP0;
    public int lowP1;
    public int lowQ;
    public int lowQ0;
    public int lowQ1;
    public int lowR;
    public int lowR0;
    public int lowR1;
    public int lowS;
    public int lowS0;
    public int lowS1;
    public int lowT;
    public int lowT0;
    public int lowT1;
    public int lowU;
    public int lowU0;
    public int lowU1;
    public int lowV;
    public int lowV0;
    public int lowV1;
    public int lowW;
    public int lowW0;
    public int lowW1;
    public int lowX;
    public int lowX0;
    public int lowX1;
    public int lowY;
    public int lowY0;
    public int lowY1;
    public int lowZ;
    public int lowZ0;
    public int lowZ1;
    /**
     * The up group has plain, 0-suffix and 1-suffix fields for the letters A to S, fifty-seven
     * fields.
     */
    public int upA;
    public int upA0;
    public int upA1;
    public int upB;
    public int upB0;
    public int upB1;
    public int upC;
    public int upC0;
    public int upC1;
    public int upD;
    public int upD0;
    public int upD1;
    public int upE;
    public int upE0;
    public int upE1;
    public int upF;
    public int upF0;
    public int upF1;
    public int upG;
    public int upG0;
    public int upG1;
    public int upH;
    public int upH0;
    public int upH1;
    public int upI;
    public int upI0;
    public int upI1;
    public int upJ;
    public int upJ0;
    public int upJ1;
    public int upK;
    public int upK0;
    public int upK1;
    public int upL;
    public int upL0;
    public int upL1;
    public int upM;
    public int upM0;
    public int upM1;
    public int upN;
    public int upN0;
    public int upN1;
    public int upO;
    public int upO0;
    public int upO1;
    public int upP;
    public int upP0;
    public int upP1;
    public int upQ;
    public int upQ0;
    public int upQ1;
    public int upR;
    public int upR0;
    public int upR1;
    public int upS;
    public int upS0;
    public int upS1;
    /**
     * From T to Z the up group has only the plain and 0-suffix fields, fourteen in all; there is
     * no upT1 through upZ1.
     */
    public int upT;
    public int upT0;
    public int upU;
    public int upU0;
    public int upV;
    public int upV0;
    public int upW;
    public int upW0;
    public int upX;
    public int upX0;
    public int upY;
    public int upY0;
    public int upZ;
    public int upZ0;
}

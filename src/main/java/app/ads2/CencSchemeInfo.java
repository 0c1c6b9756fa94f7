/*
 * Describes a track's common-encryption settings and derives, from the scheme type, the crypto
 * mode that is passed into a TrackOutputInfo.
 */
package app.ads2;

public final class CencSchemeInfo {

    public final boolean usesSubsampleEncryption;
    public final String schemeType;
    public final int keyIdSize;
    public final byte[] iv;
    public final TrackOutputInfo patternInfo;

    public CencSchemeInfo(
            boolean usesSubsampleEncryption,
            String schemeType,
            int keyIdSize,
            byte[] keyId,
            int constantIvSize,
            int cryptByteBlock,
            byte[] iv) {
        // Exactly one of these must hold: keyIdSize 0 requires a non-null iv, and any other
        // keyIdSize requires iv to be null.
        AdUtils2.checkArgument((keyIdSize == 0) ^ (iv == null));
        this.usesSubsampleEncryption = usesSubsampleEncryption;
        this.schemeType = schemeType;
        this.keyIdSize = keyIdSize;
        this.iv = iv;
        // Mode 1 is the default and is kept for cenc, cens, a null scheme and unknown schemes.
        // Only cbc1 and cbcs switch it to 2. An unknown name is logged but not rejected.
        int cryptoMode = 1;
        if (schemeType != null) {
            switch (schemeType) {
                case "cenc":
                    break;
                case "cbc1":
                case "cbcs":
                    cryptoMode = 2;
                    break;
                case "cens":
                    break;
                default:
                    ErrorLogger.logUnknownScheme();
                    break;
            }
        }
        patternInfo = new TrackOutputInfo(cryptoMode, keyId, constantIvSize, cryptByteBlock);
    }
}

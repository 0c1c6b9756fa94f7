package app.ads2;

/**
 * How the samples of a track are encrypted: the cipher mode, the key id, and the pattern of
 * encrypted and clear blocks.
 */
public final class TrackOutputInfo {
    public final int mode;
    public final byte[] key;
    public final int blocksToEncrypt;
    public final int blocksToSkip;

    public TrackOutputInfo(int mode, byte[] key, int blocksToEncrypt, int blocksToSkip) {
        this.mode = mode;
        this.key = key;
        this.blocksToEncrypt = blocksToEncrypt;
        this.blocksToSkip = blocksToSkip;
    }
}

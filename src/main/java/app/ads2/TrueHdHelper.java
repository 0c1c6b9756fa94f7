package app.ads2;

/**
 * Regroups Dolby TrueHD samples into chunks of whole sync frames; one is made for each TrueHD
 * track. It starts with an empty 10-byte buffer for the sync frame prefix.
 */
public final class TrueHdHelper {
    public final byte[] syncframePrefix = new byte[10];
}

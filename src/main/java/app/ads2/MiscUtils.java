package app.ads2;

/**
 * MPEG transport stream helpers.
 */
public final class MiscUtils {
    private static final long TIME_UNSET = -9223372036854775807L;

    private MiscUtils() {}

    /**
     * Reads the program clock reference (in 90 kHz units) of the 188-byte packet starting at
     * startOfPacket, when the packet belongs to pcrPid and its adaptation field carries one.
     * Otherwise returns TIME_UNSET. The buffer's position is moved.
     */
    public static long readPcrFromPacket(ProtoByteReader packetBuffer, int startOfPacket, int pcrPid) {
        packetBuffer.setPosition(startOfPacket);
        if (packetBuffer.limit - packetBuffer.position < 5) {
            return TIME_UNSET;
        }
        int tsPacketHeader = packetBuffer.readIntBE();
        // A set transport error indicator makes the packet unusable.
        if ((tsPacketHeader & 0x800000) != 0) {
            return TIME_UNSET;
        }
        int pid = (tsPacketHeader & 0x1FFF00) >> 8;
        if (pid != pcrPid) {
            return TIME_UNSET;
        }
        boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
        if (!adaptationFieldExists) {
            return TIME_UNSET;
        }
        int adaptationFieldLength = packetBuffer.readUnsignedByte();
        if (adaptationFieldLength >= 7 && packetBuffer.limit - packetBuffer.position >= 7) {
            int flags = packetBuffer.readUnsignedByte();
            boolean pcrFlagSet = (flags & 0x10) == 0x10;
            if (pcrFlagSet) {
                byte[] pcrBytes = new byte[6];
                packetBuffer.readBytes(pcrBytes, 0, pcrBytes.length);
                // The 33-bit base of the PCR; the 9-bit extension is not used.
                return (pcrBytes[0] & 0xFFL) << 25
                        | (pcrBytes[1] & 0xFFL) << 17
                        | (pcrBytes[2] & 0xFFL) << 9
                        | (pcrBytes[3] & 0xFFL) << 1
                        | (pcrBytes[4] & 0xFFL) >> 7;
            }
        }
        return TIME_UNSET;
    }
}

package app.ads2;

/**
 * A full box carrying a timescale (units per second) and a duration in that timescale, such as
 * the movie header "mvhd". Version 1 stores times in 64 bits, version 0 in 32.
 */
public final class MediaHeaderBox extends Box {
    public final long timescale;
    public final long duration;

    public MediaHeaderBox(String type, byte[] payload) {
        super(type);
        int version = payload[0] & 0xFF;
        if (version == 1) {
            // version+flags, creation and modification times (8 bytes each), then timescale.
            this.timescale = BoxContainer.readUnsignedInt(payload, 20);
            this.duration = (BoxContainer.readUnsignedInt(payload, 24) << 32)
                    | BoxContainer.readUnsignedInt(payload, 28);
        } else {
            this.timescale = BoxContainer.readUnsignedInt(payload, 12);
            this.duration = BoxContainer.readUnsignedInt(payload, 16);
        }
    }
}

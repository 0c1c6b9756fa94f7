package app.ads2;

/**
 * Reads the program map table of one program, sent on PID pid: records in table.streamTypes the
 * stream type of every elementary stream PID it lists, then drops its own route, as each program
 * map table is read once.
 */
public final class RouteHandlerImpl implements FrameHandler {
    public final RouteTable table;
    public final int pid;
    public final BitBuffer scratch;

    public RouteHandlerImpl(RouteTable table, int pid) {
        this.table = table;
        this.pid = pid;
        this.scratch = new BitBuffer(new byte[5], 5);
    }

    @Override
    public final void processFrame(Frame timestampAdjuster, ExtractorHelper output, Options idGenerator) {
        // A program map table carries no samples, so it needs no timestamps, output or ids.
    }

    @Override
    public final void parseTable(ProtoByteReader sectionData) {
        // Table id 2 is a program map section; anything else on this PID is ignored.
        if (sectionData.readUnsignedByte() != 2) {
            return;
        }
        // Section length (2), program number (2), version (1), section numbers (2).
        sectionData.skipBytes(7);
        // 3 reserved bits and the 13-bit PCR PID.
        sectionData.skipBytes(2);
        sectionData.readBytes(this.scratch.bytes, 0, 2);
        this.scratch.setPosition(0);
        this.scratch.skipBits(4);
        int programInfoLength = this.scratch.readBits(12);
        sectionData.skipBytes(programInfoLength);

        // Each elementary stream entry: stream type (8), 3 reserved bits, PID (13), 4 reserved
        // bits, descriptor length (12), then the descriptors.
        while (sectionData.limit - sectionData.position >= 5) {
            sectionData.readBytes(this.scratch.bytes, 0, 5);
            this.scratch.setPosition(0);
            int streamType = this.scratch.readBits(8);
            this.scratch.skipBits(3);
            int elementaryPid = this.scratch.readBits(13);
            this.scratch.skipBits(4);
            int esInfoLength = this.scratch.readBits(12);
            sectionData.skipBytes(Math.min(esInfoLength, sectionData.limit - sectionData.position));
            this.table.streamTypes.put(elementaryPid, streamType);
        }
        this.table.routes.remove(this.pid);
    }
}

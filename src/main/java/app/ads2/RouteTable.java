package app.ads2;

import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * The PID routing of a transport stream demuxer. routes maps a PID to the RouteEntry that reads
 * its sections; a new table routes PID 0 to the program association table reader (RouteEdge),
 * which adds a program map table reader (RouteHandlerImpl) for every program it lists. routePacket
 * reads one 188-byte packet and hands its payload to the route of its PID.
 */
public final class RouteTable {
    public static final int PACKET_SIZE = 188;
    public static final int SYNC_BYTE = 0x47;

    public final SparseArray routes;
    /** The stream type of each elementary stream PID, as the program map tables list them. */
    public final SparseIntArray streamTypes;
    /** The last continuity counter seen on each PID. */
    public final SparseIntArray continuityCounters;

    public RouteTable() {
        this.routes = new SparseArray();
        this.streamTypes = new SparseIntArray();
        this.continuityCounters = new SparseIntArray();
        this.routes.put(0, new RouteEntry(new RouteEdge(this)));
    }

    /**
     * Reads the packet at the reader's position and moves past it. Returns false, reading
     * nothing, when fewer than 188 bytes are left or the sync byte is missing.
     */
    public final boolean routePacket(ProtoByteReader packet) {
        int start = packet.position;
        int end = start + PACKET_SIZE;
        if (packet.limit < end || (packet.buffer[start] & 0xFF) != SYNC_BYTE) {
            return false;
        }
        int header = packet.readIntBE();
        // Packets with the transport error indicator are skipped.
        if ((header & 0x800000) != 0) {
            packet.setPosition(end);
            return true;
        }
        boolean payloadUnitStart = (header & 0x400000) != 0;
        int pid = (header & 0x1FFF00) >> 8;
        boolean adaptationFieldExists = (header & 0x20) != 0;
        boolean payloadExists = (header & 0x10) != 0;
        RouteEntry route = payloadExists ? (RouteEntry) this.routes.get(pid) : null;
        if (route == null) {
            packet.setPosition(end);
            return true;
        }

        // A repeated counter marks a duplicate packet, which is dropped; a gap means packets were
        // lost, so the route waits for the next section start.
        int continuityCounter = header & 0xF;
        int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
        this.continuityCounters.put(pid, continuityCounter);
        if (previousCounter == continuityCounter) {
            packet.setPosition(end);
            return true;
        }
        if (continuityCounter != ((previousCounter + 1) & 0xF)) {
            route.seek();
        }

        if (adaptationFieldExists) {
            int adaptationFieldLength = packet.readUnsignedByte();
            packet.skipBytes(Math.min(adaptationFieldLength, end - packet.position));
        }
        int limit = packet.limit;
        packet.setLimit(end);
        route.consume(packet, payloadUnitStart);
        packet.setLimit(limit);
        packet.setPosition(end);
        return true;
    }
}

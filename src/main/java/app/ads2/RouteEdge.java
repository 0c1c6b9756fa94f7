/*
 * Serves two roles, chosen by kind. Kind 0 wraps a RouteTable and, in parseTable, adds a route
 * entry for each nonzero program id listed in a table section. Kind 1 holds two Th values and
 * renders them as a JSON string with "from" and "to" keys. processFrame does nothing in either
 * role.
 */
package app.ads2;

import org.json.JSONObject;

public final class RouteEdge implements FrameHandler {
    public final Object source, target;
    public final int kind;

    /**
     * The 4-byte BitBuffer is reused as scratch for each 4-byte entry.
     */
    public RouteEdge(RouteTable table) {
        this.kind = 0;
        this.target = table;
        this.source = new BitBuffer(new byte[4],
                4);
    }

    @Override
    public final void processFrame(Frame frame, ExtractorHelper helper, Options options) {
    }

    @Override
    public final void parseTable(ProtoByteReader reader) {
        // A first byte other than 0 ends parsing with the table unchanged, and so does a clear top
        // bit in the next byte.
        if (reader.readUnsignedByte() != 0) return;
        int rawSection = reader.readUnsignedByte();
        boolean sectionSyntaxIndicator = (rawSection & 0x80) != 0;
        if (!sectionSyntaxIndicator) return;

        reader.skipBytes(6);

        // Each entry is 4 bytes: a 16-bit program number, 3 skipped bits and a 13-bit id.
        int program;
        // The remaining length is rounded down to whole entries once, before the loop: 13
        // remaining bytes give 12, so three entries are read and the trailing byte is ignored.
        for (int i = 0, remainingEntriesLength = ((reader.limit - reader.position) / 4) * 4;
             i < remainingEntriesLength;
             i += 4) {
            // Rewinding to position 0 after each copy makes every entry decode from the start of
            // the scratch buffer.
            reader.readBytes(((BitBuffer) this.source).bytes, 0, 4);
            ((BitBuffer) this.source).setPosition(0);
            program = ((BitBuffer) this.source).readBits(16);
            ((BitBuffer) this.source).skipBits(3);
            // Entries with program 0 skip their id bits and add nothing to the table.
            if (program == 0) {
                ((BitBuffer) this.source).skipBits(13);
            } else {
                int pid = ((BitBuffer) this.source).readBits(13);
                // An existing route for an id is kept, so duplicate ids do not replace its entry.
                if (((RouteTable) this.target).routes.get(pid) == null) {
                    ((RouteTable) this.target).routes.put(pid, new RouteEntry(new RouteHandlerImpl(((RouteTable) this.target), pid)));
                }
            }
        }

        ((RouteTable) this.target).routes.remove(0);
    }

    @Override
    public final String toString() {
        // Only kind 1 builds JSON. Any other kind falls back to Object's default string.
        return switch (this.kind) {
            case 1 -> {
                final JSONObject json = new JSONObject();
                // Any failure prints a stack trace and returns whatever keys were added before it.
                try {
                    json.put("from", ((com.onesignal.Th) this.source).do__2());
                    json.put("to", ((com.onesignal.Th) this.target).do__2());
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                yield json.toString();
            }
            default -> super.toString();
        };
    }

    public RouteEdge(com.onesignal.Th from, com.onesignal.Th to) {
        this.kind = 1;
        this.source = from;
        this.target = to;
    }
}

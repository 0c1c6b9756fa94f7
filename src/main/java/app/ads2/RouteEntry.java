package app.ads2;

/**
 * The route of one transport stream PID that carries sections: reassembles each section from the
 * packet payloads and hands it to reader. A section starts where the pointer field of a packet with
 * the payload unit start flag points; its 3-byte header gives the section length (low 12 bits).
 * Sections with the syntax indicator end in a CRC-32 and are dropped when it does not match.
 */
public final class RouteEntry {
    public final FrameHandler reader;
    public final ProtoByteReader sectionData;
    public int totalSectionLength;
    public int bytesRead;
    public boolean sectionSyntaxIndicator;
    public boolean waitingForPayloadStart;

    public RouteEntry(FrameHandler reader) {
        this.reader = reader;
        this.sectionData = new ProtoByteReader(32);
        this.waitingForPayloadStart = true;
    }

    /** After a seek or a continuity break, the next section start is awaited again. */
    public final void seek() {
        this.waitingForPayloadStart = true;
    }

    /**
     * Consumes the payload of one packet (data positioned at it, limited to the packet end).
     * payloadUnitStart is the packet's payload unit start flag: the payload then opens with a
     * pointer field.
     */
    public final void consume(ProtoByteReader data, boolean payloadUnitStart) {
        int payloadStartPosition = -1;
        if (payloadUnitStart) {
            int payloadStartOffset = data.readUnsignedByte();
            payloadStartPosition = data.position + payloadStartOffset;
        }
        if (this.waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            this.waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            this.bytesRead = 0;
        }
        while (data.limit - data.position > 0) {
            if (this.bytesRead < 3) {
                // A table id of 0xFF is stuffing: the rest of the packet carries no section.
                if (this.bytesRead == 0 && (data.buffer[data.position] & 0xFF) == 0xFF) {
                    this.waitingForPayloadStart = true;
                    return;
                }
                int headerBytesToRead = Math.min(data.limit - data.position, 3 - this.bytesRead);
                data.readBytes(this.sectionData.buffer, this.bytesRead, headerBytesToRead);
                this.bytesRead += headerBytesToRead;
                if (this.bytesRead == 3) {
                    byte[] header = this.sectionData.buffer;
                    int secondHeaderByte = header[1] & 0xFF;
                    int thirdHeaderByte = header[2] & 0xFF;
                    this.sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    this.totalSectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + 3;
                    if (header.length < this.totalSectionLength) {
                        // Grows to at least the section, keeping the header already read.
                        byte[] grown = new byte[Math.min(4098, Math.max(this.totalSectionLength, header.length * 2))];
                        System.arraycopy(header, 0, grown, 0, 3);
                        this.sectionData.reset(3, grown);
                    }
                }
            } else {
                int bytesToRead = Math.min(data.limit - data.position, this.totalSectionLength - this.bytesRead);
                data.readBytes(this.sectionData.buffer, this.bytesRead, bytesToRead);
                this.bytesRead += bytesToRead;
                if (this.bytesRead == this.totalSectionLength) {
                    if (this.sectionSyntaxIndicator) {
                        // Over the whole section with its CRC the MPEG-2 CRC-32 gives 0.
                        if (crc32(this.sectionData.buffer, this.totalSectionLength) != 0) {
                            this.waitingForPayloadStart = true;
                            return;
                        }
                        this.sectionData.setLimit(this.totalSectionLength - 4);
                    } else {
                        this.sectionData.setLimit(this.totalSectionLength);
                    }
                    this.sectionData.setPosition(0);
                    this.reader.parseTable(this.sectionData);
                    this.bytesRead = 0;
                }
            }
        }
    }

    /** CRC-32/MPEG-2 (polynomial 0x04C11DB7, initial value 0xFFFFFFFF, no reflection). */
    public static int crc32(byte[] bytes, int end) {
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < end; i++) {
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}

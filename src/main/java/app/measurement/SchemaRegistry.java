/*
 * Keeps one Serializer per message class in a concurrent map, and every class gets the same
 * field-set serializer, which parses protocol buffer wire format by hand. Parsing appends each tag
 * and its raw value to an UnknownFieldSet, recursing into groups, while writing and sizing defer
 * to that set. Merging copies the message's own field map and concatenates both unknown sets into
 * a fresh one.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.eb;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The {@link Serializer} of each message class, made on first use and then shared.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class<?>, Serializer> schemas = new ConcurrentHashMap<>();

    public final Serializer schemaFor(Class<?> messageClass) {
        // computeIfAbsent makes concurrent first lookups of one class agree on a single
        // serializer; the class is not inspected, so every class gets the same kind.
        return schemas.computeIfAbsent(messageClass, cls -> new FieldSetSerializer());
    }

    /**
     * Serializer of the messages here: every field a message read from the wire is kept by number
     * in its field set and written back as it came; fields set through the message's own setters
     * are merged as values.
     */
    private static final class FieldSetSerializer implements Serializer {
        @Override
        public void writeTo(Object message, MessageWriter writer) throws IOException {
            ((eb) message).unknownFields.writeTo(writer);
        }

        @Override
        public void mergeFrom(Object target, Object source) {
            eb to = (eb) target;
            eb from = (eb) source;
            to.fields.putAll(from.fields);
            // The target's unknown set is rebuilt only when source has unknown fields; a fresh set
            // holding target's fields then source's keeps their order without changing either
            // original, e.g. 2 and 3 fields give 5.
            if (from.unknownFields.count > 0) {
                UnknownFieldSet merged = UnknownFieldSet.newInstance();
                append(merged, to.unknownFields);
                append(merged, from.unknownFields);
                to.unknownFields = merged;
            }
        }

        @Override
        public void mergeFromBytes(Object message, byte[] bytes, int offset, int length, Buffer2 registers) throws IOException {
            eb target = (eb) message;
            // Existing fields are copied first so parsed ones follow them; the new set replaces
            // the target's only after parsing returns, so a parse error leaves the message as it
            // was.
            UnknownFieldSet merged = UnknownFieldSet.newInstance();
            append(merged, target.unknownFields);
            // A one-element array lets nested parse calls advance a single shared read position.
            int[] position = {offset};
            // The limit is the end of the slice, and -1 means no group is open, so reaching the
            // limit ends parsing normally.
            parse(merged, bytes, position, offset + length, -1);
            target.unknownFields = merged;
        }

        @Override
        public boolean isInitialized(Object message) {
            return true;
        }

        @Override
        public int sizeOf(Object message) {
            return ((eb) message).unknownFields.getSerializedSize();
        }

        private static void append(UnknownFieldSet to, UnknownFieldSet from) {
            for (int i = 0; i < from.count; i++) {
                to.addField(from.tags[i], from.values[i]);
            }
        }

        /**
         * Reads fields until limit, or until the end tag of the group being read (groupNumber,
         * -1 outside a group).
         */
        private static void parse(UnknownFieldSet set, byte[] bytes, int[] position, int limit, int groupNumber) throws IOException {
            while (position[0] < limit) {
                int tag = (int) readVarint(bytes, position, limit);
                // The low three bits of a tag are the wire type and the rest the field number;
                // e.g. tag 26 is field 3, type 2.
                int number = tag >>> 3;
                if (number == 0) {
                    throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
                }
                switch (tag & 7) {
                    case 0:
                        set.addField(tag, readVarint(bytes, position, limit));
                        break;
                    case 1:
                        set.addField(tag, readLittleEndian(bytes, position, limit, 8));
                        break;
                    case 2: {
                        // A length varint wider than 31 bits can turn negative when narrowed to
                        // int, which is rejected before the bounds check.
                        int size = (int) readVarint(bytes, position, limit);
                        if (size < 0) {
                            throw InvalidProtocolBufferException.negativeSize();
                        }
                        // Comparing with the bytes left, rather than adding size to the position,
                        // cannot overflow on huge lengths.
                        if (size > limit - position[0]) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        byte[] value = new byte[size];
                        System.arraycopy(bytes, position[0], value, 0, size);
                        position[0] += size;
                        // Empty values share ByteString.EMPTY instead of wrapping a new empty
                        // array.
                        set.addField(tag, size == 0 ? ByteString.EMPTY : new ByteArray(value));
                        break;
                    }
                    case 3: {
                        UnknownFieldSet group = UnknownFieldSet.newInstance();
                        // A start-group tag reads a nested set up to its matching end tag; the
                        // shared position lets the outer loop resume after the group.
                        parse(group, bytes, position, limit, number);
                        set.addField(tag, group);
                        break;
                    }
                    case 4:
                        // An end tag closes only the group opened with the same number; any other,
                        // including one outside a group where groupNumber is -1, fails.
                        if (number != groupNumber) {
                            throw InvalidProtocolBufferException.parseFailure();
                        }
                        return;
                    case 5:
                        // Fixed 32-bit values are stored as int, keeping the four bytes read
                        // little-endian.
                        set.addField(tag, (int) readLittleEndian(bytes, position, limit, 4));
                        break;
                    default:
                        throw new InvalidWireTypeException();
                }
            }
            // Running out of bytes while a group is open means its end tag never came.
            if (groupNumber != -1) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        }

        private static long readVarint(byte[] bytes, int[] position, int limit) throws IOException {
            long result = 0;
            // Each byte adds seven bits, lowest group first, until one has its high bit clear;
            // e.g. 0xAC 0x02 gives 44 + (2 << 7) = 300. If the tenth byte still has its high bit
            // set, the varint is malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                if (position[0] >= limit) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                byte b = bytes[position[0]++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
        }

        private static long readLittleEndian(byte[] bytes, int[] position, int limit, int size) throws IOException {
            // The bounds are checked once up front, so a short buffer fails before any byte is
            // consumed.
            if (limit - position[0] < size) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            long result = 0;
            for (int i = 0; i < size; i++) {
                // Byte i fills bits 8i and up, so the first byte is least significant; the 0xFF
                // mask stops sign extension.
                result |= (long) (bytes[position[0]++] & 0xFF) << (8 * i);
            }
            return result;
        }
    }
}

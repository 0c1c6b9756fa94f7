/*
 * Reads length-prefixed fields from an Android Parcel. Each field starts with an int header whose
 * upper 16 bits hold the payload size; when those bits are all ones, the size follows as a
 * separate int. Every reader decodes this through readSize. readObjectHeader checks an object's
 * header and returns its end position, which callers later pass to enforceEndPosition. Fixed-size
 * fields are checked against their expected byte count, and variable-size readers move to the
 * field's end after reading. Every failure throws ParcelReadException.
 */
package app.parcel;

import app.format.PairJoiner;
import app.media.MessageText;
import app.text.TextJoiner;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelReader {
    /**
     * Returns the absolute position where the object's data ends. The start is taken after
     * readSize, so it already lies past any separate size int.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        // Only the low 16 bits of the header are compared with the fixed marker, because the upper
        // bits carry the size.
        if ((char) header != 0x4F45) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }

        // The test end < start catches int overflow: start 100 plus size 0x7FFFFFF0 wraps to a
        // negative end. An end beyond dataSize means the object claims more bytes than the parcel
        // holds.
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelReadException(PairJoiner.join("Size read is invalid start=", start, " end=", end), parcel);
        }

        return end;
    }

    /**
     * Skips a field's payload without reading it, using the same size decoding as every reader.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Takes the end returned by readObjectHeader once the object's fields are read. Stopping short
     * of that end or reading past it both throw.
     */
    public static void enforceEndPosition(Parcel parcel, int endPosition) {
        if (parcel.dataPosition() != endPosition) {
            throw new ParcelReadException(MessageText.joinInt("Overread allowed size end=", endPosition), parcel);
        }
    }

    public static int readSize(Parcel parcel, int header) {
        int i = header & ~0xFFFF;
        // An upper half of 0xFFFF means the size follows as a separate int.
        if (i != 0xFFFF0000) {
            // The upper half is read as an unsigned value, so header 0x00084F45 gives size 8 and
            // the largest inline size is 0xFFFF.
            return (char) (header >> 16);
        } else {
            // Reading this int moves the parcel forward, so callers take their start position only
            // after readSize returns.
            return parcel.readInt();
        }
    }

    /**
     * Compares an actual size with an expected one. The message shows the actual size in decimal
     * and in hex.
     */
    public static void enforceSize(Parcel parcel, int header, int size) {
        if (header != size) {
            String hexStr = Integer.toHexString(header);
            String value = TextJoiner.join(MessageText.joinInts("Expected size ", size, " got ", header, " (0x"), hexStr, ")");
            throw new ParcelReadException(value, parcel);
        }
    }

    /**
     * Used for primitives, whose payload must be exactly expectedSize bytes; for example, a long
     * field that declares a size of 4 throws.
     */
    public static void enforceFixedSize(Parcel parcel, int header, int expectedSize) {
        int size = readSize(parcel, header);
        enforceSize(parcel, size, expectedSize);
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        // Any nonzero int reads as true.
        enforceFixedSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readIntField(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLongField(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Every variable-length reader follows the same pattern. A size of zero returns null without
     * moving the parcel. After a read, the position is set to start plus size, which skips any
     * bytes the payload did not use.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        byte[] array = parcel.createByteArray();
        // Moving to the end by the declared size, rather than relying on what the read consumed,
        // keeps the next header read aligned.
        parcel.setDataPosition(start + size);

        return array;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        String[] array = parcel.createStringArray();
        parcel.setDataPosition(start + size);

        return array;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);

        return binder;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        String string = parcel.readString();
        parcel.setDataPosition(start + size);

        return string;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        T[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);

        return array;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        if ( size == 0) {
            return null;
        }

        // The creator reads from the current position, and whatever it consumes, the position is
        // then forced to the field's end.
        T result = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);

        return result;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();

        if (size == 0) {
            return null;
        }

        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);

        return bundle;
    }

    /**
     * Each message ends with the parcel's current position and total size, for example " Parcel:
     * pos=12 size=40".
     */
    public static final class ParcelReadException extends RuntimeException {

        public ParcelReadException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}

package app.ads2;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;

/**
 * A record kept as a string: subclasses put their fields in a map keyed 0, 1, 2 … (buildMap) and
 * read them back from a stored string with deserializeMap.
 */
public abstract class SerializableMapCodec {
    /** The record's fields by position; the keys must match what the subclass reads back. */
    public abstract HashMap buildMap();

    /**
     * The map held in a Base64 string of a serialized HashMap, or null when the string is null or
     * does not hold one.
     */
    public static HashMap deserializeMap(String str) {
        if (str == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), Base64.DEFAULT)));
            return (HashMap) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }
}

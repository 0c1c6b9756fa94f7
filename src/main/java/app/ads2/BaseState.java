/*
 * Turns a subclass's map into a Base64 string with Java serialization, and turns such a string
 * back into a HashMap. toString writes the result of buildMap, and deserializeMap reads that
 * output. Both methods return null when an IOException occurs.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class BaseState {
  public abstract HashMap buildMap();

  @Override
  public final String toString() {
    try {
      ByteArrayOutputStream signatureOutputStream = new ByteArrayOutputStream();
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(signatureOutputStream);
      objectOutputStream.writeObject(buildMap());
      objectOutputStream.close();
      // Flag 0 is Base64.DEFAULT, which can insert line breaks. Base64.decode with the same flag
      // accepts them.
      return Base64.encodeToString(signatureOutputStream.toByteArray(), 0);
    } catch (IOException unused) {
      // A map holding a value that cannot be serialized raises NotSerializableException, which is
      // an IOException, so it also ends here with null.
      return null;
    }
  }

  public static HashMap deserializeMap(String serializedState) {
    HashMap hashMap;
    try {
      // TextUtils.isEmpty is true for both null and "", so either input returns null without any
      // decoding.
      if (!TextUtils.isEmpty(serializedState)) {
        ByteArrayInputStream byteArrayInputStream =
            new ByteArrayInputStream(Base64.decode(serializedState.getBytes(), 0));
        ObjectInputStream objectStream = new ObjectInputStream(byteArrayInputStream);
        // If the stream holds an object other than a HashMap, this cast throws ClassCastException,
        // which the catch below does not handle.
        hashMap = (HashMap) objectStream.readObject();
      } else {
        hashMap = null;
      }
      return hashMap;
    } catch (IOException | ClassNotFoundException unused) {
      return null;
    }
  }
}

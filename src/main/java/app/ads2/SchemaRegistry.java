/*
 * Holds a shared lite schema instance and, when the full extension schema class can be loaded
 * reflectively, one instance of it; otherwise fullSchema is null.
 */
package app.ads2;

import java.lang.reflect.Constructor;

public final class SchemaRegistry {
   public static final com.google.android.gms.internal.ads.mH liteSchema = new com.google.android.gms.internal.ads.mH();
   public static final ExtensionSchema fullSchema;

   static {
      ExtensionSchema instance;
      try {
         Class<?> klass = Class.forName("com.google.protobuf.ExtensionSchemaFull");
         Constructor<?> ctor = klass.getDeclaredConstructor();
         instance = (ExtensionSchema) ctor.newInstance();
      } catch (Exception ignore) {
         instance = null;
      }
      fullSchema = instance;
   }
}

package app.ads2;

import java.nio.charset.Charset;

public final class Utf8Constants {
       public static final int NONE;

      static {
        NONE = 0;
        
        // The returned charset is not kept.
        Charset.forName("UTF-8");
      }
    }

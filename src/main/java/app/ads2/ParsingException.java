/*
 * An IOException that also records whether parsing can recover, plus a numeric type. indexError
 * wraps an array bounds failure as recoverable; parseError marks a cause-free failure as not
 * recoverable. Both use type 1.
 */
package app.ads2;

import java.io.IOException;

public class ParsingException extends IOException {
    public final boolean recoverable;
    public final int type;
    
    public ParsingException(final String s, final RuntimeException ex, final boolean recoverable, final int type) {
        super(s, ex);
        this.recoverable = recoverable;
        this.type = type;
    }
    
    public static ParsingException indexError(final String s, final ArrayIndexOutOfBoundsException ex) {
        return new ParsingException(s, ex, true, 1);
    }
    
    public static ParsingException parseError(final String s) {
        return new ParsingException(s, null, false, 1);
    }
}

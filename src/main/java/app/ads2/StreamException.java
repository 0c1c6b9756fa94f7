/*
 * A checked IOException subtype with only the default constructor, so it carries no message or
 * cause.
 */
package app.ads2;

import java.io.IOException;

public final class StreamException extends IOException {
}

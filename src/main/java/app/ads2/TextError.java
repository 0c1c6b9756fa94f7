/*
 * Final ProcessingException subtype that passes its message string unchanged to the superclass
 * constructor.
 */
package app.ads2;

public final class TextError extends ProcessingException {
	public TextError(String str) {
		super(str );
	}
}

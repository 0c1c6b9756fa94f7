/*
 * Checked exception with no fields or custom constructors; only its type carries meaning.
 */
package app.ads2;

public final class ProcessingException2 extends Exception {}

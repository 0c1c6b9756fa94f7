/*
 * Abstract subtype of ByteString that adds no members of its own.
 */
package app.measurement;

public abstract class MessageLite extends ByteString {
}

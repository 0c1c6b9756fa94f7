package app.measurement;

/**
 * What a message class tells about its fields; {@link MessageInfoFactory} looks it up per class.
 */
public interface MessageInfo {
}

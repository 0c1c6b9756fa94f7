package app.ads2;

/**
 * Describes the request a RequestHolder3 was made for; RequestHolder3 only keeps the reference.
 */
public class RequestDescriptor {
}

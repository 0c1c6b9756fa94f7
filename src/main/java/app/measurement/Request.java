package app.measurement;

/**
 * Creates new message instances for the lite runtime; ProtoSchemaSelector falls back to it when
 * the full runtime's schema is missing.
 */
public final class Request {
}

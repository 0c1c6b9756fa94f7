package app.tasks;

/**
 * The result a report task completes with.
 */
public class ResultPayload {
}

package app.report;

/**
 * The service that sends stored reports.
 */
public interface ServiceInterface {
}

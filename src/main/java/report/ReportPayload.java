package report;

/**
 * A report as sent through a Transport.
 */
public class ReportPayload {
}

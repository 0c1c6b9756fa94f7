/*
 * Stores the report-payload transport from its constructor in a final field that never changes.
 */
package sender;

import delivery.Transport;

import report.ReportPayload;

/**
 * Sends reports through its transport.
 */
public class ReportSender {
    public final Transport<ReportPayload> transport;

    public ReportSender(Transport<ReportPayload> transport) {
        this.transport = transport;
    }
}

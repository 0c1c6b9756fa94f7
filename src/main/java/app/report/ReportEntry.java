package app.report;

import java.io.File;

import report.ReportPayload;

/**
 * A stored report: its payload and the file it is kept in.
 */
public interface ReportEntry {
    ReportPayload getPayload();

    File getFile();
}

package app.ads2;

/**
 * Reporting settings; TaskRunner4 reads mode before reporting an event so this class is loaded
 * first. No mode other than the default (0) is set anywhere.
 */
public final class ReportingConfig {
    public static final int mode = 0;

    private ReportingConfig() {
    }
}

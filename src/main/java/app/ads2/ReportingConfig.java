package app.ads2;

/**
 * Reporting settings; TaskRunner4 reads mode before reporting an unhandled event and does not use
 * it. No mode other than the default (0) is set anywhere.
 */
public final class ReportingConfig {
    public static final int mode = 0;

    private ReportingConfig() {
    }
}

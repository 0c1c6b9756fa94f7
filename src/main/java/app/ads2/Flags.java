package app.ads2;

public final class Flags {
    /**
     * Boolean flag registered under this name, with false given as its value.
     */
    public static final FlagValue metricReportingEnabled = FlagValue.ofBoolean("gads:video:metric_reporting_enabled", false);
}

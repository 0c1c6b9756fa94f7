package app.ads2;

public final class AppSetIdErrorHandler implements Mapper {
    public final AppSetIdManager owner;

    public AppSetIdErrorHandler(AppSetIdManager appSetIdManager) {
        this.owner = appSetIdManager;
    }

    /**
     * Reports the failure, then returns AppSetIdResult(null, -1) as a fallback value instead of
     * rethrowing.
     */
    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        this.owner.reporter.reportError("AppSetIdInfoSignal", exc);
        return new AppSetIdResult(null, -1);
    }
}

/*
 * Maps a failure to an empty app set ID result: the exception is reported to the owner's logger
 * under a fixed tag, and the result carries null with -1.
 */
package app.ads2;

public final class AppSetIdErrorHandler2 implements Mapper {
    public final AppSetIdSource owner;

    public AppSetIdErrorHandler2(AppSetIdSource source) {
        this.owner = source;
    }

    private final AppSetIdResult apply(Exception e) {
        this.owner.logger.reportException("AppSetIdInfoGmscoreSignal", e);
        return new AppSetIdResult(null, -1);
    }

    @Override // app.ads2.Mapper
    public final Object apply(Object obj) {
        return apply((Exception) obj);
    }
}

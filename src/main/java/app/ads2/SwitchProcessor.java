/*
 * Async step chosen by kind. Kind 0 treats target as an AdSignalsFetcher and returns its request
 * for the incoming AdRequestParcel. Every other kind treats target as a future and returns it
 * unchanged, but only once the incoming Event exists and has a video control. A null event or a
 * missing video control throws CodedException with code 1.
 */
package app.ads2;

public final class SwitchProcessor implements ThrowingFunction {
    public final Object target;
    public final int kind;

    public SwitchProcessor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws CodedException {
        switch (this.kind) {
            case 0:
                return ((AdSignalsFetcher) this.target).createRequest((AdRequestParcel) obj);
            default:
                ListenableFuture futureResult = (ListenableFuture) this.target;
                Event event = (Event) obj;
                if (event == null || event.getVideoControl() == null) {
                    throw new CodedException(1, "Retrieve video view in html5 ad response failed.");
                }
                return futureResult;
        }
    }
}

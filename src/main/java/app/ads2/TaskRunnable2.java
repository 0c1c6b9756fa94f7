/*
 * Runs one of two deferred jobs chosen by kind, casting target, argument and callback to the types
 * that job needs. Kind 0 delivers a finished request result and then runs an optional follow-up
 * Runnable. Any other kind passes the proxy held by appIdRef to callJs, but only when that
 * reference is set.
 */
package app.ads2;

public final class TaskRunnable2 implements Runnable {

    public final Object argument;

    public final Object callback;

    public final Object target;

    public final int kind;

    @Override
    public final void run() {
        // Becomes true only when the response carries no error.
        boolean booleanValue = false;
        int i = this.kind;
        Object obj = this.callback;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                final Request request = (Request) obj3;
                request.prepare();
                final RequestResponse response = (RequestResponse) obj2;
                // A null error means the result is delivered; otherwise the error is delivered,
                // never both.
                if (response.error == null) {
                    booleanValue = true;
                }
                if (booleanValue) {
                    request.deliverResponse(response.result);
                } else {
                    request.deliverError(response.error);
                }
                // An intermediate response only gets a marker and leaves the request open; any
                // other response ends it with "done".
                if (response.intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                // The follow-up runs after delivery and finishing, and only when a callback was
                // given.
                if (((Runnable) obj) != null) {
                    ((Runnable) obj).run();
                    break;
                }
                break;
            default:
                AppIdProvider appIdProvider = (AppIdProvider) obj3;
                JsCallAction resultCallback = (JsCallAction) obj2;
                String str = (String) obj;
                // With no app ID loaded yet the task does nothing; an exception from callJs goes
                // to handleFailure with the string argument.
                if (appIdProvider.appIdRef.get() != null) {
                    try {
                        resultCallback.callJs((AppMeasurementProxy) appIdProvider.appIdRef.get());
                        break;
                    } catch (Exception e) {
                        appIdProvider.handleFailure(str, false);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * The parameters come in the order target, argument, callback. run reads the argument as the
     * response or the action, and the callback as the Runnable or the failure string.
     */
    public TaskRunnable2(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

}

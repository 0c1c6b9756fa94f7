/*
 * Runs one of three delayed actions on its target, chosen by switchId. Id 0 initializes the app
 * set id for an AppSetIdRequest's context. Id 1 fails a TimeoutAdListener with a timeout error.
 * Any other id signals a timeout to a ShowRequest's ad loader request context.
 */
package app.ads2;

public final class DelayedTask2 implements Runnable
{
    public final int switchId;
    public final Object target;

    @Override
    public final void run() {
        switch (this.switchId) {
            case 0: {
                final AppSetIdRequest appSetIdRequest = (AppSetIdRequest)this.target;
                AppSetIdHelper.initAppSetId(appSetIdRequest.context, true);
                return;
            }
            case 1: {
                final TimeoutAdListener timeoutAdListener = (TimeoutAdListener)this.target;
                // The failure and the timedOut flag are both set while holding the listener's
                // lock, so code that synchronizes on the same listener sees them together.
                synchronized (timeoutAdListener) {
                    AdLog.logErrorLong("Timeout waiting for show call succeed to be called.");
                    timeoutAdListener.onAdFailed(new ParseException2("Timeout for show call succeed."));
                    timeoutAdListener.timedOut = true;
                    return;
                }
            }
            default: {
                ((ShowRequest) this.target).adLoader.requestContext.onTimeout();
                return;
            }
        }
    }

    public DelayedTask2(final Object target, final int switchId) {
        this.switchId = switchId;
        this.target = target;
    }
}

/*
 * Mapper that winds down an event when applied. It finishes the event only when the ad object is
 * complete, then releases and pauses it in every case. It ignores its input and returns the
 * factory's ad loader.
 */
package app.ads2;

public final class LifecycleFinisher
implements Mapper {
    public final Event activity;
    public final AdObject request;
    public final AbstractAdFactory callback;

    public LifecycleFinisher(Event event, AdObject adObject, AbstractAdFactory abstractAdFactory) {
        this.activity = event;
        this.request = adObject;
        this.callback = abstractAdFactory;
    }

    @Override
    public final Object apply(Object object) {
        if (this.request.complete) {
            this.activity.finish();
        }
        this.activity.release();
        this.activity.onPause();
        return this.callback.getAdLoader();
    }
}

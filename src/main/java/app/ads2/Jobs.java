package app.ads2;

/** Small jobs handed to an executor. */
public final class Jobs {
    private Jobs() {
    }

    /**
     * A job run off the caller's thread. kind picks what it does with target and argument; kind 1
     * (DeferredNativeAdBase.finish) hands the completion callback to the ad's owner.
     */
    public static final class BackgroundJob implements Runnable {
        public final Object target;
        public final int kind;
        public final Object argument;

        public BackgroundJob(Object target, int kind, Object argument) {
            this.target = target;
            this.kind = kind;
            this.argument = argument;
        }

        @Override
        public final void run() {
            switch (this.kind) {
                default:
                    DeferredNativeAdBase ad = (DeferredNativeAdBase) this.target;
                    ad.owner.finish((CompletionCallback) this.argument);
                    break;
            }
        }
    }
}

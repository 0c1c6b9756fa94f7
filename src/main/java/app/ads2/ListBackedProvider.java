/*
 * Reports the fixed code 48 and produces its result by submitting a SwitchingCallable built around
 * this instance to the dispatcher, returning that submission's future.
 */
package app.ads2;

import java.util.List;

public final class ListBackedProvider implements AdSignalSource {
    public final ListeningExecutor dispatcher;
    public final List items;

    public ListBackedProvider(Dependencies dependencies, List list) {
        this.dispatcher = dependencies;
        this.items = list;
    }

    @Override // app.ads2.AdSignalSource
    public final int getCode() {
        return 48;
    }

    @Override // app.ads2.AdSignalSource
    public final ListenableFuture getResult() {
        return this.dispatcher.submitTask(new SwitchingCallable(this, 1));
    }
}

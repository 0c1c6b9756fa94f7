/*
 * Signal source that keeps a container view, a context and a signal set. When asked for its
 * result, it submits a SignalTask built from itself with selector 0 to the executor and returns
 * that task's future. Its code is 22.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class SignalTaskFactoryA implements ResultHolder2 {
    public final ViewGroup container;
    public final Context context;
    public final ListeningExecutor factory;
    public final Set signalSet;

    public SignalTaskFactoryA(Dependencies dependencies, ViewGroup viewGroup, Context context, Set set) {
        this.factory = dependencies;
        this.signalSet = set;
        this.container = viewGroup;
        this.context = context;
    }

    @Override
    public int getCode() {
        return 22;
    }

    @Override
    public ListenableFuture getResult() {
        // The SignalTask receives this object together with selector 0.
        return this.factory.submitTask(new SignalTask(this, 0));
    }
}

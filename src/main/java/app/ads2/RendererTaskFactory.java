/*
 * Keeps three untyped constructor values and casts them differently for each interface. create
 * reads them as a selector config, track capabilities and a flag, and builds one
 * TrackSelectionTask per track index. getSettings reads them as an ad delegate, a string and a
 * flag, and builds an AdDataSource. Calling the method that doesn't match how the instance was
 * built throws ClassCastException.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class RendererTaskFactory
implements LazyHolder,
RendererFactory {
    public final Object source;
    public final Object target;
    public final boolean enabled;

    public RendererTaskFactory(Object object, Object object2, boolean bl) {
        this.source = object;
        this.target = object2;
        this.enabled = bl;
    }

    @Override
    public final Comment create(int n, TrackGroup2 trackGroup2, int[] nArray) {
        SelectorConfig selectorConfig = (SelectorConfig)this.source;
        TrackCapabilities trackCapabilities = (TrackCapabilities)this.target;
        boolean bl = this.enabled;
        // One selection context is shared by every task built in this call.
        SelectionContext selectionContext = new SelectionContext(selectorConfig);
        CommentHeader comment = CommentUtil.builder();
        // nArray holds one element for each track of the group.
        int n2 = 0;
        // Every track of the group is handled.
        while (n2 < nArray.length) {
            comment.add(new TrackSelectionTask(n, trackGroup2, n2, trackCapabilities, nArray[n2], bl, selectionContext));
            ++n2;
        }
        return comment.build();
    }

    @Override
    public final LoadableSource getSettings() {
        AdDelegate adDelegate = (AdDelegate)this.source;
        String string = (String)this.target;
        // getClass serves as a null check, so a null delegate throws here before any use.
        adDelegate.getClass();
        // The delegate is only passed on when enabled.
        AdDelegate adDelegate2 = true != this.enabled ? null : adDelegate;
        ExtraParams extraParams = adDelegate.defaultParams;
        AdDataSource adDataSource = new AdDataSource(string, adDelegate2, extraParams.timeout, extraParams.retryCount, extraParams.pollInterval);
        // The delegate's list holds only a weak reference, so it does not keep the source alive.
        adDelegate.activeSources.add(new WeakReference<>(adDataSource));
        return adDataSource;
    }
}

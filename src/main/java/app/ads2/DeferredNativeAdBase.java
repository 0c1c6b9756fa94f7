/*
 * Acts as an overlay ad with no view, size or content: the getters return 0 or null, and populate
 * and onDestroyAd do nothing. finish puts the onComplete runnable in an AtomicReference inside a
 * CompletionCallback. It then queues a BackgroundJob carrying this instance and that callback on
 * the given executor.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeAdBase extends BaseOverlayView
{
    public final AdOwner owner;
    public final Runnable onComplete;
    public final Executor executor;

    public DeferredNativeAdBase(final DependencyBundle target, final AdOwner owner, final Runnable onComplete, final Executor executor) {
        super(target);
        this.owner = owner;
        this.onComplete = onComplete;
        this.executor = executor;
    }

    @Override
    public final int getAdType() {
        return 0;
    }

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final zzdq getAdSize() {
        return null;
    }

    @Override
    public final AdSizeParser getPrimaryContent() {
        return null;
    }

    @Override
    public final AdSizeParser getSecondaryContent() {
        return null;
    }

    @Override
    public final void populate(final FrameLayout frameLayout, final zzq zzq) {
    }

    @Override
    public final void onDestroyAd() {
    }

    @Override
    public final void finish() {
        // The runnable is held in an AtomicReference, so the callback and the job running on the
        // executor's thread share one slot for it.
        final AtomicReference atomicReference = new AtomicReference<>(this.onComplete);
        final CompletionCallback completionCallback = new CompletionCallback(atomicReference);
        // finish does no work itself. The BackgroundJob with mode 1 receives this instance and the
        // callback, and the executor decides when it runs.
        this.executor.execute(new Jobs.BackgroundJob(this, 1, completionCallback));
    }
}

/*
 * Runnable whose action is chosen by taskType over a target and a payload. Type 0 does nothing,
 * type 1 pushes volume and video options to an Event, and type 2 destroys a WebView. Type 3 folds
 * a SizeTracker into a ConfigConstants2. Any other value applies a user property through an
 * AppServiceHost. The three constructors differ only in argument order, and the WebViewHolder one
 * fixes the type to 2.
 */
package app.ads2;

import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzfl;

import java.util.Arrays;
import java.util.List;

import app.measurement2.AppServiceHost;
import app.measurement2.Checks;
import app.measurement2.UserPropertyRecord;
import app.server.auth.Guards;

public final class TaskRunner2 implements Runnable {
    public final Object target;
    public final Object payload;
    public final int taskType;

    public TaskRunner2(WebViewHolder holder) {
        this.taskType = 2;
        this.payload = holder;
        // The holder's WebView becomes the target that case 2 destroys, and the holder itself is
        // kept as the payload.
        this.target = holder.webView;
    }

    public TaskRunner2(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunner2(Object payload, int taskType, Object target) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                break;
            case 1:
                SignalTaskFactory signalTaskFactory = (SignalTaskFactory) this.target;
                Event event = (Event) this.payload;
                signalTaskFactory.getClass();
                // Volume info is sent first. The clock's video options are then applied only when
                // both they and the event's VideoControl are non-null.
                event.sendVolumeInfo();
                VideoControl videoControl = event.getVideoControl();
                zzfl videoOptions = signalTaskFactory.clock.videoOptions;
                if (videoOptions != null && videoControl != null) {
                    videoControl.applyOptions(videoOptions);
                }
                break;
            case 2:
                ((WebView) this.target).destroy();
                break;
            case 3:
                ConfigConstants2 configConstants2 = (ConfigConstants2) this.target;
                SizeTracker sizeTracker = (SizeTracker) this.payload;
                // remaining is reduced by each tracker's count, and the update below runs only
                // when it reaches exactly zero. For example, remaining 3 with count 2 leaves 1 and
                // does nothing; a later count of 1 brings it to 0 and applies.
                int size = configConstants2.remaining - sizeTracker.count;
                configConstants2.remaining = size;
                boolean z = sizeTracker.hasFlagB;
                boolean z2 = true;
                // A tracker with hasFlagB replaces the mask and marks a pending change. hasFlag
                // replaces the limit. Both survive across calls until the final one.
                if (z) {
                    configConstants2.mask = sizeTracker.mask;
                    configConstants2.pending = true;
                }
                if (sizeTracker.hasFlag) {
                    configConstants2.limit = sizeTracker.limit;
                }
                if (size == 0) {
                    IndexedSequence indexedSequence = sizeTracker.listener.policy;
                    // Going from a non-empty anchor policy to an empty one resets index to -1 and
                    // offset to 0.
                    if (!configConstants2.anchor.policy.isEmpty() && indexedSequence.isEmpty()) {
                        configConstants2.index = -1;
                        configConstants2.offset = 0L;
                    }
                    if (!indexedSequence.isEmpty()) {
                        List asList = Arrays.asList(((SegmentedSequence) indexedSequence).children);
                        // A non-empty policy must have exactly one child per value wrapper;
                        // checkState enforces this before each wrapper gets the child at its
                        // index.
                        AdUtils2.checkState(asList.size() == configConstants2.valueWrappers.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((ValueWrapper) configConstants2.valueWrappers.get(i)).policy = (IndexedSequence) asList.get(i);
                        }
                    }
                    long allotment;
                    if (configConstants2.pending) {
                        // The change counts only when it was marked pending and the tracker's
                        // token or time differs from the anchor's token and position. Otherwise
                        // the allotment is the constant -9223372036854775807L and the changed flag
                        // passed on is false.
                        if (sizeTracker.listener.token.equals(configConstants2.anchor.token) && sizeTracker.listener.time == configConstants2.anchor.position) {
                            z2 = false;
                        }
                        if (z2) {
                            if (!indexedSequence.isEmpty() && !sizeTracker.listener.token.isChild()) {
                                allotment = sizeTracker.listener.time;
                                indexedSequence.lookup(sizeTracker.listener.token.id, configConstants2.startOffset);
                            } else {
                                allotment = sizeTracker.listener.time;
                            }
                        } else {
                            allotment = -9223372036854775807L;
                        }
                    } else {
                        allotment = -9223372036854775807L;
                        z2 = false;
                    }
                    // pending is cleared before applyUpdate, so the next round starts unmarked.
                    configConstants2.pending = false;
                    configConstants2.applyUpdate(sizeTracker.listener, 1, configConstants2.limit, false, z2, configConstants2.mask, allotment, -1);
                }
                break;
            default:
                AppServiceHost appServiceHost = (AppServiceHost) this.payload;
                // The checks are prepared first. Then come the worker-thread assertion, the
                // initialization check and a non-empty property name, in that order, before the
                // property is applied.
                appServiceHost.checks.prepare();
                Checks checks = appServiceHost.checks;
                UserPropertyRecord userPropertyRecord = (UserPropertyRecord) this.target;
                checks.getHost().assertOnWorker();
                checks.checkInitialized();
                Guards.checkNotEmpty(userPropertyRecord.name);
                checks.applyProperty(userPropertyRecord);
                break;
        }
    }
}

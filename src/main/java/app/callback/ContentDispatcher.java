/*
 * Wraps one target object and implements six callback interfaces, each by casting that target to
 * the type its method needs. The target can be an EvalNode added to an eval sink, a
 * Handlers.Handler attached to a Registrar, a StoreTask to run, a callback forwarded to a_2.p, a
 * View that receives committed input content, or a ServiceInterface whose report task result is
 * handled. An instance works only through the methods whose cast matches its target; the others
 * throw ClassCastException.
 */
package app.callback;

import app.deferred.Handlers;
import app.deferred.Registrar;
import app.eval.EvalNode;
import app.eval.EvalSnapshot;
import app.eval.EvalState;
import app.input.ConnectionBase;
import app.input.InputContent;
import app.provider.Providers;
import app.report.ReportEntry;
import app.report.ServiceInterface;
import app.store.StoreTask;
import app.sync.SyncGuard;

import ui.window.ContentReceivers;
import ui.window.ReceivedContent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

public final class ContentDispatcher implements p_2.a_2, EvalSnapshot.EvalContext, Continuation, ConnectionBase, SyncGuard.Section, Providers.Callback {
    public final Object target;

    public ContentDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public void applyTo(EvalState.Sink state) {
        state.addNode((EvalNode) target);
    }

    @Override
    public void onAvailable(Object obj) {
        ((Registrar) obj).attach((Handlers.Handler) target);
    }

    @Override
    public Object execute() {
        return ((StoreTask) target).run();
    }

    @Override
    public void invoke(Object obj) {
        a_2.p((b_2.a_2) target, (b_2) obj);
    }


    /**
     * Returns true only when dispatch returns null. A failure while preparing the source returns
     * false before anything is dispatched.
     */
    public boolean commitContent(InputContent inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean committed = false;
        // On API 25 or higher with the lowest flag bit set, the source is prepared first and its
        // platform InputContentInfo is passed along in the extras. A throw from prepare aborts the
        // whole commit with false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContent.source.prepare();
            } catch (Exception unused) {
                return committed;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.source.unwrap();
            // The bundle is copied so that adding the extra does not change the caller's bundle. A
            // null bundle gets a new, empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContent.Source source = inputContent.source;
        // The content becomes a ClipData holding the source's description and a single item with
        // its content URI.
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ReceivedContent.Builder builder;
        // API 31 or higher uses the platform-backed builder and older levels use the compat one.
        // Both get the same clip and the same source value, 2.
        if (sdkInt >= 31) {
            builder = new ReceivedContent.PlatformBuilder(clipData, 2);
        } else {
            builder = new ReceivedContent.CompatBuilder(clipData, 2);
        }
        builder.setLink(source.getLink());
        builder.setExtras(bundle);
        // A null result from dispatch counts as committed; any non-null result leaves committed
        // false.
        if (ContentReceivers.dispatch(view, builder.build()) == null) {
            committed = true;
        }
        return committed;
    }

    @Override
    public Object then(Task task) {
        boolean sent;
        ((ServiceInterface) this.target).getClass();
        // Whether the task succeeded is the only thing that decides the result. Success returns
        // true after trying to delete the result's file, whether or not the delete worked. Failure
        // returns false.
        if (task.isSuccessful()) {
            sent = true;
        } else {
            sent = false;
        }
        if (sent) {
            ReportEntry entry = (ReportEntry) task.getResult();
            entry.getPayload();
            File file = entry.getFile();
            if (file.delete()) {
                file.getPath();
            } else {
                file.getPath();
            }
            return true;
        }
        task.getException();
        return false;
    }
}

/*
 * Signal source with code 3 whose result is built on an executor. getResult initializes
 * AdConstants, reads a boolean flag, and submits a callback holding this instance to either the
 * fallback or the primary executor. getViewHierarchy describes the ancestors of parentView,
 * nearest first, as Bundles holding each parent's class name and the child's index in it.
 */
package app.ads2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;

public final class ViewHierarchySignalSource implements ResultHolder2 {

    public final ListeningExecutor primaryFuture;
    public final ListeningExecutor fallbackFuture;
    public final Context context;
    public final AdAdapterConfig listener;
    public final ViewGroup parentView;

    public ViewHierarchySignalSource(ListeningExecutor config, ListeningExecutor ad, Context context, AdAdapterConfig listener, ViewGroup parentView) {
        this.primaryFuture = config;
        this.fallbackFuture = ad;
        this.context = context;
        this.listener = listener;
        this.parentView = parentView;
    }

    // Walks up from the parent view and records each ancestor's class and child index.
    public final ArrayList getViewHierarchy() {
        ArrayList list = new ArrayList<>();
        ViewParent parent;
        // Steps up one parent per pass; it stops at a null parent or a parent that is not a View.
        for (View view = this.parentView; view != null; view = (View) parent) {
            parent = view.getParent();
            if (parent == null) {
                break;
            }
            // Index is -1 when the parent is not a ViewGroup; a view at slot 2 of a LinearLayout
            // gives index 2 and that layout's class name.
            int index = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
            BaseBundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", index);
            list.add(bundle);
            // A non-View parent is still recorded before the walk stops, so the last entry
            // describes the topmost parent.
            if (!(parent instanceof View)) {
                break;
            }
        }
        return list;
    }

    @Override
    public final int getCode() {
        return 3;
    }

    @Override
    public final ListenableFuture getResult() {
        Context context = this.context;
        // Constants are initialized before the flag below is read.
        AdConstants.initialize(context);

        BooleanFlag booleanFlag = AdConstants.USE_FALLBACK_EXECUTOR;
        // The flag's value, read through zzba.zzc(), picks the fallback executor when true.
        if (((Boolean) zzba.zzc().getValue(booleanFlag)).booleanValue()) {
            TaskCallback taskCallback = new TaskCallback(this, 0);
            return fallbackFuture.submitTask(taskCallback);
        }
        HierarchyTaskCallback hierarchyTaskCallback = new HierarchyTaskCallback(this, 0);
        return primaryFuture.submitTask(hierarchyTaskCallback);
    }
}

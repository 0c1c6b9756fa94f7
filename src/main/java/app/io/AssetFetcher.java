/*
 * Loads one asset from an AssetManager under the Fetcher contract. loadData opens the asset
 * through the subclass's open, keeps the result in data and hands it to the callback, or reports
 * the IOException and stops. cleanup later passes the same data to closeData. cancel does nothing,
 * and the source is always reported as local.
 */
package app.io;

import android.content.res.AssetManager;

import java.io.IOException;

import load.LoadPriority;

import source.DataOrigin;

/**
 * Opens an asset by its path; subclasses say how it is opened (open) and closed (closeData).
 */
public abstract class AssetFetcher<T> implements Fetcher<T> {
    public final String path;
    public final AssetManager assetManager;
    public T data;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    public abstract Object open(AssetManager manager, String path) throws IOException;

    public abstract void closeData(Object data) throws IOException;

    @Override
    public void loadData(LoadPriority priority, Fetcher.Callback<? super T> callback) {
        try {
            // The cast is unchecked, so open must return a T.
            data = (T) open(assetManager, path);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            // Returning here keeps a failed open from also reaching onDataReady.
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // data stays null until open returns a value, so there is nothing to close before that.
        if (data == null) {
            return;
        }
        try {
            closeData(data);
        } catch (IOException e) {
            // Close failures are ignored.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}

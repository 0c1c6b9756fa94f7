/*
 * Base for fetchers that read a local Uri through a ContentResolver. loadData calls the subclass's
 * openData, keeps the result in data and passes it to onDataReady, or reports a
 * FileNotFoundException through onLoadFailed. cleanup later closes that stored value with
 * closeData. Opening happens inside loadData, and cancel does nothing.
 */
package app.io;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

import load.LoadPriority;

import source.DataOrigin;

public abstract class LocalUriFetcher<T> implements Fetcher<T> {

    public T data;
    public final ContentResolver resolver;
    public final Uri uri;

    public LocalUriFetcher(ContentResolver manager, Uri uri) {
        this.resolver = manager;
        this.uri = uri;
    }

	public abstract void closeData(T t) throws IOException;

    @Override
    public final void cleanup() {

        // If loadData has not stored anything, data is null and cleanup does nothing; data is not
        // cleared after closing.
        T t = this.data;

        if (t != null) {
            try {
                this.closeData(t);
            } catch (IOException e) {
                // Close failures are ignored.
            }
        }
    }

	@Override
	public final DataOrigin getDataSource() {
		return DataOrigin.LOCAL;
	}

    @Override
	public final void cancel() {}

	public abstract Object openData(ContentResolver manager, Uri uri) throws FileNotFoundException;

	@Override
	public final void loadData(LoadPriority priority, Fetcher.Callback<? super T> callback) {

		try {
			// The cast is unchecked, and only FileNotFoundException is caught, so any other
			// exception from openData or the callback goes to loadData's caller.
			data = (T) openData(resolver,uri);
			callback.onDataReady(data);
		} catch (FileNotFoundException e) {
			callback.onLoadFailed(e);
		}
	}
}

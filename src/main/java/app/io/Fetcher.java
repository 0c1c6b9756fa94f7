package app.io;

import load.LoadPriority;

import source.DataOrigin;

/**
 * Loads one piece of data of type T and reports it, or the failure, to a Callback.
 */
public interface Fetcher<T> {

    interface Callback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(LoadPriority priority, Callback<? super T> callback);

    /**
     * Releases what loadData opened.
     */
    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataOrigin getDataSource();
}

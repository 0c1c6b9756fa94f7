/*
 * Bundles an image loader's inputs (header parsers, cursor source, data fetcher, content
 * resolver), each set once by the constructor.
 */
package app.imageloader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import imagefetch.ImageDataFetcher;

import java.util.List;

public final class ImageLoadingParams {
    static {
        // Runs once, when this class is initialized; the created instance is not kept.
        new attrs.AttrResolver();
    }
    public final CursorProvider cursorProvider;
    public final ImageDataFetcher dataFetcher;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    public ImageLoadingParams(List<ImageHeaderParser> list, CursorProvider cursorProvider, ImageDataFetcher dataFetcher, ContentResolver contentResolver) {
        this.parsers = list;
        this.cursorProvider = cursorProvider;
        this.dataFetcher = dataFetcher;
        this.contentResolver = contentResolver;
    }
}

/*
 * Opens a content Uri for reading as an AssetFileDescriptor through the ContentResolver, as the
 * openData step of LocalUriFetcher, and closes that descriptor when closeData is given it.
 */
package app.io;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ContentDescriptorFetcher extends LocalUriFetcher {

    public ContentDescriptorFetcher(ContentResolver manager, Uri uri) {
		super(manager, uri);
    }

	@Override
	public final Object openData(ContentResolver cr, Uri uri) throws FileNotFoundException {
		AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r");
		// openAssetFileDescriptor can return null; turning that into FileNotFoundException routes
		// it to loadData's onLoadFailed instead of passing null on as data.
		if (afd == null) {
			throw new FileNotFoundException("FileDescriptor is null for: " + uri);
		}
		return afd;
	}

	@Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

	@Override
	public final void closeData(Object obj) throws IOException {
		((AssetFileDescriptor) obj).close();
	}
}

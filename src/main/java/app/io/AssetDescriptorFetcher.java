/*
 * Supplies the AssetFileDescriptor variant of AssetFetcher: open gets a descriptor for the asset
 * path through openFd, getDataClass reports that type, and closeData casts the opened object back
 * to a descriptor and closes it.
 */
package app.io;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetDescriptorFetcher extends AssetFetcher {

    public AssetDescriptorFetcher(AssetManager am, String path) {
        super(am, path);
    }

	@Override
    public final Object open(AssetManager am, String path) throws IOException {
        return am.openFd(path);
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

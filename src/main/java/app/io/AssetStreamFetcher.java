/*
 * Supplies the stream variant of AssetFetcher: open reads the asset path through AssetManager.open
 * into an InputStream, getDataClass reports InputStream, and closeData casts the opened object
 * back to a stream and closes it.
 */
package app.io;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher extends AssetFetcher {

	@Override
	public final void closeData(Object obj) throws IOException {
		((InputStream) obj).close();
	}

	@Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public AssetStreamFetcher(AssetManager am, String path) {
        super(am, path);
    }

    @Override
    public final Object open(AssetManager manager, String path) throws IOException {
        return manager.open(path);
    }
}

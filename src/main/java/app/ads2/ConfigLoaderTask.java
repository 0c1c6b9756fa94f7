/*
 * Supplies a signal result with code 7 by taking the future from the config provider and chaining
 * it asynchronously into an AdSizeMapper built from this task, run on the inline pool.
 */
package app.ads2;

import android.content.Context;

public final class ConfigLoaderTask implements AdSignalSource {
	public final ExpiringProvider config;
	public final AdRequestInfo signalSource;
	public final Context context;
	public final CsiReporterFactory settings;

	@Override
	public final int getCode() {
		return 7;
	}

	@Override
	public final ListenableFuture getResult() {
		return Tasks2.chainAsync(config.get(), new AdSizeMapper(this), ThreadPools.inlinePool);
	}

	public ConfigLoaderTask(ExpiringProvider config, AdRequestInfo signalSource, Context context, CsiReporterFactory settings) {
		this.config = config;
		this.signalSource = signalSource;
		this.context = context;
		this.settings = settings;
	}
}

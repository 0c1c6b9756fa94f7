/*
 * Combines a logging helper with one-line interface methods: a factory returning a single
 * ContainerFormatExtractor, a five-int evaluate forwarded to d_2.if__2, a reset action firing
 * onPrimaryEvent on a ConnectionListener, and JSON value parsing through EvalContext.
 */
package app.remote;

import android.os.RemoteException;
import android.util.JsonReader;

import app.ads2.AdLog;

import com.applovin.exoplayer2.e.f.d_2;
import com.applovin.exoplayer2.g.e.g_2;

import connection.ConnectionBase;
import connection.ConnectionListener;

import eval.EvalContext;

import extractor.FormatExtractor;
import extractor.FormatExtractorFactory;
import extractor.formats.ContainerFormatExtractor;

public final class RemoteLoggerFactory implements g_2.a_2, ConnectionBase.ResetAction, FormatExtractorFactory, EvalContext.ValueParser {

	/**
	 * Logs the event and error, then returns a new RemoteException that carries neither the
	 * message nor the cause; the caller must throw it for it to take effect.
	 */
	public static RemoteException logRemoteException(final String event, final Throwable error) {
		AdLog.errorWithThrowable(event, error);
		return new RemoteException();
	}

	@Override
	public FormatExtractor[] createExtractors() {
		ContainerFormatExtractor extractor = new ContainerFormatExtractor();
		return new FormatExtractor[] {extractor};
	}

	@Override
	public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
		return d_2.if__2(first, second, third, fourth, fifth);
	}

	@Override
	public void reset(Object obj) {
		((ConnectionListener) obj).onPrimaryEvent();
	}

	@Override
	public Object parse(JsonReader reader) {
		return EvalContext.readValue(reader);
	}
}

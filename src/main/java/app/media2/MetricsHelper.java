/*
 * Groups small static helpers with one-line interface methods. The helpers log a prefixed event at
 * verbose level, put four key and code pairs into a map, name render states, and throw. The
 * interface methods return a single StreamFormatExtractor, invoke b() on a callback, fire
 * onSecondaryEvent as a reset action, and parse JSON values through EvalContext.
 */
package app.media2;

import android.util.JsonReader;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.ironsource.mediationsdk.logger.IronLog;

import connection.ConnectionBase;
import connection.ConnectionListener;

import eval.EvalContext;

import extractor.FormatExtractor;
import extractor.FormatExtractorFactory;
import extractor.formats.StreamFormatExtractor;

import java.util.HashMap;

public final class MetricsHelper implements h_2, ConnectionBase.ResetAction, FormatExtractorFactory, EvalContext.ValueParser {

	public static void logVerbose(String prefix, String event, IronLog logger) {

		StringBuilder builder = new StringBuilder(prefix);

		logger.verbose(builder.append(event).toString());
	}

	/**
	 * Each value comes before its key in the argument list, with the map between the first pair;
	 * values are boxed to Integer, and if two keys are equal the later put wins.
	 */
	public static void putCodes(int value0, HashMap map, String key0, int value1, String key1, int value2, String key2, int value3, String key3) {

		map.put(key0, value0);
		map.put(key1, value1);
		map.put(key2, value2);
		map.put(key3, value3);
	}

	@Override
	public FormatExtractor[] createExtractors() {
		StreamFormatExtractor extractor = new StreamFormatExtractor();
		return new FormatExtractor[] {extractor};
	}

	/**
	 * Maps 1, 2 and 3 to their names and 4 to unspecified; for example, renderStateName(3) returns
	 * onePixel, while any other value, including 0, hits throw null and raises
	 * NullPointerException.
	 */
	public static String renderStateName(int i) {

		String state = "unspecified";

		switch (i) {
			case 1:
				state = "beginToRender";
				break;
			case 2:
				state = "definedByJavascript";
				break;
			case 3:
				state = "onePixel";
				break;
			case 4:
				break;
			default:
				throw null;
		}

		return state;
	}

	/**
	 * Always throws NullPointerException, whatever the arguments.
	 */
	public static void fail(int i0, int i1, Class clz) {
		throw null;
	}

	@Override
	public void accept(Object obj) {
		((g_2.a_2) obj).b();
	}

	@Override
	public void reset(Object obj) {
		((ConnectionListener) obj).onSecondaryEvent();
	}

	@Override
	public Object parse(JsonReader reader) {
		return EvalContext.readValue(reader);
	}
}

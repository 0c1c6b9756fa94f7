/*
 * Acts as three things: a supplier that returns a new object created from the analytics services
 * instance, a consumer that disposes a Disposable, and a provider that builds a fresh
 * three-extractor array on each call. The three static instances all behave the same way.
 */
package app.ads2;

import app.measurement.AnalyticsServices;
import app.measurement2.Constants;
import app.measurement2.Supplier;

import java.util.List;

public final class ContentFactory implements ExtractorsProvider, ThrowingConsumer, Supplier {
	public static final ContentFactory session = new ContentFactory();

	public static final ContentFactory config = new ContentFactory();

	public static final ContentFactory defaults = new ContentFactory();

	@Override
	public Object get() {
		List entries = Constants.entries;
		return AnalyticsServices.instance.services().create();
	}

	@Override
	public void accept(Object obj) {
		// The cast throws ClassCastException for any object that is not a Disposable.
		Disposable target = (Disposable)obj;
		target.dispose();
	}

	@Override
	public Extractor[] getExtractors() {
		int mode = ExtractorSettings.mode;
		return new Extractor[] {new TrackExtractor(), new SampleExtractor(), new FormatExtractor()};
	}
}

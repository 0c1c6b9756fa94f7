package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Adds the click signals of a generator to ad click URLs. A click URL is one on an ad domain whose
 * path ends in one of the click paths; the signals go into its "ms" parameter, placed before the
 * "adurl" parameter when the URL has one (adurl must stay last).
 */
public final class RawSupplier {
    public static final List CLICK_PATHS = Arrays.asList("/aclk", "/pcs/click", "/dbm/clk");
    public static final String[] AD_DOMAINS = {".doubleclick.net", ".googleadservices.com"};

    /** The generator; touchListener is the same object, under the name the touch handlers use. */
    public final ClickSignalGenerator delegate;
    public final ClickSignalGenerator touchListener;

    public RawSupplier(ClickSignalGenerator generator) {
        this.delegate = generator;
        this.touchListener = generator;
    }

    /** True for a click URL: an ad domain host and a click path. */
    public final boolean isSupported(Uri uri) {
        if (!isAdDomain(uri)) {
            return false;
        }
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        for (Object clickPath : CLICK_PATHS) {
            if (path.endsWith((String) clickPath)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAdDomain(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        for (String domain : AD_DOMAINS) {
            if (host.endsWith(domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The URL with the click signals of the view added as "ms". A URL that already carries "ms"
     * is refused.
     */
    public final Uri appendParams(Uri uri, Context context, View view, Activity activity) throws AdConfigException {
        if (uri.getQueryParameter("ms") != null) {
            throw new AdConfigException("Query parameter already exists: ms");
        }
        String signals = this.delegate.getClickSignals(context, view, activity);
        return insertParam(uri, "ms", signals);
    }

    /** Puts name=value just before the adurl parameter, or appends it when there is none. */
    public static Uri insertParam(Uri uri, String name, String value) {
        String url = uri.toString();
        int index = url.indexOf("&adurl");
        if (index == -1) {
            index = url.indexOf("?adurl");
        }
        if (index == -1) {
            return uri.buildUpon().appendQueryParameter(name, value).build();
        }
        int start = index + 1;
        return Uri.parse(url.substring(0, start) + name + "=" + value + "&" + url.substring(start));
    }
}

/*
 * Thin static wrappers over two Android platform calls: one requests a package's checksums, the
 * other sets the network bytes read on a PlaybackMetrics builder.
 */
package app.media2;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import app.ads2.ChecksumHexCallback;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PackageUtil {

	public static void requestChecksums(PackageManager pm, String pack, ArrayList req, ChecksumHexCallback cb) throws PackageManager.NameNotFoundException, CertificateEncodingException {
		// false leaves split APKs out, req is passed as the trusted-installer certificate list,
		// and cb receives the results.
		pm.requestChecksums(pack, false, 8, req, cb);
	}

	public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
		builder.setNetworkBytesRead(value);
	}
}

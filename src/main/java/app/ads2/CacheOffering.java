package app.ads2;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * Cache offering parsed from a {@code gcache} URI, written to a parcel with numbered fields.
 */
public final class CacheOffering extends AbstractSafeParcelable {

  /** The URL taken from the {@code url} query parameter. */
  public final String url;

  /** The value of the {@code expiration} query parameter, or 0. */
  public final long expiration;

  /** The associated host. */
  public final String host;

  /** The associated namespace. */
  public final String namespace;

  /** The associated id. */
  public final String id;

  /** The {@code tag.} query parameters, without their prefix. */
  public final Bundle tags;

  /** Whether the {@code read_only} query parameter is {@code 1}. */
  public final boolean readOnly;

  /**
   * Taken from the constructor's downloadTimestamp; fromUri always sets 0.
   */
  public long timestamp;

  /**
   * Taken from the constructor's contents argument; fromUri never reads it from the URI.
   */
  public String label;

  public int version;

  public CacheOffering(
      String url,
      long expiration,
      String host,
      String namespace,
      String id,
      Bundle tags,
      boolean readOnly,
      long downloadTimestamp,
      String contents,
      int version) {
    this.url = url;
    // url is kept as given and may be null when the query parameter is absent.
    this.expiration = expiration;
    // Null strings and bundles are replaced by empty values.
    this.host = (host != null) ? host : "";
    this.namespace = (namespace != null) ? namespace : "";
    this.id = (id != null) ? id : "";
    this.tags = (tags != null) ? tags : new Bundle();
    this.readOnly = readOnly;
    this.timestamp = downloadTimestamp;
    this.label = contents;
    this.version = version;
  }

  /**
   * Attempts to parse a cache offering from the supplied URI.
   */
  public static CacheOffering fromUri(Uri uri) {
    try {
      // Comparing from the literal side also rejects a URI with no scheme.
      if (!"gcache".equals(uri.getScheme())) {
        return null;
      }
      List<String> pathParts = uri.getPathSegments();
      // There should be one path part for the asset namespace and one for id.
      if (pathParts.size() != 2) {
        AdLogger.logWarnLong(
            "Expected 2 path parts for namespace and id, found :" + pathParts.size());
        return null;
      }
      String namespace = pathParts.get(0);
      String id = pathParts.get(1);
      String host = uri.getHost();
      String url = uri.getQueryParameter("url");
      boolean isReadOnly = "1".equals(uri.getQueryParameter("read_only"));
      String expirationTime = uri.getQueryParameter("expiration");
      // A malformed value throws NumberFormatException, which is caught below.
      long expiration = (expirationTime == null) ? 0 : Long.parseLong(expirationTime);
      // Gather all the 'tag' parameters.
      Bundle tagBundle = new Bundle();
      for (String tagKey : uri.getQueryParameterNames()) {
        if (tagKey.startsWith("tag.")) {
          // substring(4) strips the "tag." prefix, so "tag.color=red" is stored as key "color"
          // with value "red".
          tagBundle.putString(tagKey.substring(4), uri.getQueryParameter(tagKey));
        }
      }
      return new CacheOffering(
          url, expiration, host, namespace, id, tagBundle, isReadOnly,  0L, "", 0);
    } catch (NullPointerException | NumberFormatException e) {
      AdLogger.warnWithThrowable("Unable to parse Uri into cache offering.", e);
      return null;
    }
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Parcelable implementation.
  ////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each value is written under a numbered field between beginHeader and finishHeader; changing
    // a number changes the parcel format.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, url);
    ParcelWriter.writeLongValue(parcel, 3, expiration);
    ParcelWriter.writeString(parcel, 4, host);
    ParcelWriter.writeString(parcel, 5, namespace);
    ParcelWriter.writeString(parcel, 6, id);
    ParcelWriter.writeBundle(parcel, 7, tags);
    ParcelWriter.writeBoolean(parcel, 8, readOnly);
    ParcelWriter.writeLongValue(parcel, 9, timestamp);
    ParcelWriter.writeString(parcel, 10, label);
    ParcelWriter.writeIntValue(parcel, 11, version);
    ParcelWriter.finishHeader(parcel, start);
  }

  /**
   * Android looks up a public static field named CREATOR to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<CacheOffering> CREATOR = new CacheOfferingCreator();
}

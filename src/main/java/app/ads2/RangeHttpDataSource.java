/*
 * Reads an HTTP resource as a series of byte-range requests of about requestLength bytes each.
 * open sends the first range request and reads Content-Range to set contentLength, rangeEnd and
 * position. read sends a further range request whenever a read would pass the last byte requested
 * so far, and chains the new response stream after the old one. Every connected request is queued
 * in openConnections so that close, or a failed request, disconnects them all at once. getUri and
 * getHeaderMap reflect only the connection made by open, and closeConnections clears it.
 */
package app.ads2;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangeHttpDataSource implements HeaderMapSource {

  /**
   * Only a fully numeric header such as "bytes 0-999/5000" matches, so a total of "*" makes open
   * throw.
   */
  public static final Pattern contentRangePattern = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");

  public final String userAgent;
  public final ParameterMap requestProperties;
  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;
  public final ArrayDeque openConnections;
  public final TransferListener listener;
  public final long requestLength;
  public final long offsetAdjust;

  public DataSpec2 dataSpec;
  public HttpURLConnection connection;
  public InputStream inputStream;
  public boolean opened;

  /**
   * bytesRead counts bytes returned since open; position is the absolute index of the last byte
   * requested so far, inclusive.
   */
  public long bytesRead;

  public long contentLength;
  public long rangeEnd;
  public long startPosition;
  public long position;

  /**
   * @param userAgent The User-Agent string that should be used.
   * @param listener An optional listener.
   * @param connectTimeoutMillis The connection timeout, in milliseconds.
   * @param readTimeoutMillis The read timeout, in milliseconds.
   * @param requestLength The request length in bytes.
   * @param offsetAdjust The request offset adjustment in bytes.
   */
  public RangeHttpDataSource(String userAgent, AdDelegate listener, int connectTimeoutMillis, int readTimeoutMillis, long requestLength,
                      long offsetAdjust) {
    if (TextUtils.isEmpty(userAgent)) {
      throw new IllegalArgumentException();
    }
    this.userAgent = userAgent;
    this.listener = listener;
    this.requestProperties = new ParameterMap();
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    this.openConnections = new ArrayDeque();
    this.requestLength = requestLength;
    this.offsetAdjust = offsetAdjust;
  }

  @Override public int read(byte[] b, int off, int len) throws StreamException2 {
    try {
      if (len == 0) {
        return 0;
      }
      // The stream ends once exactly contentLength bytes have been returned.
      if (contentLength - bytesRead == 0) {
        return -1;
      }
      // Example: startPosition 0, requestLength 1000, offsetAdjust 0, position 999, bytesRead 900,
      // len 200. The sum 1100 exceeds 1000, so last is 1000 and next is min(rangeEnd, max(1999,
      // 1199)), which is 1999 when rangeEnd allows.
      if (startPosition + bytesRead + len + offsetAdjust > position + 1 && position < rangeEnd) {
        long last = position + 1;
        long next = Math.min(rangeEnd, Math.max(last + requestLength - offsetAdjust - 1, last + len - 1));
        openConnection2(2, last, next);
        position = next;
      }
      // readLength is capped at the bytes already requested and never exceeds len, so the int cast
      // holds. In the example it is min(200, 1100) = 200.
      int readLength = (int) Math.min(len, position + 1 - startPosition - bytesRead);
      int read = inputStream.read(b, off, readLength);
      // A stream that ends before contentLength bytes have been read is reported as an
      // EOFException, wrapped in StreamException2.
      if (read == -1) {
        throw new EOFException();
      }
      bytesRead += read;
      if (listener != null) {
        ((AdDelegate) listener).bytesTransferred += read;
      }
      return read;
    } catch (IOException e) {
      throw new StreamException2(e);
    }
  }

  public HttpURLConnection openConnection2(int type, long start, long end) throws StreamException2 {
    String url = dataSpec.uri.toString();
    HttpURLConnection connection;

    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(connectTimeoutMillis);
      connection.setReadTimeout(readTimeoutMillis);

      // Custom properties go first, so the Range, User-Agent and Accept-Encoding values set next
      // replace any of the same name. Identity encoding keeps the byte offsets equal to the bytes
      // read.
      for (Map.Entry entry : (Set<Map.Entry>) requestProperties.getUnmodifiableMap().entrySet()) {
        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }

      connection.setRequestProperty("Range", "bytes=" + start + "-" + end);
      connection.setRequestProperty("User-Agent", userAgent);
      connection.setRequestProperty("Accept-Encoding", "identity");
      connection.setRequestMethod("GET");

      connection.connect();

      // Only connections that connected are queued, and closeConnections later disconnects them.
      openConnections.add(connection);
    } catch (IOException e) {
      throw new StreamException2("Unable to connect to " + url, e);
    }

    int responseCode;
    url = dataSpec.uri.toString();
    try {
      responseCode = connection.getResponseCode();
    } catch (IOException e) {
      closeConnections();
      throw new StreamException2("Unable to connect to " + url, e);
    }

    // On a non-2xx status every queued connection is closed. The exception carries the caller's
    // type: 1 when called from open, 2 when called from read.
    if (responseCode < 200 || responseCode > 299) {
      connection.getHeaderFields();
      closeConnections();
      throw new InvalidResponseCodeException(responseCode, type);
    }

    // Set the input stream.
    try {
      InputStream inputStream = connection.getInputStream();
      // SequenceInputStream drains the earlier stream before the new one, so bytes stay in order;
      // each extra range nests one more level.
      this.inputStream = this.inputStream == null ? inputStream :
          new SequenceInputStream(this.inputStream, inputStream);
    } catch (IOException e) {
      closeConnections();
      throw new StreamException2(e);
    }

    return connection;
  }

  @Override public long open(DataSpec2 dataSpec) throws StreamException2 {
    this.dataSpec = dataSpec;
    bytesRead = 0;
    startPosition = dataSpec.absolutePosition;

    // Example: absolutePosition 500, length -1, requestLength 1000 gives length 1000, so the first
    // request is bytes=500-1499.
    long length = dataSpec.length == -1 ? requestLength : Math.min(requestLength, dataSpec.length);

    connection = openConnection2(1, startPosition, startPosition + length - 1);

    long contentLength;
    // A missing, unmatched or unparsable header, including digit runs too long for a long, ends in
    // InvalidContentRangeException.
    String contentRange = connection.getHeaderField("Content-Range");
    if (!TextUtils.isEmpty(contentRange)) {
      Matcher matcher = contentRangePattern.matcher(contentRange);
      if (matcher.find()) {
        long start;
        long end;
        long documentSize;

        try {
          String g = matcher.group(1);
          start = Long.parseLong(g);

          g = matcher.group(2);
          end = Long.parseLong(g);

          g = matcher.group(3);
          documentSize = Long.parseLong(g);
        } catch (NumberFormatException e) {
          AdLog.errorWithString("Unexpected Content-Range [" + contentRange + "]");
          throw new InvalidContentRangeException(contentRange);
        }

        // With a known length, rangeEnd is at least the spec's last byte. Otherwise it comes from
        // the total: size 5000 with start 500 gives contentLength 4500 and rangeEnd 4999.
        if (dataSpec.length != -1) {
          contentLength = dataSpec.length;
          rangeEnd = Math.max(end, startPosition + contentLength - 1);
        } else {
          contentLength = documentSize - startPosition;
          rangeEnd = documentSize - 1;
        }
        this.contentLength = contentLength;
        // The server's end, which may be smaller than the end that was asked for, marks what has
        // been requested so far.
        position = end;

        opened = true;
        if (listener != null) {
          ((AdDelegate) listener).onOpened(this);
        }
        return contentLength;
      }
    }

    throw new InvalidContentRangeException(contentRange);
  }

  /**
   * A failure to disconnect is logged instead of thrown, so the remaining connections are still
   * disconnected.
   */
  public void closeConnections() {
    while (!openConnections.isEmpty()) {
      HttpURLConnection oldConnection = (HttpURLConnection) openConnections.remove();
      try {
        oldConnection.disconnect();
      } catch (Exception e) {
        AdLog.errorWithThrowable("Unexpected error while disconnecting", e);
      }
    }
    connection = null;
  }

  /**
   * The finally block resets the stream and disconnects every connection even when closing the
   * stream throws.
   */
  @Override public void close() throws StreamException2 {
    try {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          throw new StreamException2(e);
        }
      }
    } finally {
      inputStream = null;
      closeConnections();
      if (opened) {
        opened = false;
      }
    }
  }

  @Override public Uri getUri() {
    URLConnection connection = this.connection;
    return connection == null ? null : Uri.parse(connection.getURL().toString());
  }

  @Override public Map getHeaderMap() {
    URLConnection connection = this.connection;
    return connection == null ? null : connection.getHeaderFields();
  }
}

/*
 * Gates log output by priority under the tag "Ads": warnings, errors and higher always pass, while
 * lower priorities pass only when Log.isLoggable allows them for that tag. The long-message
 * methods hand any text longer than 4000 characters to the shared chunker and walk the pieces it
 * yields. logWarn appends the caller's line number first, then routes to warnWithThrowable when a
 * throwable is given and to logWarnLong otherwise.
 */
package app.ads2;

import android.util.Log;

import java.util.Iterator;

public class AdLogger {

  /**
   * The check is strictly greater-than, so a message of exactly 4000 characters is not split.
   */
  private static final int MAX_LOG_LINE_LENGTH = 4000;
  private static final String LOG_TAG = "Ads";

  /**
   * Shared by all four long-message methods and built once in the static block, with
   * ChunkingSplitter::new as its splitter factory.
   */
  public static final LogChunker chunker;

  static {
    chunker = new LogChunker(ChunkingSplitter::new);
  }

  public static void logDebugLong(String log) {
    if (isLoggable(Log.DEBUG)) {
      if (log != null && log.length() > MAX_LOG_LINE_LENGTH) {
        Iterator iterator = chunker.split(log);
        while (iterator.hasNext()) {
          String line = (String) iterator.next();
        }
      }
    }
  }

  public static void logInfoLong(String log) {
    if (isLoggable(Log.INFO)) {
      if (log != null && log.length() > MAX_LOG_LINE_LENGTH) {
        Iterator iterator = chunker.split(log);
        while (iterator.hasNext()) {
          String line = (String) iterator.next();
        }
      }
    }
  }

  public static void logErrorLong(String log) {
    if (isLoggable(Log.ERROR)) {
      if (log != null && log.length() > MAX_LOG_LINE_LENGTH) {
        Iterator iterator = chunker.split(log);
        while (iterator.hasNext()) {
          String line = (String) iterator.next();
        }
      }
    }
  }

  public static void logWarn(String text, Throwable tr) {
    if (isLoggable(Log.WARN)) {
      if (tr != null) {
        warnWithThrowable(withCallerLine(text), tr);
      } else {
        logWarnLong(withCallerLine(text));
      }
    }
  }

  public static void logWarnLong(String log) {
    if (isLoggable(Log.WARN)) {
      if (log != null && log.length() > MAX_LOG_LINE_LENGTH) {
        Iterator iterator = chunker.split(log);
        while (iterator.hasNext()) {
          String line = (String) iterator.next();
        }
      }
    }
  }

  // Helper to ensure a context line number in logs.
  public static String withCallerLine(String message) {
    // With fewer than four frames the message is returned unchanged; otherwise the fourth frame's
    // line number is appended, so "timeout" becomes, for example, "timeout @57".
    StackTraceElement[] elements = Thread.currentThread().getStackTrace();
    if (elements.length >= 4) {
      message += " @" + elements[3].getLineNumber();
    }
    return message;
  }

  public static boolean isLoggable(int priority) {
    // Because of the short-circuit, Log.isLoggable is consulted only for priorities below WARN, so
    // logWarn proceeds whatever the tag settings are.
    return priority >= Log.WARN || Log.isLoggable(LOG_TAG, priority);
  }

  public static void debugWithThrowable(String text, Throwable tr) {
    isLoggable(Log.DEBUG);
  }

  public static void errorWithThrowable(String text, Throwable tr) {
    isLoggable(Log.ERROR);
  }

  public static void warnWithThrowable(String text, Throwable tr) {
    isLoggable(Log.WARN);
  }

}

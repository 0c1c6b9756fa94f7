/*
 * Logging contract with info, warning and error levels tagged by TransactionType, plus an untagged
 * message method.
 */
package app.ads2;

public interface Logger2 {
   void logInfo(TransactionType type, String message);

   void logMessage(String message);

   void logError(TransactionType type, String message, Throwable error);

   void logWarning(TransactionType type, String message);
}

/*
 * Updates the current name and record held by the owner's Checks, on its worker thread. With a
 * null userId, it adopts the new name and clears the record only when no name is set yet or the
 * name matches; otherwise it leaves both alone. With a userId, it builds a record and replaces
 * both name and record, whatever was set before.
 */
package app.measurement2;

/**
 * Task for setting the current user property record.
 */
public final class UserIdSetter implements Runnable {
  public final AppServiceHost owner;
  public final String userId;
  public final String name;
  public final String origin;
  public final long timestamp;

  public UserIdSetter(AppServiceHost appServiceHost, String str, String str2, String str3, long j) {
    this.owner = appServiceHost;
    this.userId = str;
    this.name = str2;
    this.origin = str3;
    this.timestamp = j;
  }

  @Override
  public final void run() {
    String sanitizeUserProperty = this.name;
    AppServiceHost db = this.owner;
    String sanitizeConditionalName = this.userId;
    if (sanitizeConditionalName == null) {
      Checks firebaseAnalyticsPrivate = db.checks;
      firebaseAnalyticsPrivate.scheduler().checkOnWorkerThread();
      String userId2 = firebaseAnalyticsPrivate.currentName;
      if (userId2 == null || userId2.equals(sanitizeUserProperty)) {
        firebaseAnalyticsPrivate.currentName = sanitizeUserProperty;
        firebaseAnalyticsPrivate.currentRecord = null;
      }
      return;
    }
    // The record's name slot receives the origin, and its value slot receives the userId.
    UserPropertyRecord conditionalUserProperty = new UserPropertyRecord(this.origin,
        sanitizeConditionalName, this.timestamp);
    Checks db2 = db.checks;
    db2.scheduler().checkOnWorkerThread();
    String currentName = db2.currentName;
    if (currentName != null) {
      if (currentName.equals(sanitizeUserProperty)) {
      }
    }
    db2.currentName = sanitizeUserProperty;
    db2.currentRecord = conditionalUserProperty;
  }
}

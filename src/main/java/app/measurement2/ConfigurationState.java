/*
 * Holds the per-app settings record used on the measurement worker thread. Construction and each
 * accessor first require the owner's executor component to be created and the caller to be on its
 * worker thread. Setters compare the new value with the stored one and OR the outcome into dirty.
 * String setters compare through ParcelWriter.equalsNullable, and two of them turn empty strings
 * into null first.
 */
package app.measurement2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util3.ParcelWriter;
import app.server.auth.Preconditions;

/**
 * Settings kept for one app; every setter records whether the value changed.
 */
public final class ConfigurationState {

  /**
   * The fields are public, so direct writes to them bypass both the thread check and dirty
   * tracking; only the setters apply both.
   */
  public long bundleStartTime;
  public String appInstanceId;
  public String installationId;
  public long bundleIndex;
  public String appVersion;
  public long lifetimeEventCount;
  public long configFetchedTime;
  public long sdkVersion;
  public long appVersionCode;
  public long lastEventTime;
  public long dailyEventCount;
  public long dailyErrorCount;
  public String installerPackage;
  public long dailyConversionCount;
  public Boolean adIdEnabled;
  public long firstOpenTime;
  public String adAppId;
  public String pendingReferrer;
  /**
   * Sticky change flag that setters only ever raise. With bundleStartTime at 100, setting 100
   * leaves it unchanged, setting 200 makes it true, and setting 100 again keeps it true. Nothing
   * in this class sets it back to false.
   */
  public boolean dirty;
  /**
   * Holds its own copy of the list last accepted by setSafelistedEvents, or null.
   */
  public ArrayList safelistedEvents;
  public String origin;
  public long bundleEndTime;
  public boolean adPersonalizationEnabled;
  public long measurementEnabledTime;
  public long dailyRealtimeEventCount;
  public boolean measurementEnabled;
  public long dailyPublicEventCount;
  public String instanceToken;
  public String platformAppId;
  /**
   * Source of the executor component that the constructor and each accessor check; it is fixed at
   * construction.
   */
  public final ServiceHelper owner;
  /**
   * Never empty, as the constructor checks.
   */
  public final String appId;

  /**
   * Rejects a null owner or an empty app id before anything else. The worker-thread check means a
   * record can only be created on that thread.
   */
  public ConfigurationState(ServiceHelper owner, String appID) {
    Preconditions.checkNotNull(owner);
    Preconditions.checkNotEmpty(appID);
    this.owner = owner;
    this.appId = appID;
    // The same guard pair appears in each accessor: requireCreated on the component comes before
    // its thread check is called.
    SessionManager sessionManager = owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
  }

  /**
   * Even the final app id is read under the worker-thread check, like the other getters.
   */
  public final String getAppId() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.appId;
  }

  /**
   * Example: with measurementEnabledTime at 1000, passing 1000 leaves dirty as it was, while
   * passing 2000 stores it and sets dirty.
   */
  public final void setMeasurementEnabledTime(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.measurementEnabledTime != j;
    this.measurementEnabledTime = j;
  }

  public final void setBundleStartTime(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.bundleStartTime != j;
    this.bundleStartTime = j;
  }

  public final void setDailyErrorCount(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.dailyErrorCount != j;
    this.dailyErrorCount = j;
  }

  public final void setBundleEndTime(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.bundleEndTime != j;
    this.bundleEndTime = j;
  }

  /**
   * Counts are stored as given, with no range check; among the setters, only setAppVersionCode
   * rejects negatives.
   */
  public final void setDailyEventCount(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.dailyEventCount != j;
    this.dailyEventCount = j;
  }

  public final String getInstallerPackage() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.installerPackage;
  }

  public final boolean isMeasurementEnabled() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.measurementEnabled;
  }

  public final void setPlatformAppId(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    // Null and empty input are both stored as null, so the comparison below sees the same value
    // for either.
    String str2 = true == TextUtils.isEmpty(str) ? null : str;
    this.dirty |= !ParcelWriter.equalsNullable(this.platformAppId, str2);
    this.platformAppId = str2;
  }

  public final void setSdkVersion(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.sdkVersion != j;
    this.sdkVersion = j;
  }

  /**
   * Getters return the stored field directly after the thread check and never touch dirty.
   */
  public final long getBundleIndex() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.bundleIndex;
  }

  public final void setFirstOpenTime(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.firstOpenTime != j;
    this.firstOpenTime = j;
  }

  public final long getFirstOpenTime() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.firstOpenTime;
  }

  public final void setAppVersion(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    // Unlike setPlatformAppId and setAdAppId, this setter stores an empty string as given instead
    // of turning it into null.
    this.dirty |= !ParcelWriter.equalsNullable(this.appVersion, str);
    this.appVersion = str;
  }

  public final void setLastEventTime(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.lastEventTime != j;
    this.lastEventTime = j;
  }

  /**
   * No normalisation happens here, so an empty string is stored as is.
   */
  public final void setInstallerPackage(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= !ParcelWriter.equalsNullable(this.installerPackage, str);
    this.installerPackage = str;
  }

  /**
   * takePendingReferrer also calls this with null to clear the field.
   */
  public final void setPendingReferrer(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= !ParcelWriter.equalsNullable(this.pendingReferrer, str);
    this.pendingReferrer = str;
  }

  public final String getAdAppId() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.adAppId;
  }

  public final void setDailyRealtimeEventCount(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.dailyRealtimeEventCount != j;
    this.dailyRealtimeEventCount = j;
  }

  /**
   * Stores whatever string it is given, including an empty one; the only test is equalsNullable
   * against the old value.
   */
  public final void setAppInstanceId(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= !ParcelWriter.equalsNullable(this.appInstanceId, str);
    this.appInstanceId = str;
  }

  public final String getPlatformAppId() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.platformAppId;
  }

  /** Returns the pending referrer and clears it. */
  public final String takePendingReferrer() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    String str = this.pendingReferrer;
    // The old value is read first. Clearing then goes through the setter, so it is checked against
    // dirty like any other update.
    setPendingReferrer(null);
    return str;
  }

  public final void setAppVersionCode(long j) {
    // The sign check runs before the thread guard, so a code such as -1 is rejected before any
    // state is touched.
    Preconditions.checkArgument(j >= 0L);
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.appVersionCode != j;
    this.appVersionCode = j;
  }

  public final void setDailyConversionCount(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.dailyConversionCount != j;
    this.dailyConversionCount = j;
  }

  public final void setAdPersonalizationEnabled(boolean z) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.adPersonalizationEnabled != z;
    this.adPersonalizationEnabled = z;
  }

  public final String getAppInstanceId() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.appInstanceId;
  }

  public final void setInstallationId(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= !ParcelWriter.equalsNullable(this.installationId, str);
    this.installationId = str;
  }

  public final void setInstanceToken(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= !ParcelWriter.equalsNullable(this.instanceToken, str);
    this.instanceToken = str;
  }

  public final void setDailyPublicEventCount(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.dailyPublicEventCount != j;
    this.dailyPublicEventCount = j;
  }

  public final void setAdAppId(String str) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    // Applies the same empty-to-null normalisation as setPlatformAppId.
    String str2 = true == TextUtils.isEmpty(str) ? null : str;
    this.dirty |= !ParcelWriter.equalsNullable(this.adAppId, str2);
    this.adAppId = str2;
  }

  public final void setSafelistedEvents(List list) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    // When equalsNullable reports the lists as equal, neither the field nor dirty changes, and the
    // old copy is kept.
    if (!ParcelWriter.equalsNullable(this.safelistedEvents, list)) {
      this.dirty = true;
      // A new ArrayList is built from the argument, so later edits to the caller's list do not
      // reach the stored one; null stays null.
      this.safelistedEvents = list != null ? new ArrayList<>(list) : null;
    }
  }

  public final void setBundleIndex(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.bundleIndex != j;
    this.bundleIndex = j;
  }

  public final String getInstallationId() {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    return this.installationId;
  }

  /**
   * The field is written even when the value is unchanged; only dirty depends on the comparison.
   */
  public final void setLifetimeEventCount(long j) {
    SessionManager sessionManager = this.owner.executorComponent;
    ServiceHelper.requireCreated(sessionManager);
    sessionManager.checkOnWorkerThread();
    this.dirty |= this.lifetimeEventCount != j;
    this.lifetimeEventCount = j;
  }

}

/*
 * Carries fourteen HashSets and a SuperState rule set taken from a SignalSetsBuilder, plus two
 * mutable slots for a ResponseConfig and a SignalCollector2.
 */
package app.ads2;

import java.util.HashSet;

/** Sets taken over from a {@link SignalSetsBuilder}. */
public final class SignalSets {
  public final HashSet impressionUrls;
  public final HashSet clickUrls;
  public final HashSet mediaUrls;
  public final HashSet trackingUrls;
  public final HashSet renderUrls;
  public final HashSet errorUrls;
  public final HashSet loadUrls;
  public final HashSet closeUrls;
  public final HashSet expandUrls;
  public final HashSet pauseUrls;
  public final HashSet resumeUrls;
  public final HashSet staticUrls;
  public final SuperState ruleSet;
  public final HashSet dynamicUrls;
  public final HashSet leaveUrls;
  /**
   * This field and the next are not set by the constructor, so they stay null until other code
   * assigns them.
   */
  public ResponseConfig responseConfig;
  public SignalCollector2 webViewConfig;

  /**
   * Fields are assigned by reference, not copied, so this object and the builder share the same
   * set instances, and a change made through either is visible to both.
   */
  public SignalSets(SignalSetsBuilder builder) {
    this.impressionUrls = builder.impressionUrls;
    this.clickUrls = builder.clickUrls;
    this.mediaUrls = builder.mediaUrls;
    this.trackingUrls = builder.trackingUrls;
    this.renderUrls = builder.renderUrls;
    this.errorUrls = builder.errorUrls;
    this.loadUrls = builder.loadUrls;
    this.closeUrls = builder.closeUrls;
    this.expandUrls = builder.expandUrls;
    this.pauseUrls = builder.pauseUrls;
    this.resumeUrls = builder.resumeUrls;
    this.staticUrls = builder.staticUrls;
    this.ruleSet = builder.ruleSet;
    this.dynamicUrls = builder.dynamicUrls;
    this.leaveUrls = builder.leaveUrls;
  }
}

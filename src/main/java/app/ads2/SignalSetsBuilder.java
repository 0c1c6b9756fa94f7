package app.ads2;

import java.util.HashSet;

/**
 * Collects an ad's listener sets (ExecutorPairs of listener and executor) before they are handed
 * to a {@link SignalSets}. Every set starts empty; the rule set stays null until assigned.
 */
public final class SignalSetsBuilder {
  public final HashSet impressionUrls = new HashSet();
  public final HashSet clickUrls = new HashSet();
  public final HashSet mediaUrls = new HashSet();
  public final HashSet trackingUrls = new HashSet();
  public final HashSet renderUrls = new HashSet();
  public final HashSet errorUrls = new HashSet();
  public final HashSet loadUrls = new HashSet();
  public final HashSet closeUrls = new HashSet();
  public final HashSet expandUrls = new HashSet();
  public final HashSet pauseUrls = new HashSet();
  public final HashSet resumeUrls = new HashSet();
  public final HashSet staticUrls = new HashSet();
  public final HashSet dynamicUrls = new HashSet();
  public final HashSet leaveUrls = new HashSet();
  public SuperState ruleSet;
}

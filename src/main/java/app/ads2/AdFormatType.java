package app.ads2;

/** The ad formats a component is built for. */
public enum AdFormatType {
    BANNER,
    REWARD_BASED_VIDEO_AD,
    REWARDED_INTERSTITIAL,
    INTERSTITIAL
}

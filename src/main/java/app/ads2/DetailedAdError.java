package app.ads2;

/** An AdError2 handed to listeners together with a domain and a message. */
public class DetailedAdError extends AdError2 {
    public DetailedAdError(String rewardType, int rewardAmount) {
        super(rewardType, rewardAmount);
    }
}

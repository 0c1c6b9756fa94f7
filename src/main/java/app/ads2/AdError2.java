package app.ads2;

/** An ad event's item carrying a reward: its type and amount. */
public class AdError2 {
    public final String rewardType;
    public final int rewardAmount;

    public AdError2(String rewardType, int rewardAmount) {
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
    }
}

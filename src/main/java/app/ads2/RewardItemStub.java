package app.ads2;

/** A reward item (its type and amount) handed to listeners as an event's item. */
public final class RewardItemStub extends DetailedAdError {
    public RewardItemStub(String rewardType, int rewardAmount) {
        super(rewardType, rewardAmount);
    }
}

/*
 * Holds a recharge amount fixed at construction, plus a reward flag that stays false until
 * setHasReward is called.
 */
package tv.douyu.model.bean;

public class RechargeBean {
    public int amount;
    public boolean hasReward;

    public RechargeBean(int amount) {
        this.amount = amount;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    public boolean hasReward() {
        return hasReward;
    }
}

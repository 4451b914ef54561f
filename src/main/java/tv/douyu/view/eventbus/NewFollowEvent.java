/*
 * Carries a follow status as an int and a follower count as a long. Both are fixed at construction
 * and read through getters.
 */
package tv.douyu.view.eventbus;

/**
 * 关注按钮状态
 */

public class NewFollowEvent {

    private int followStatus;
    private long follows;

    public NewFollowEvent( int followStatus,long follows) {
        this.followStatus = followStatus;
        this.follows = follows;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public long getFollows() {
        return follows;
    }
}

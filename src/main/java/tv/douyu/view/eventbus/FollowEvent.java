/*
 * Carries a follow flag, a follower count and a status code, all fixed by the constructor. The
 * status initializer of 1 is always overwritten by the constructor argument.
 */
package tv.douyu.view.eventbus;

public class FollowEvent {

    private boolean followStatus;
    private long follows;
    private int status = 1;

    public FollowEvent(boolean followStatus, long follows,int status) {
        this.followStatus = followStatus;
        this.follows = follows;
        this.status = status;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    public long getFollows() {
        return follows;
    }

    public int getStatus() {
        return status;
    }
}

package tv.douyu.view.eventbus;

/**
 * 在线列表的关注刷新事件
 */

public class OnlineFollowRefreshEvent {
}

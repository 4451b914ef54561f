package tv.douyu.view.eventbus;

/**
 * 发送event刷新H5
 */

public class H5LoginRefreshEvent {
}

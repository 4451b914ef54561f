package tv.douyu.view.eventbus;

/**
 * 全部直播
 */
public class AllLiveEvent {
}

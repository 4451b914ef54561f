package tv.douyu.view.eventbus;

/**
 * 刷新主播信息
 */
public class RefreshRoomInfoEvent {
}

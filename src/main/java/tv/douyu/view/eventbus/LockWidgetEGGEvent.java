package tv.douyu.view.eventbus;

/**
 * 锁定悬浮窗时的彩蛋提示
 */

public class LockWidgetEGGEvent {
}

package tv.douyu.view.eventbus;

/**
 * 操作键盘
 */

public class OperateKeyboardEvent {
}

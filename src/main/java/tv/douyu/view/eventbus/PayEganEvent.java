package tv.douyu.view.eventbus;

/**
 * 赠送鱼丸Event
 */
public class PayEganEvent {
}

package tv.douyu.view.eventbus;

/**
 * 去关注页面
 */
public class GoToSubscribeEvent {
}

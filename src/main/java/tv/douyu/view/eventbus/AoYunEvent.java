package tv.douyu.view.eventbus;

/**
 * 奥运
 */
public class AoYunEvent {
}

package tv.douyu.view.eventbus;

/**
 * 全民电竞
 */
public class AllCompetitionEvent {
}

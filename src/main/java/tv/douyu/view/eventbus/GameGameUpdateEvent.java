/*
 * An event type with no fields, so an instance carries only its class.
 */
package tv.douyu.view.eventbus;

public class GameGameUpdateEvent {
}

/*
 * Carries one hot-word string in a public field, and null is not rejected.
 */
package tv.douyu.view.eventbus;

/**
 * 热词Event
 */
public class HotWordEvent {
    public String hotWord;

    public HotWordEvent(String hotWord){
        this.hotWord = hotWord;
    }
}

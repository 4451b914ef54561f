/*
 * Carries one selected position as a public, reassignable int field.
 */
package tv.douyu.view.eventbus;

/**
 * 国家选择事件
 */
public class CountrySelectEvent {
    public int position;
    public CountrySelectEvent(int position) {
        this.position = position;
    }
}

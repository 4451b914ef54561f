/*
 * Bundles an image URL, a gift id and the target ImageView, all set once in the constructor and
 * readable only through getters. The event keeps the view referenced for as long as the event
 * exists.
 */
package tv.douyu.view.eventbus;

import android.widget.ImageView;

public class BunbbleShowEvent {
    private String showViewUrl;// 显示图片的Url地址

    private String giftId;// 增加的礼物Id

    private ImageView showView;// 显示图片的View


    public BunbbleShowEvent(String showViewUrl, String giftId, ImageView showView) {
        this.showViewUrl = showViewUrl;
        this.giftId = giftId;
        this.showView = showView;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getShowViewUrl() {
        return showViewUrl;
    }

    public ImageView getShowView() {
        return showView;
    }
}

/*
 * Groups a video record, a category record and an integer login state into one Serializable
 * holder. The holder is read and written only through plain accessors, and no method changes or
 * checks the values.
 */
package tv.douyu.model.bean;

import java.io.Serializable;

public class NewFollowbean implements Serializable {
    private VideoInfoBean video_info;
    private CategoryInfoBean category_info;
    /**
     * An int, so it reads 0 until it is set.
     */
    private int login_state;

    public VideoInfoBean getVideo_info() {
        return video_info;
    }

    public void setVideo_info(VideoInfoBean video_info) {
        this.video_info = video_info;
    }

    public CategoryInfoBean getCategory_info() {
        return category_info;
    }

    public void setCategory_info(CategoryInfoBean category_info) {
        this.category_info = category_info;
    }

    public int getLogin_state() {
        return login_state;
    }

    public void setLogin_state(int login_state) {
        this.login_state = login_state;
    }
}

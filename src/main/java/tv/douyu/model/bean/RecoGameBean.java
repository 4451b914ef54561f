/*
 * Holder for one home-page category: its title, cate id and two icon fields, a GameBean, and its
 * list of LiveBean rooms. Fields come and go through getters and setters.
 */
package tv.douyu.model.bean;

import java.util.List;

/**
 * A category of the home page: its title and icon, its game, and the rooms shown under it.
 */
public class RecoGameBean {
    private String title;
    private String cate_id;
    /**
     * icon_url and n_icon_url are separate fields; the class doesn't relate them.
     */
    private String icon_url;
    private String n_icon_url;
    private GameBean gameBean;
    private List<LiveBean> roomlist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getN_icon_url() {
        return n_icon_url;
    }

    public void setN_icon_url(String n_icon_url) {
        this.n_icon_url = n_icon_url;
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's edits change the bean.
     */
    public List<LiveBean> getRoomlist() {
        return roomlist;
    }

    public void setRoomlist(List<LiveBean> roomlist) {
        this.roomlist = roomlist;
    }
}

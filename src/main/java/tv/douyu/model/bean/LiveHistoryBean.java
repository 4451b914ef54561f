/*
 * Plain string holder for one watched room, with a getter and setter per field. Unlike LiveBean,
 * no field carries a JSONField name, so the property names themselves are what name-based JSON
 * mapping matches. Every value, counts and times included, is text and null until set.
 * ToolbarActivity passes lists of these to LiveItemPresenter in slices of up to four.
 */
package tv.douyu.model.bean;

/**
 * A watched room, filled from the batch room query and the local history.
 */
public class LiveHistoryBean {
    /**
     * The room id; no equals or hashCode is defined, so two beans for the same room are still
     * distinct objects.
     */
    private String id;
    private String roomSrc;
    private String cateId;
    private String roomName;
    private String showStatus;
    private String showTime;
    private String specificCatalog;
    private String specificStatus;
    private String vodQuality;
    /**
     * nincName and nickName are separate fields; neither is derived from the other here.
     */
    private String nincName;
    /**
     * online and fans are counts kept as text, so they need parsing before they are compared or
     * added.
     */
    private String online;
    private String nickName;
    private String url;
    private String gameUrl;
    private String gameName;
    private String fans;
    /**
     * Kept as text; this class does no ordering by it.
     */
    private String lastTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomSrc() {
        return roomSrc;
    }

    public void setRoomSrc(String roomSrc) {
        this.roomSrc = roomSrc;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getSpecificCatalog() {
        return specificCatalog;
    }

    public void setSpecificCatalog(String specificCatalog) {
        this.specificCatalog = specificCatalog;
    }

    public String getSpecificStatus() {
        return specificStatus;
    }

    public void setSpecificStatus(String specificStatus) {
        this.specificStatus = specificStatus;
    }

    public String getVodQuality() {
        return vodQuality;
    }

    public void setVodQuality(String vodQuality) {
        this.vodQuality = vodQuality;
    }

    public String getNincName() {
        return nincName;
    }

    public void setNincName(String nincName) {
        this.nincName = nincName;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}

/*
 * Each JSONField annotation maps a list key onto a shorter field name: the JSON "room_id" fills id
 * and "owner_avatar" fills avatar. The getters and setters follow the field names, and RecoBean
 * inherits these mappings unchanged.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A live room as the room lists give it.
 */
public class LiveBean {
    @JSONField(name = "room_id")
    private String id;
    @JSONField(name = "room_name")
    private String name;
    @JSONField(name = "nickname")
    private String nick;
    @JSONField(name = "owner_uid")
    private String ownerId;
    /**
     * The online count is kept as text like every field here, so any arithmetic needs a parse
     * first, and NumberUtils.parseInt would give 0 for non-numbers.
     */
    @JSONField(name = "online")
    private String online;
    @JSONField(name = "room_src")
    private String src;
    @JSONField(name = "game_name")
    private String gameName;
    @JSONField(name = "owner_avatar")
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

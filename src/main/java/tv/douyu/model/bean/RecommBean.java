/*
 * Carries one recommended room as text fields that fastjson binds through @JSONField names. The
 * getters and setters do no conversion, so even the online count stays a String.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RecommBean implements Serializable {

    /**
     * Maps "room_id". No equals or hashCode is defined, so two beans for the same room compare by
     * reference.
     */
    @JSONField(name = "room_id")
    private String rid;
    @JSONField(name = "game_name")
    private String gname;
    @JSONField(name = "nickname")
    private String nname;
    @JSONField(name = "room_name")
    private String rname;
    @JSONField(name = "cate_id")
    private String cId;

    @JSONField(name = "room_src")
    private String roomSrc;

    /**
     * Kept as text, so a caller that needs a number must parse it.
     */
    @JSONField(name = "online")
    private String online;


    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getRoomSrc() {
        return roomSrc;
    }

    public void setRoomSrc(String roomSrc) {
        this.roomSrc = roomSrc;
    }


    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getNname() {
        return nname;
    }

    public void setNname(String nname) {
        this.nname = nname;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


}

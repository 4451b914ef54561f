/*
 * Carries one chat message as strings and tags it Type.CHATMSG through the inherited mType. The
 * map constructor hands the raw key/value map to the superclass and then to
 * MessagePack.getChatMsgBean, which fills the fields through this object. getColor turns the
 * stored col code into a hex colour string for display.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class ChatMsgBean extends Response implements Serializable {

    /**
     * Most string fields start as "" so their getters return a non-null value until set. rid, uid
     * and cid start as null.
     */
    private String Content = "";
    private String nickName = "";
    private String col = "";
    private String rg = "";
    private String pg = "";
    private String level = "";
    private String dlv = "";
    private String dc = "";
    private String ct = "";
    private String rid;
    private String uid;
    private String bestDlv = "";
    private String gt = "";
    private String cid;

    public ChatMsgBean() {

        mType = Type.CHATMSG;

    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getGt() {
        return gt;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public String getBestDlv() {
        return bestDlv;
    }

    public void setBestDlv(String bestDlv) {
        this.bestDlv = bestDlv;
    }

    public String getDlv() {
        return dlv;
    }

    public void setDlv(String dlv) {
        this.dlv = dlv;
    }

    public String getDc() {
        return dc;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getPg() {
        return pg;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }


    /**
     * Field initializers run after super(map) returns and before the rest of this body. So
     * MessagePack.getChatMsgBean sees the "" defaults, and any field it sets keeps its value,
     * while a value set from inside super(map) would be overwritten by those initializers.
     */
    public ChatMsgBean(HashMap<String, String> map) {
        super(map);

        mType = Type.CHATMSG;

        MessagePack.getChatMsgBean(this, map);

    }

    public String getContent() {
        return Content;
    }


    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Maps the trimmed col code to a hex colour. The codes "1" to "6" each pick a fixed colour,
     * while "0" and any other code, including "", give white when mode is 1 and black for any
     * other mode. Example: col " 3 " trims to "3" and returns "#008000". col must not be null,
     * since trim is called on it.
     */
    public String getColor(int mode) {

        if (getCol().trim().equals("0")) {
            return (mode == 1 ? "#FFFFFF" : "#000000");
        } else if (getCol().trim().equals("1")) {
            return "#FF0000";
        } else if (getCol().trim().equals("2")) {
            return "#0000FF";
        } else if (getCol().trim().equals("3")) {
            return "#008000";
        } else if (getCol().trim().equals("4")) {
            return "#FF7F00";
        } else if (getCol().trim().equals("5")) {
            return "#8A2BE2";
        } else if (getCol().trim().equals("6")) {
            return "#FF69B4";
        }
        return (mode == 1 ? "#FFFFFF" : "#000000");
    }

    @Override
    public String toString() {
        return "ChatMsgBean{" +
                "Content='" + Content + '\'' +
                "nickName='" + nickName + '\'' +
                "col='" + col + '\'' +
                "rg='" + rg + '\'' +
                "pg='" + pg + '\'' +
                '}';
    }

}

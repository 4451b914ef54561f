/*
 * Carries one danmaku message tagged Type.CHATMESSAGE, with its text, colour code, sender name,
 * gift fields and an optional UserInfoBean. The map constructor passes the raw map to the
 * superclass and then to MessagePack.getDanmakuBean to fill the fields. The title and level
 * getters read through the nested user info and return null when it is absent.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class DanmukuBean extends Response implements Serializable {
    /**
     * These are the category codes for the type field. type is an int that starts at 0, so a bean
     * whose type is never set reads as TYPE_MSG. setType stores any int without checking it
     * against these codes.
     */
    public static final int TYPE_MSG = 0;
    public static final int TYPE_YUWAN = 1;
    public static final int TYPE_GIFT = 2;
    public static final int TYPE_OTHER = 3;

    private String Content = "";
    private String resCode = "";
    private String col = "";
    private String nickName;
    private String giftID;
    private String hitCounts;
    private UserInfoBean userInfo;
    private int type;
    private String cid;

    public DanmukuBean() {
        mType = Type.CHATMESSAGE;
    }

    public DanmukuBean(HashMap<String, String> map) {
        super(map);
        mType = Type.CHATMESSAGE;
        MessagePack.getDanmakuBean(this, map);
    }

    public String getGiftID() {
        return giftID;
    }

    public void setGiftID(String giftID) {
        this.giftID = giftID;
    }

    public String getHitCounts() {
        return hitCounts;
    }

    public void setHitCounts(String hitCounts) {
        this.hitCounts = hitCounts;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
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

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Uses the same lookup as ChatMsgBean.getColor, plus code "11", which maps to "#F8AF00". Each
     * branch is an exact string match, so "11" never falls into the "1" branch. "0" and unknown
     * codes give white for mode 1 and black otherwise, and col must be non-null because trim is
     * called on it.
     */
    public String getColor(int mode) {

        if (getCol().trim().equals("0")) {
            return (mode == 1 ? "#FFFFFF" : "#000000");
        } else if (getCol().trim().equals("1")) {
            return "#FF0000";
        } else if (getCol().trim().equals("11")) {
            return "#F8AF00";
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

    /**
     * 获取用户称号
     */
    public String getUserTitle() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getGt();
    }

    public String getUserLever() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getLevel();
    }

    /**
     * Appends userInfo after the closing brace, using its toString, or the text "null" when no
     * user info is set.
     */
    @Override
    public String toString() {
        return "DanmakuBean{" +
                "nickName=" + nickName +
                "Content='" + Content + '\'' +
                "resCode='" + resCode + '\'' +
                '}' + userInfo;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}

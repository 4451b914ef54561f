/*
 * Copies values out of a decoded key/value map into the setter-based chat beans, and converts
 * ChatMsgBean, ChatResBean and UserEnterBean into DanmukuBean and RoomWelcomeMsgBean. Each fill
 * method reads fixed keys. Some go through or(), which turns a missing key into an empty string,
 * while others keep null, so which getters can return null differs field by field. User details
 * are gathered by getUserInfo and fed to setUserInfo.
 */
package com.evmeto.lib.xdanmuku.utils;

import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;
import com.evmeto.lib.xdanmuku.bean.ChatResBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.KeepLiveBean;
import com.evmeto.lib.xdanmuku.bean.MemberInfoBean;
import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.UserEnterBean;
import com.evmeto.lib.xdanmuku.bean.UserInfoBean;

import java.util.HashMap;

/**
 * Fills the chat beans from a message's key/value map, and turns the newer chat and enter beans
 * into the older shapes the listeners take. Keys are the beans' own field names.
 */
public class MessagePack {

    /**
     * content, nickName, col, rg, pg and level default to "" when absent; rid, uid and cid are
     * copied as they are and stay null when missing.
     */
    public static void getChatMsgBean(ChatMsgBean bean, HashMap<String, String> map) {
        bean.setContent(or(map.get("content")));
        bean.setNickName(or(map.get("nickName")));
        bean.setCol(or(map.get("col")));
        bean.setRg(or(map.get("rg")));
        bean.setPg(or(map.get("pg")));
        bean.setLevel(or(map.get("level")));
        bean.setRid(map.get("rid"));
        bean.setUid(map.get("uid"));
        bean.setCid(map.get("cid"));
    }

    /**
     * Unlike getChatMsgBean, nickName here is not defaulted and can be null. The user details go
     * into a separate UserInfoBean, which is null when the map has no uid key.
     */
    public static void getDanmakuBean(DanmukuBean bean, HashMap<String, String> map) {
        bean.setContent(or(map.get("content")));
        bean.setNickName(map.get("nickName"));
        bean.setCol(or(map.get("col")));
        bean.setResCode(or(map.get("resCode")));
        bean.setCid(map.get("cid"));
        bean.setUserInfo(getUserInfo(map));
    }

    /**
     * Copies six gift fields straight across with no defaulting, so any missing key leaves null in
     * the bean.
     */
    public static void getGiftNewBroadcastBean(GiftNewBroadcastBean bean, HashMap<String, String> map) {
        bean.setGfid(map.get("gfid"));
        bean.setGfcnt(map.get("gfcnt"));
        bean.setHits(map.get("hits"));
        bean.setUid(map.get("uid"));
        bean.setSrc_ncnm(map.get("src_ncnm"));
        bean.setDw(map.get("dw"));
    }

    public static void getKeepLive(KeepLiveBean bean, HashMap<String, String> map) {
        bean.setTick(or(map.get("tick")));
        // tick defaults to "" when absent, but uc is parsed with Integer.parseInt, so the map must
        // hold uc as a decimal int. A missing or non-numeric value throws NumberFormatException
        // out of this method.
        bean.setUc(Integer.parseInt(map.get("uc")));
    }

    /**
     * All four fields are copied raw and may be null.
     */
    public static void getmemberInfoBean(MemberInfoBean bean, HashMap<String, String> map) {
        bean.setWeight(map.get("weight"));
        bean.setLevel(map.get("level"));
        bean.setFans_count(map.get("fans_count"));
        bean.setFl(map.get("fl"));
    }

    /**
     * rid defaults to "" when absent, and the user info is null when the map has no uid key.
     */
    public static void getRoomWelcomeMsgBean(RoomWelcomeMsgBean bean, HashMap<String, String> map) {
        bean.setRoomID(or(map.get("rid")));
        bean.setUserInfo(getUserInfo(map));
    }

    /**
     * Fills the newer enter bean exactly as getRoomWelcomeMsgBean fills the welcome bean.
     */
    public static void getUserEnterBean(UserEnterBean bean, HashMap<String, String> map) {
        bean.setRoomID(or(map.get("rid")));
        bean.setUserInfo(getUserInfo(map));
    }

    /**
     * A room's chat as a received danmaku; resCode "0" marks it delivered.
     */
    public static DanmukuBean getOldDanmukuBean(ChatMsgBean chat) {
        // Builds a fresh bean rather than changing the chat. content, nickName, col and cid are
        // copied, and the user's uid, level, pg and rg move into a new UserInfoBean with the same
        // nickName.
        DanmukuBean bean = new DanmukuBean();
        bean.setContent(chat.getContent());
        bean.setNickName(chat.getNickName());
        bean.setCol(chat.getCol());
        bean.setCid(chat.getCid());
        bean.setResCode("0");
        UserInfoBean user = new UserInfoBean();
        user.setUid(chat.getUid());
        user.setNickName(chat.getNickName());
        user.setLevel(chat.getLevel());
        user.setPg(chat.getPg());
        user.setRg(chat.getRg());
        bean.setUserInfo(user);
        return bean;
    }

    /**
     * The answer to one's own chat as a danmaku that carries its result code.
     */
    public static DanmukuBean getOldDanmukuBean(ChatResBean res) {
        // Only content and resCode are copied. nickName, col, cid and the user info are never set
        // here, so they keep whatever a new DanmukuBean holds.
        DanmukuBean bean = new DanmukuBean();
        bean.setContent(res.getContent());
        bean.setResCode(res.getResCode());
        return bean;
    }

    /**
     * Copies the room id and passes the enter bean's user info object to the welcome bean as it
     * is.
     */
    public static RoomWelcomeMsgBean getOldRoomWelcomeMsgBean(UserEnterBean enter) {
        RoomWelcomeMsgBean bean = new RoomWelcomeMsgBean();
        bean.setRoomID(enter.getRoomID());
        bean.setUserInfo(enter.getUserInfo());
        return bean;
    }

    /**
     * Presence is tested with containsKey, so a uid key mapped to null or "" still yields a user
     * object. The other four fields are copied raw and may be null.
     */
    private static UserInfoBean getUserInfo(HashMap<String, String> map) {
        if (!map.containsKey("uid")) {
            return null;
        }
        UserInfoBean user = new UserInfoBean();
        user.setUid(map.get("uid"));
        user.setNickName(map.get("nickName"));
        user.setLevel(map.get("level"));
        user.setPg(map.get("pg"));
        user.setRg(map.get("rg"));
        return user;
    }

    /**
     * Maps null to "" and returns any other string, including "", unchanged.
     */
    private static String or(String value) {
        return value == null ? "" : value;
    }
}

/*
 * Describes a room welcome event tagged Type.USERENTER, holding a room id and the entering user's
 * UserInfoBean. Its getters for level, nickname and title read through that user info and return
 * null when none is set.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RoomWelcomeMsgBean extends Response implements Serializable {

    private UserInfoBean mUserInfo = null;

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    /**
     * Declared below its accessors, but it is still set to "" before any constructor body runs
     * past its super call.
     */
    private String roomID = "";

    public RoomWelcomeMsgBean(HashMap<String, String> map) {
        super(map);
        mType = Type.USERENTER;
        MessagePack.getRoomWelcomeMsgBean(this, map);
    }

    public RoomWelcomeMsgBean() {
        mType = Type.USERENTER;
    }

    public UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
    }

    public String getUserLever(){
        UserInfoBean userInfoBean = getUserInfo();
        if(userInfoBean==null){
            return null;
        }
        return userInfoBean.getLevel();
    }

    public String getNickName(){
        UserInfoBean userInfoBean = getUserInfo();
        if(userInfoBean==null){
            return null;
        }
        return userInfoBean.getNickName();
    }

    /**
     * The conditional covers the whole concatenation. With no user info the result is just
     * "userInfoBean is null", and the room id is not shown.
     */
    @Override
    public String toString() {
        return mUserInfo == null ? "userInfoBean is null" : "RoomWelcomeMsgBean{" +
                "roomID='" + roomID + '\'' +
                "nickname='" + mUserInfo.getNickName() + '\'' +
                "strength='" + mUserInfo.getStrength() + '\'' +
                '}';
    }

    /**
     * 获取用户称号
     */
    public String getUserTitle(){
        UserInfoBean userInfoBean = getUserInfo();
        if(userInfoBean==null){
            return null;
        }
        return userInfoBean.getGt();
    }
}

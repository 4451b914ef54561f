/*
 * Describes a user-enter notice tagged Type.UENTER, holding a room id and a UserInfoBean that
 * MessagePack.getUserEnterBean fills from the raw map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用户进入直播间提示的消息bean
 * */
public class UserEnterBean extends Response implements Serializable {

	private String roomID = "";

	public UserEnterBean(HashMap<String, String> map) {
		super(map);
		mType = Type.UENTER;
		MessagePack.getUserEnterBean(this, map);
	}

	public UserEnterBean() {
		mType = Type.UENTER;
	}

	/**
	 * Declared after the constructors, yet its null initializer runs before
	 * MessagePack.getUserEnterBean, so the user info set there is kept.
	 */
	private UserInfoBean userInfo = null;

	public UserInfoBean getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfoBean userInfo) {
		this.userInfo = userInfo;
	}

	public String getRoomID() {
		return roomID;
	}

	public void setRoomID(String roomID) {
		this.roomID = roomID;
	}

	@Override
	public String toString() {
		return "UserEnterBean{" +
				"roomID='" + roomID + '\'' +
				", userInfo=" + userInfo +
				'}';
	}

}

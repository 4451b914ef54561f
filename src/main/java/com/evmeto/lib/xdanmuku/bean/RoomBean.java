/*
 * Wraps a loginres message's map, tagged MESSAGE, and returns the pg, roomgroup and npv values as
 * raw strings. Each is null when its key is absent, and no parsing is done here.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * The answer to a login (type 100: the user's rights) or to joining the room (type 101).
 */
public class RoomBean extends Response {

    public RoomBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }

    public String getPg() {
        return mData.get("pg");
    }

    public String getRoomGroup() {
        return mData.get("roomgroup");
    }

    public String getNpv() {
        return mData.get("npv");
    }
}

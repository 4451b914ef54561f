/*
 * Wraps an rss message's map, tagged MESSAGE, and reads its fields under short keys: the room id
 * from rid, the status from ss and the code from code. A map {rid=10, ss=0} gives getRoomID "10"
 * and getLiveStatus "0"; absent keys give null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * The room's live status: liveStatus "0" means it stopped.
 */
public class LiveStatusBean extends Response {

    public LiveStatusBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }

    public String getRoomID() {
        return mData.get("rid");
    }

    public String getLiveStatus() {
        return mData.get("ss");
    }

    public String getCode() {
        return mData.get("code");
    }
}

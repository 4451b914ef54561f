/*
 * Holds a roomgift message's decoded map unchanged, tagged MESSAGE, with no getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * A gift given in the room.
 */
public class RoomGiftMsgBean extends Response {

    public RoomGiftMsgBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

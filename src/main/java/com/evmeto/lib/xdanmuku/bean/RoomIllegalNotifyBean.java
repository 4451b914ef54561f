/*
 * Holds an rii message's decoded key/value map unchanged, tagged with the generic MESSAGE kind,
 * with no getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * The room was flagged for a breach of the rules.
 */
public class RoomIllegalNotifyBean extends Response {

    public RoomIllegalNotifyBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

/*
 * Holds a blacklist message's decoded key/value map unchanged, tagged with the generic MESSAGE
 * kind, and offers no getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * A user was put on or taken off the room's blacklist.
 */
public class BlackBean extends Response {

    public BlackBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

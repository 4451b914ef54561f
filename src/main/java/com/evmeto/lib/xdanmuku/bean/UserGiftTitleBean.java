/*
 * Holds a gifttitle message's decoded map unchanged, tagged with the generic MESSAGE kind, with no
 * getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * A user's gift title changed.
 */
public class UserGiftTitleBean extends Response {

    public UserGiftTitleBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

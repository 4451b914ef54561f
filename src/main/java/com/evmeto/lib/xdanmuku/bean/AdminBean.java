/*
 * Keeps a setadmin message's decoded key/value map as it is and tags it with the generic MESSAGE
 * kind; it adds no getters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * A room admin was set or removed.
 */
public class AdminBean extends Response {

    public AdminBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

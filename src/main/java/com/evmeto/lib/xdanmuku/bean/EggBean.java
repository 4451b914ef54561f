/*
 * Holds an egg message's decoded key/value map unchanged, tagged with the generic MESSAGE kind,
 * with no getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * The answer to an egg (yuwan) gift.
 */
public class EggBean extends Response {

    public EggBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

/*
 * Holds a levelup message's decoded map unchanged, tagged MESSAGE, with no getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * A user's level went up.
 */
public class LevelUpBean extends Response {

    public LevelUpBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

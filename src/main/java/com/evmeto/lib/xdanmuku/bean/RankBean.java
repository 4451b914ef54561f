/*
 * Holds a ranklist message's decoded map unchanged, tagged MESSAGE, with no getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * The room's rank list of givers.
 */
public class RankBean extends Response {

    public RankBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

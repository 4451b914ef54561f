/*
 * Holds a rankup message's decoded map unchanged, tagged with the generic MESSAGE kind, with no
 * getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * A user's rank among the room's givers went up.
 */
public class RankUpBean extends Response {

    public RankUpBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

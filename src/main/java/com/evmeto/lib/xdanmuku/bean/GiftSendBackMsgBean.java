/*
 * Holds a giftres message's decoded map unchanged, tagged with the generic MESSAGE kind, with no
 * getters of its own.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * The result of one's own gift.
 */
public class GiftSendBackMsgBean extends Response {

    public GiftSendBackMsgBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }
}

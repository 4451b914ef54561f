/*
 * Wraps a chatres message's key/value map, tagged MESSAGE, and reads four fields from it by key.
 * Each getter returns the raw string, or null when the key was absent, so callers compare strings
 * such as resCode against "0" themselves.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * The answer to one's own chat: resCode "0" when it was sent, the cooldown and the longest chat allowed.
 */
public class ChatResBean extends Response {

    public ChatResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }

    public String getResCode() {
        return mData.get("resCode");
    }

    public String getCd() {
        return mData.get("cd");
    }

    public String getLen() {
        return mData.get("len");
    }

    public String getContent() {
        return mData.get("content");
    }
}

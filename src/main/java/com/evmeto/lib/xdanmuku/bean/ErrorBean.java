/*
 * Wraps an error message's key/value map, tagged MESSAGE. code and message are read from it by key
 * and are null when absent, while the int type is set through setType apart from the map and
 * starts at 0.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * A failure of the chat connection: its code and message, and the channel type it came on.
 */
public class ErrorBean extends Response {
    private int type;

    public ErrorBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MESSAGE;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return mData.get("code");
    }

    public String getMessage() {
        return mData.get("message");
    }
}

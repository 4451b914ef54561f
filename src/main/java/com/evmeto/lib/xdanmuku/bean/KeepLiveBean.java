/*
 * Holds a keep-live reply tagged Type.KEEPLIVE, with a tick string and an int uc that
 * MessagePack.getKeepLive fills from the raw map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class KeepLiveBean extends Response implements Serializable {

    private String tick = "";
    private int uc = 0;

    public KeepLiveBean() {
        mType = Type.KEEPLIVE;

    }


    /**
     * Stores the map directly in the inherited mData instead of calling super(map), then passes
     * that same map to MessagePack.getKeepLive.
     */
    public KeepLiveBean(HashMap<String, String> map) {
        this.mData = map;
        mType = Type.KEEPLIVE;
        MessagePack.getKeepLive(this, mData);


    }


    public String getTick() {
        return tick;
    }

    public void setTick(String tick) {
        this.tick = tick;
    }

    public int getUc() {
        return uc;
    }

    public void setUc(int uc) {
        this.uc = uc;
    }

    @Override
    public String toString() {
        return "DanmakuBean{" +
                "tick='" + tick + '\'' +
                "uc='" + uc + '\'' +
                '}';
    }

}

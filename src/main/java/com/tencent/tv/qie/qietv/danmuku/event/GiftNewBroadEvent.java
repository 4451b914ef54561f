/*
 * Event object carrying a GiftNewBroadcastBean plus a show flag, both public and mutable.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;

/**
 * 礼物广播
 */
public class GiftNewBroadEvent {

    public GiftNewBroadcastBean giftNewBroadcastBean;
    /**
     * The initializer runs before every constructor body, so the flag stays true unless the
     * two-argument constructor passes false.
     */
    public boolean istoShow = true;

    public GiftNewBroadEvent(){}
    public GiftNewBroadEvent(GiftNewBroadcastBean giftNewBroadcastBean){
        this.giftNewBroadcastBean = giftNewBroadcastBean;
    }

    public GiftNewBroadEvent(GiftNewBroadcastBean giftNewBroadcastBean, boolean istoShow){
        this.giftNewBroadcastBean = giftNewBroadcastBean;
        this.istoShow = istoShow;
    }
}

/*
 * Event object wrapping one RoomGiftMsgBean in a public field; the empty constructor leaves it
 * null until a caller assigns it.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.RoomGiftMsgBean;

public class RoomGiftMsgEvent {
    public RoomGiftMsgBean roomGiftMsgBean;

    public RoomGiftMsgEvent() {
    }

    public RoomGiftMsgEvent(RoomGiftMsgBean roomGiftMsgBean) {
        this.roomGiftMsgBean = roomGiftMsgBean;
    }
}

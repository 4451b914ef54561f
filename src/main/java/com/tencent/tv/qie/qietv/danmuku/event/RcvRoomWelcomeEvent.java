/*
 * Event object wrapping one RoomWelcomeMsgBean in the public welcomeMsg field; the empty
 * constructor leaves it null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;

public class RcvRoomWelcomeEvent{
    public RoomWelcomeMsgBean welcomeMsg;
    public RcvRoomWelcomeEvent(){}
    public RcvRoomWelcomeEvent(RoomWelcomeMsgBean bean){
        welcomeMsg = bean;
    }
}

/*
 * Carries the LiveBean of the room to switch to; it is set once when the event is built.
 */
package com.tencent.tv.qie.qietv.player;

import tv.douyu.model.bean.LiveBean;

public class ChangeRoomEvent {
    public LiveBean liveBean;

    public ChangeRoomEvent(LiveBean bean){
        liveBean = bean;
    }
}

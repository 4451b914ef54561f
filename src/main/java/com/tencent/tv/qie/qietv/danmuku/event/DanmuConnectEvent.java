/*
 * Event object holding a portrait string and a landscape string; the empty constructor leaves both
 * fields null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

public class DanmuConnectEvent {
    public String portraitStr;
    public String landscapeStr;

    public DanmuConnectEvent(){}
    public DanmuConnectEvent(String portraitStr, String landscapeStr) {
        this.portraitStr = portraitStr;
        this.landscapeStr = landscapeStr;
    }
}

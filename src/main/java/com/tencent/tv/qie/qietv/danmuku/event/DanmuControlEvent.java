/*
 * Event carrying one int code; the constructor accepts any int, not only the two constants.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

public class DanmuControlEvent {
    public static final int LIVE_CLOSE = 1;
    public static final int LIVE_REFRESH = 2;
    public int code;

    public DanmuControlEvent(int code) {
        this.code = code;
    }
}

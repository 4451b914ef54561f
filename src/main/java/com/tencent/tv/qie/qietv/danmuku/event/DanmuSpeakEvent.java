/*
 * Event object wrapping one DanmukuBean in a public field; the empty constructor leaves it null
 * for later assignment.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.DanmukuBean;

/**
 * 弹幕说话信息
 *
 */
public class DanmuSpeakEvent {
    public DanmukuBean danmuku;

    public DanmuSpeakEvent() {
    }

    public DanmuSpeakEvent(DanmukuBean danmuku) {
        this.danmuku = danmuku;
    }
}

/*
 * Event object wrapping one RankUpBean in a public field; the empty constructor leaves it null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.RankUpBean;

public class RankUpEvent {
    public RankUpBean rankUpBean;
    public RankUpEvent(){}
    public RankUpEvent(RankUpBean bean){
        rankUpBean =bean;
    }
}

/*
 * Event object wrapping one RankBean in a public field; the empty constructor leaves it null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.RankBean;

public class RankListEvent {
    public RankBean rankBean;
    public RankListEvent(){}
    public RankListEvent(RankBean rankBean) {
        this.rankBean = rankBean;
    }
}

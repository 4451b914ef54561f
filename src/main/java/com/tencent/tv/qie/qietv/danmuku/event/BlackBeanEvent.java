/*
 * Event object wrapping one BlackBean in a public field; the empty constructor leaves it null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.BlackBean;

/**
 * 黑名单
 */
public class BlackBeanEvent {
    public BlackBean blackBean;
    public BlackBeanEvent(){}
    public BlackBeanEvent(BlackBean blackBean){
        this.blackBean = blackBean;
    }
}

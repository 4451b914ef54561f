/*
 * Event object wrapping one EggBean; its only constructor takes the bean, so there is no empty
 * form.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.EggBean;

public class OnEggResponseEvent{
    public EggBean eggBean;

    public OnEggResponseEvent(EggBean eggBean) {
        this.eggBean = eggBean;
    }
}

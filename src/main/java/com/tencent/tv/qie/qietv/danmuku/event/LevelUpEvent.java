/*
 * Event object wrapping one LevelUpBean in a public field; the empty constructor leaves it null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.LevelUpBean;

/**
 * 用户等级升级
 *
 */
public class LevelUpEvent  {
    public LevelUpBean levelUpBean;
    public LevelUpEvent(){}
    public LevelUpEvent(LevelUpBean levelUpBean){
        this.levelUpBean = levelUpBean;
    }
}

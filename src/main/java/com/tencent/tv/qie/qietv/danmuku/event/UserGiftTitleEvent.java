/*
 * Event object wrapping one UserGiftTitleBean in a public field; the empty constructor leaves it
 * null until a caller assigns it.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.UserGiftTitleBean;

/**
 * 用户送礼头衔
 */
public class UserGiftTitleEvent  {
    public UserGiftTitleBean userGiftTitle;

    public UserGiftTitleEvent() {
    }

    public UserGiftTitleEvent(UserGiftTitleBean userGiftTitle) {
        this.userGiftTitle = userGiftTitle;
    }
}

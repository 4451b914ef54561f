/*
 * Event object that carries one AdminBean in a public field; the empty constructor leaves it null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.AdminBean;

/**
 * 管理员变更
 */
public class AdminBeanEvent {
    public AdminBean adminBean;

    public AdminBeanEvent() {
    }

    public AdminBeanEvent(AdminBean adminBean) {
        this.adminBean = adminBean;
    }
}

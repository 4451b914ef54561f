/*
 * Plain holder of two strings with getters and setters. Unlike the map-backed beans it extends
 * nothing, so both fields stay null until set, and no parsing or range check happens here.
 */
package com.evmeto.lib.xdanmuku.bean;

/**
 * After a chat is sent: the cooldown in seconds and the longest chat allowed.
 */
public class DanmuSendResponseBean {
    private String cdtime;
    private String maxlength;

    public String getCdtime() {
        return cdtime;
    }

    public void setCdtime(String cdtime) {
        this.cdtime = cdtime;
    }

    public String getMaxlength() {
        return maxlength;
    }

    public void setMaxlength(String maxlength) {
        this.maxlength = maxlength;
    }
}

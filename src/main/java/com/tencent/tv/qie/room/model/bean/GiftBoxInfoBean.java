/*
 * A serializable holder for a box identifier and three long timestamps, reachable both as public
 * fields and through plain getters and setters.
 */
package com.tencent.tv.qie.room.model.bean;

import java.io.Serializable;

public class GiftBoxInfoBean implements Serializable {

    /**
     * Stored exactly as assigned; no null or empty check is made here or in its setter.
     */
    public String rpid;
    public long slt;// 宝箱出现时间
    public long elt;// 宝箱消失时间
    public long time;//后台时间戳

    public long getElt() {
        return elt;
    }

    public String getRpid() {
        return rpid;
    }


    public long getSlt() {
        return slt;
    }


    public long getTime() {
        return time;
    }


    /**
     * Setters apply no validation, so an end time earlier than the start time is kept as given.
     */
    public void setElt(long elt) {
        this.elt = elt;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }


    public void setSlt(long slt) {
        this.slt = slt;
    }


    public void setTime(long time) {
        this.time = time;
    }


}

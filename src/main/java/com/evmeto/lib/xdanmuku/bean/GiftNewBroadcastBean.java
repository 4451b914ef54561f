/*
 * Holds one gift broadcast tagged Type.DGB, as string fields for gift id, count, hits, sender uid
 * and sender name plus several short codes. The map constructor passes the map to the superclass
 * and then to MessagePack.getGiftNewBroadcastBean, which fills the fields through this object.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class GiftNewBroadcastBean extends Response implements Serializable {

    /**
     * level, rpid, slt, elt, pg and rg default to "", while gfid, gfcnt, hits, uid, src_ncnm and
     * dw stay null until set.
     */
    private String level = "";
    private String rpid = "";
    private String slt = "";
    private String elt = "";
    private String pg = "";
    private String rg = "";
    private String gfid;
    private String gfcnt;
    private String hits;
    private String uid;
    private String src_ncnm;
    private String dw;

    public GiftNewBroadcastBean() {
        super();
        mType = Type.DGB;
    }

    public String getRpid() {
        return rpid;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public String getSlt() {
        return slt;
    }

    public void setSlt(String slt) {
        this.slt = slt;
    }

    public String getElt() {
        return elt;
    }

    public void setElt(String elt) {
        this.elt = elt;
    }

    public String getPg() {
        return pg;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * The "" initializers run right after super(map) and before
     * MessagePack.getGiftNewBroadcastBean, so the values that call writes are the ones kept.
     */
    public GiftNewBroadcastBean(HashMap<String, String> map) {
        super(map);
        mType = Type.DGB;
        MessagePack.getGiftNewBroadcastBean(this, map);
    }

    public String getGfid() {
        return gfid;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public String getGfcnt() {
        return gfcnt;
    }

    public void setGfcnt(String gfcnt) {
        this.gfcnt = gfcnt;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSrc_ncnm() {
        return src_ncnm;
    }

    public void setSrc_ncnm(String src_ncnm) {
        this.src_ncnm = src_ncnm;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    /**
     * Lists only the six gift and sender fields, separated by commas; level, rpid, slt, elt, pg
     * and rg are left out.
     */
    @Override
    public String toString() {
        return "GiftNewBroadcastBean{" +
                "gfid='" + gfid + '\'' +
                ", gfcnt='" + gfcnt + '\'' +
                ", hits='" + hits + '\'' +
                ", uid='" + uid + '\'' +
                ", src_ncnm='" + src_ncnm + '\'' +
                ", dw='" + dw + '\'' +
                '}';
    }

}

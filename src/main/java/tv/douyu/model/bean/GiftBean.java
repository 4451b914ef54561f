/*
 * Holds one gift definition parsed by fastjson, with image and effect fields and a gx value that
 * defaults to the empty string instead of null. The setters for id, name, pc, type, mimg and cimg
 * run TextUtil.clean before storing, so those fields hold the cleaned form and their getters
 * return it as is. The other setters store their argument unchanged. Gifts compare and hash by id
 * only, using Android's TextUtils.equals.
 */
package tv.douyu.model.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import tv.douyu.misc.util.TextUtil;

/**
 * 礼物数据
 */
public class GiftBean implements Serializable {
    @JSONField(name = "ef")
    private String ef = null;
    @JSONField(name = "id")
    private String id = null;
    @JSONField(name = "name")
    private String name = null;
    @JSONField(name = "pc")
    private String pc = null;
    @JSONField(name = "type")
    private String type = null;
    @JSONField(name = "mimg")
    private String mimg = null;
    @JSONField(name = "cimg")
    private String cimg = null;
    @JSONField(name = "pimg")
    private String pimg = null;
    /**
     * gx starts as "" rather than null, so getGx returns a non-null value until setGx stores
     * something else.
     */
    @JSONField(name = "gx")
    private String gx = "";

    public String getPimg() {
        return pimg;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }

    public String getEf() {
        return ef;
    }

    public void setEf(String ef) {
        this.ef = ef;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields, including the four mobile fields declared below, each
        // wrapped in single quotes.
        return "GiftBean{" +
                "ef='" + ef + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", pc='" + pc + '\'' +
                ", type='" + type + '\'' +
                ", mimg='" + mimg + '\'' +
                ", cimg='" + cimg + '\'' +
                ", pimg='" + pimg + '\'' +
                ", gx='" + gx + '\'' +
                ", mobimg='" + mobimg + '\'' +
                ", mobile_small_effect_icon='" + mobile_small_effect_icon + '\'' +
                ", mobile_stay_time='" + mobile_stay_time + '\'' +
                ", mobile_big_effect_icon_0='" + mobile_big_effect_icon_0 + '\'' +
                '}';
    }

    @JSONField(name = "mobimg")
    private String mobimg = null;
    @JSONField(name = "mobile_small_effect_icon")
    private String mobile_small_effect_icon = null;
    @JSONField(name = "mobile_stay_time")
    private String mobile_stay_time = null;
    @JSONField(name = "mobile_big_effect_icon_0")
    private String mobile_big_effect_icon_0 = null;

    public String getMobimg() {
        return mobimg;
    }

    public void setMobimg(String mobimg) {
        this.mobimg = mobimg;
    }

    public String getMobile_small_effect_icon() {
        return mobile_small_effect_icon;
    }

    public void setMobile_small_effect_icon(String mobile_small_effect_icon) {
        this.mobile_small_effect_icon = mobile_small_effect_icon;
    }

    public String getMobile_stay_time() {
        return mobile_stay_time;
    }

    public void setMobile_stay_time(String mobile_stay_time) {
        this.mobile_stay_time = mobile_stay_time;
    }

    public String getMobile_big_effect_icon_0() {
        return mobile_big_effect_icon_0;
    }

    public void setMobile_big_effect_icon_0(String mobile_big_effect_icon_0) {
        this.mobile_big_effect_icon_0 = mobile_big_effect_icon_0;
    }

    public String getId() {
        return id;
    }

    public void setId(String pId) {
        // Cleans on write: the stored id is the output of TextUtil.clean, and equals and hashCode
        // see that cleaned value.
        id = TextUtil.clean(pId);
    }

    public String getName() {
        return name;
    }

    public void setName(String pName) {
        name = TextUtil.clean(pName);
    }

    public String getPC() {
        return pc;
    }

    public void setPC(String pPC) {
        pc = TextUtil.clean(pPC);
    }

    public String getType() {
        return type;
    }

    public void setType(String pType) {
        type = TextUtil.clean(pType);
    }

    public String getMimg() {
        return mimg;
    }

    public void setMimg(String pMimg) {
        mimg = TextUtil.clean(pMimg);
    }

    public String getCimg() {
        return cimg;
    }

    public void setCimg(String pCimg) {
        cimg = TextUtil.clean(pCimg);
    }

    public String getGx() {
        return gx;
    }

    public void setGx(String gx) {
        // Unlike the cleaning setters, gx is stored exactly as given, so passing null replaces the
        // empty-string default with null.
        this.gx = gx;
    }

    @Override
    public boolean equals(Object obj) {
        // result starts false, so a null argument or one of another type falls through and returns
        // false.
        boolean result = false;
        if (null != obj) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof GiftBean) {
                // TextUtils.equals treats two null ids as equal and otherwise compares the
                // strings, so two gifts without an id match.
                result = TextUtils.equals(((GiftBean) obj).getId(), getId());
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id and otherwise the String hash of id, so equal ids always give
        // equal hashes, as equals requires.
        return getId() == null ? 0 : getId().hashCode();
    }
}

/*
 * Serializable model whose fastjson-annotated fields map JSON keys of the same names. count starts
 * at 1 rather than 0. nowClass has no annotation and holds a SoraFragment subclass assigned
 * through its setter.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import tv.douyu.base.SoraFragment;

public class BtViewPagerModel implements Serializable{

    @JSONField(name = "cateId")
    private String cateId;

    @JSONField(name = "oneLevelTitle")
    private String oneLevelTitle;

    @JSONField(name = "pic_url")
    private String pic_url;

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "pageID")
    private String pageID;

    @JSONField(name = "mid")
    private String mid;

    @JSONField(name = "isfresh")
    private boolean isfresh;

    /**
     * Stays 1 when the JSON carries no count, and also on a plain new instance.
     */
    @JSONField(name = "count")
    private int count = 1;

    /**
     * Stores a fragment class, not an instance; callers choose what to create from it.
     */
    private Class<? extends SoraFragment> nowClass;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * Returns the int field boxed as Integer, so the result is never null.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * The getter is named isfresh, so the boolean property reads under that exact name.
     */
    public boolean isfresh() {
        return isfresh;
    }

    public void setIsfresh(boolean isfresh) {
        this.isfresh = isfresh;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public Class<? extends SoraFragment> getNowClass() {
        return nowClass;
    }

    public void setNowClass(Class<? extends SoraFragment> nowClass) {
        this.nowClass = nowClass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOneLevelTitle() {
        return oneLevelTitle;
    }

    public void setOneLevelTitle(String oneLevelTitle) {
        this.oneLevelTitle = oneLevelTitle;
    }

    /**
     * Prints every field, including nowClass, which a null class shows as "null".
     */
    @Override
    public String toString() {
        return "BtViewPagerModel{" +
                "cateId='" + cateId + '\'' +
                ", oneLevelTitle='" + oneLevelTitle + '\'' +
                ", pic_url='" + pic_url + '\'' +
                ", title='" + title + '\'' +
                ", nowClass=" + nowClass +
                ", pageID='" + pageID + '\'' +
                ", mid='" + mid + '\'' +
                ", isfresh=" + isfresh +
                ", count=" + count +
                '}';
    }
}

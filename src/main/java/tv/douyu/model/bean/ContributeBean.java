/*
 * Serializable bean whose fastjson annotations bind each field to a JSON key. Two keys differ from
 * the field names: "ctime" feeds cTime and "croomeUrl" feeds cRoomeUrl. The accessors keep a
 * lowercase c prefix, as in getcTime.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ContributeBean implements Serializable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "ctime")
    private String cTime;
    /**
     * The key starts with a lowercase r, while the field uses an uppercase R.
     */
    @JSONField(name = "croomeUrl")
    private String cRoomeUrl;
    @JSONField(name = "cRoomeTime")
    private String cRoomeTime;
    @JSONField(name = "cName")
    private String cName;
    @JSONField(name = "cChack")
    private String cChack;
    @JSONField(name = "cComment")
    private String cComment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getcTime() {
        return cTime;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public String getcRoomeUrl() {
        return cRoomeUrl;
    }

    public void setcRoomeUrl(String cRoomeUrl) {
        this.cRoomeUrl = cRoomeUrl;
    }

    public String getcRoomeTime() {
        return cRoomeTime;
    }

    public void setcRoomeTime(String cRoomeTime) {
        this.cRoomeTime = cRoomeTime;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getcChack() {
        return cChack;
    }

    public void setcChack(String cChack) {
        this.cChack = cChack;
    }

    public String getcComment() {
        return cComment;
    }

    public void setcComment(String cComment) {
        this.cComment = cComment;
    }
}

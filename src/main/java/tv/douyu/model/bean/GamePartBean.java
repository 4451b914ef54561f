/*
 * Holds one game category entry that fastjson fills from snake_case keys, with every field a
 * String that starts as null. Identity rests on cate_id alone: equals and hashCode both read it,
 * so entries sharing a cate_id collapse in sets even if tag_id, names or flags differ. toString
 * prints all seven fields.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

//游戏分区
public class GamePartBean implements Serializable {

    /**
     * tag_id takes no part in equals or hashCode.
     */
    @JSONField(name = "tag_id")
    private String tag_id = null;


    @JSONField(name = "cate_id")
    private String cate_id = null;
    @JSONField(name = "cate_name")
    private String cate_name = null;
    @JSONField(name = "short_name")
    private String short_name = null;
    @JSONField(name = "orderdisplay")
    private String orderdisplay = null;
    @JSONField(name = "is_relate")
    private String is_relate = null;
    @JSONField(name = "is_del")
    private String is_del = null;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setOrderdisplay(String orderdisplay) {
        this.orderdisplay = orderdisplay;
    }

    public void setIs_relate(String is_relate) {
        this.is_relate = is_relate;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getOrderdisplay() {
        return orderdisplay;
    }

    public String getIs_relate() {
        return is_relate;
    }

    public String getIs_del() {
        return is_del;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field appears as 'null' inside the
        // quotes.
        return "GamePartBean{" +
                "tag_id='" + tag_id + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", cate_name='" + cate_name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", orderdisplay='" + orderdisplay + '\'' +
                ", is_relate='" + is_relate + '\'' +
                ", is_del='" + is_del + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof rejects null and other types, so no separate null check is needed.
        if (!(obj instanceof GamePartBean)) return false;
        GamePartBean rhs = (GamePartBean) obj;
        // Only cate_id is compared; two null cate_id values count as equal.
        return new EqualsBuilder()
                .append(this.getCate_id(), rhs.getCate_id())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals: 17*37 plus the cate_id hash, so cate_id "2" gives
        // 629 + 50 = 679 and a null cate_id gives 629.
        return new HashCodeBuilder(17, 37)
                .append(this.getCate_id())
                .toHashCode();
    }
}

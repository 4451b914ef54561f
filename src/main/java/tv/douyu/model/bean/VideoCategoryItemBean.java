/*
 * Holds one video category, bound by fastjson: its id, icon, name and a list of item beans. The
 * @JSONField names match the field names.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class VideoCategoryItemBean implements Serializable {

    /**
     * The fields are public and also have getters and setters, so both paths read and write the
     * same value. All four start as null.
     */
    @JSONField(name = "category_id")
    public String category_id = null;

    /**
     * Null until it is set, so code that iterates it must handle the missing list.
     */
    @JSONField(name = "list")
    public List<VideoCategoryItemListBean> list = null;

    @JSONField(name = "category_icon")
    public String category_icon = null;

    @JSONField(name = "category_name")
    public String category_name = null;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public List<VideoCategoryItemListBean> getList() {
        return list;
    }

    public void setList(List<VideoCategoryItemListBean> list) {
        this.list = list;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}

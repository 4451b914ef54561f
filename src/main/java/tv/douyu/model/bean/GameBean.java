/*
 * Plain holder for a category's tag id, name, icon, cate id and count, with equality keyed on the
 * tag id alone. equals and hashCode make beans interchangeable in sets and maps when their tag ids
 * match. isSame adds a field-by-field comparison on top of equals.
 */
package tv.douyu.model.bean;

import android.text.TextUtils;

/**
 * A game category. Two beans stand for the same category when their tag ids are equal; isSame
 * tells whether their content is the same too.
 */
public class GameBean {
    private String tag_id;
    private String tagName;
    private String icon;
    private String cate_id;
    /**
     * A primitive, so it reads 0 until set.
     */
    private int count;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSame(GameBean other) {
        // equals runs first, so a null or non-GameBean argument returns false before any of
        // other's fields are read.
        return equals(other) && TextUtils.equals(tagName, other.tagName) && TextUtils.equals(icon, other.icon)
                && TextUtils.equals(cate_id, other.cate_id) && count == other.count;
    }

    @Override
    public boolean equals(Object o) {
        // Two beans whose tag_id are both null count as equal.
        return o instanceof GameBean && TextUtils.equals(tag_id, ((GameBean) o).tag_id);
    }

    @Override
    public int hashCode() {
        // Hashes tag_id alone to match equals, so a HashSet keeps one bean per tag id whatever the
        // other fields hold.
        return tag_id == null ? 0 : tag_id.hashCode();
    }
}

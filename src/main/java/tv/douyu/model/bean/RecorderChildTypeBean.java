/*
 * Holds one second-level recording tag as its id and display name, bound from "tag_id" and
 * "tag_name".
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 录播的二级分目标bean
 */
public class RecorderChildTypeBean implements Serializable {

    @JSONField(name = "tag_id")
    public String tagId;
    @JSONField(name = "tag_name")
    public String tagName;
}

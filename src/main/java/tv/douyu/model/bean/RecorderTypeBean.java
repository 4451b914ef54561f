/*
 * Describes a first-level recording category by name and id, with its second-level tags held in
 * child.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 录播类型的一级分目标
 */
public class RecorderTypeBean implements Serializable {


    //一级分类的名称
    @JSONField(name = "cate_name")
    public String cateName;
    //一级分目标
    @JSONField(name = "cate_id")
    public String cateId;

    public List<RecorderChildTypeBean> child;//二级分目标

}

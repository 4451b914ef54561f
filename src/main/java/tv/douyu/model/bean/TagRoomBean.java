/*
 * Holds one tag's id, display name and cover image, bound by fastjson from "id", "name" and "url".
 * The setters pass values through TextUtil.clean, though the public fields can also be assigned
 * directly without it.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import tv.douyu.misc.util.TextUtil;

public class TagRoomBean implements Serializable{
	
	/**
	 * 标签id
	 */
	@JSONField(name = "id")
	public String tagId;
	
	/**
	 * 标签展示名称
	 */
	@JSONField(name = "name")
	public String name;
	
	/**
	 * 标签封面图片
	 */
	@JSONField(name = "url")
	public String cover_img;

	public void setTagId(String tagId) {
		this.tagId = TextUtil.clean(tagId);
	}

	public void setName(String name) {
		this.name = TextUtil.clean(name);
	}

	public void setCover_img(String cover_img) {
		this.cover_img = TextUtil.clean(cover_img);
	}
}

/*
 * Holds share settings for one platform: title, content, image address and link, bound by
 * fastjson. The setters clean the text through TextUtil.clean.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import tv.douyu.misc.util.TextUtil;

public class ShareActivityBean implements Serializable {

	/**
	 * 分享平台
	 */
	@JSONField(name = "platform")
	public int platform = 0;

	/**
	 * 标题
	 */
	@JSONField(name = "name")
	public String title;

	/**
	 * 内容
	 */
	@JSONField(name = "content")
	public String content;

	/**
	 * 分享图片地址
	 */
	@JSONField(name = "url")
	public String img_url;

	/**
	 * 点击跳转地址
	 */
	@JSONField(name = "link")
	public String link_url;

	/**
	 * The fields are public, so a direct assignment skips this cleaning; only writes through the
	 * setters are cleaned.
	 */
	public void setTitle(String title) {
		this.title = TextUtil.clean(title);
	}

	public void setContent(String content) {
		this.content = TextUtil.clean(content);
	}

	public void setImg_url(String img_url) {
		this.img_url = TextUtil.clean(img_url);
	}

	public void setLink_url(String link_url) {
		this.link_url = TextUtil.clean(link_url);
	}

}

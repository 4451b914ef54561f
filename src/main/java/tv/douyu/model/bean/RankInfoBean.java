/*
 * Binds one rank entry from JSON. The keys "mpic" and "lv" land in icon_url and lever, and absent
 * int keys read 0.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RankInfoBean {

	@JSONField(name = "strength")
	public int strength;

	@JSONField(name = "mpic")
	public String icon_url;

	@JSONField(name = "name")
	public String name;

	@JSONField(name = "lv")
	public int lever;
}

/*
 * Holds a promotion notice bound by fastjson: an id, a title, a click-through url and a
 * comma-separated list of positions. getPositions turns that list into integers again on each
 * call.
 */
package tv.douyu.model.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class PromotionBean {

	@JSONField(name = "id")
	public String id;

	/**
	 * 消息标题
	 */
	@JSONField(name = "notice_msg")
	public String title=null;

	/**
	 * 点击跳转地址
	 */
	@JSONField(name = "url")
	public String url=null;

	/**
	 * 显示页面位置，以逗号分隔
	 */
	@JSONField(name = "show_position")
	public String show_position=null;
	
	/**
	 * Returns null, not an empty list, when show_position is null or empty. For example, "1,3"
	 * gives [1, 3], and split drops trailing empty pieces, so "1,3," also gives [1, 3].
	 * Integer.valueOf throws NumberFormatException on any piece that is not a plain integer, such
	 * as " 3" or the empty middle piece of "1,,3".
	 */
	public List<Integer> getPositions(){
		List<Integer> positions=null;
		if(!TextUtils.isEmpty(show_position)){
			positions=new ArrayList<Integer>();
			String[] positionsString=show_position.split(",");
			for (int i = 0; i < positionsString.length; i++) {
				positions.add(Integer.valueOf(positionsString[i]));
			}
		}
		return positions;
	}
}

/*
 * Describes one tab for a tab host: a title, two drawable ints, a text color int and the Fragment
 * class to show. All of it is reached through plain accessors.
 */
package tv.douyu.model.bean;

import android.support.v4.app.Fragment;

public class TabhostModel {

	private int textColorBg;
	private int drawable;
	private int drawableBg;
	private String title;
	/**
	 * Holds a Fragment subclass, not an instance of it.
	 */
	private Class<? extends Fragment> nowClass;
	
	
	
	public Class<? extends Fragment> getNowClass() {
		return nowClass;
	}
	public void setNowClass(Class<? extends Fragment> nowClass) {
		this.nowClass = nowClass;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getDrawable() {
		return drawable;
	}
	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}
	/**
	 * The accessor names use drawable_bg while the field is drawableBg, so callers must use
	 * getDrawable_bg and setDrawable_bg.
	 */
	public int getDrawable_bg() {
		return drawableBg;
	}
	public void setDrawable_bg(int drawable_bg) {
		this.drawableBg = drawable_bg;
	}
	public int getTextColorBg() {
		return textColorBg;
	}
	public void setTextColorBg(int textColorBg) {
		this.textColorBg = textColorBg;
	}
}

/*
 * Carries an update's download address, version and content text.
 */
package tv.douyu.model.bean;

import tv.douyu.misc.util.TextUtil;

public class UpdataBean {
	private String url;
	private String version;
	private String content;

	/**
	 * Takes its arguments in the order url, content, version, which is not the field order.
	 */
	public UpdataBean(String url, String content, String version) {
		this.url = url;
		this.content = content;
		this.version = version;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Cleans the text on each read; setContent and the constructor store the raw text.
	 */
	public String getContent() {
		return TextUtil.clean(content);
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Returns Object's default class-and-hash text, not the field values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

}

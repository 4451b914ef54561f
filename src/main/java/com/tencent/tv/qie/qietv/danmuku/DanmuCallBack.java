/*
 * Callback interface with a single no-argument method that signals completion.
 */
package com.tencent.tv.qie.qietv.danmuku;

public interface DanmuCallBack {
	public void onComplete();
}

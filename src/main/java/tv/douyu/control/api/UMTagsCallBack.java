/*
 * Fetches the registered reminder tags from a JSON reply and passes the "remind_tags" field, still
 * as raw text, to onSuccess. Transport errors, a nonzero "error" code and parse failures all go to
 * onFailure. Its empty body does nothing unless a subclass overrides it.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;

/**
 * 获取已注册tag信息
 * 
 * 
 */
public class UMTagsCallBack implements FutureCallback<String>, BaseCallback<String> {

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onSuccess(String t) {

	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {

	}

	@Override
	public void onCompleted(Exception e, String resultStr) {
		LogUtil.d("UMTAGS",  "result:" + resultStr);
		if (e != null) {
			onFailure("-12343", e.getMessage());
		} else {
			try {
				JSONObject jsonObject = JSON.parseObject(resultStr);
				if (jsonObject.getInteger("error") != 0) {
					onFailure(jsonObject.getInteger("error").toString(),
							jsonObject.getString("data"));
				} else {
					String data = jsonObject.getString("data");

					JSONObject dataObject = JSON.parseObject(data);

					// No splitting happens here, and a missing key yields null, which is passed on
					// unchanged.
					String tags =dataObject.getString("remind_tags"); //房间开播tag列表

					onSuccess(tags);
				}

			} catch (JSONException e1) {
				onFailure("-12343", "服务器异常 稍后请重新尝试");
			} catch (Exception e2) {
				onFailure("-12343", e2.getMessage());
			}
		}
	}

}

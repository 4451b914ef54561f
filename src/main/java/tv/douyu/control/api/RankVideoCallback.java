/*
 * Parses a response's data array into VideoRankBean objects and passes the list to onSuccess;
 * onComplete is never called.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.List;

import tv.douyu.model.bean.VideoRankBean;

public class RankVideoCallback implements FutureCallback<String>, BaseListCallback<VideoRankBean> {

	@Override
	public void onStart() {
	}


	@Override
	public void onComplete() {

	}

	@Override
	public void onSuccess(List<VideoRankBean> t) {
		
	}

	@Override
	public void onFailure(String error_code, String errMsg) {

	}

	@Override
	public void onCompleted(Exception e, String result) {
		if (e == null) {
			try {
				JSONObject json = JSON.parseObject(result);
				if (json.getInteger("error") != 0){
					// The raw server code becomes the failure code, e.g. error 7 gives ("7",
					// data), with the data field as message.
					onFailure(json.getInteger("error").toString(), json.getString("data"));
				} else {
					onSuccess(JSON.parseArray(json.getString("data"), VideoRankBean.class));
				}
			} catch (JSONException e1){
				// Parse failures and transport errors all report -12343.
				onFailure("-12343", "服务器异常 稍后请重新尝试");
			} catch (Throwable e2){
				onFailure("-12343", e2.getMessage());
			}
		} else {
			onFailure("-12343", e.getMessage());
		}
	}

}

/*
 * Parses the JSON reply of a single-room launch reminder request and reports the result through
 * the BaseCallback hooks. onCompleted sends three cases to onFailure: a transport exception, a
 * nonzero "error" field, or a parse failure. On success it wraps the room's "launch_remind" value
 * in a one-element list. The hooks are empty, so results reach a caller only through a subclass
 * override.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.misc.util.LogUtil;

/**
 * 单房间推送提醒开关的返回接口
 * 
 */
public class SingleRoomRemindCallback implements FutureCallback<String>, BaseCallback<List<String>> {

	@Override
	public void onCompleted(Exception e, String resultStr) {
		LogUtil.d("RoomInitRemindSwitch", "result is :" + resultStr);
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
					List<String> list = new ArrayList<String>();
					JSONObject dataObject = JSON.parseObject(data);
				
							// Exactly one entry is added, and it is null when "data" lacks this
							// key.
							list.add(dataObject.getString("launch_remind"));//单个房间开播提醒
					onSuccess(list);
				}

			} catch (JSONException e1) {
				onFailure("-12343", "服务器异常 稍后请重新尝试");
			} catch (Exception e2) {
				onFailure("-12343", e2.getMessage());
			}
		}
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onSuccess(List<String> t) {
		
	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {
		
	}

	@Override
	public void onComplete() {
		
	}

}

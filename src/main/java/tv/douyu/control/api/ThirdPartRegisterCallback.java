/*
 * Turns the reply of a third-party registration request into a UserBean holding only the nickname
 * and the "pp" value. The result goes out through the BaseCallback hooks, which are empty here and
 * take effect only when overridden.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.model.bean.UserBean;

public class ThirdPartRegisterCallback implements FutureCallback<String>,
		BaseCallback<UserBean> {

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onSuccess(UserBean t) {

	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {

	}

	@Override
	public void onCompleted(Exception e, String resultStr) {
		LogUtil.d("tag", "RegisterCallback:"+resultStr);
		if (e != null)
			onFailure("-12343", e.getMessage());
		else {
			try {
				JSONObject object = JSON.parseObject(resultStr);
				// Unboxing to int throws if "error" is absent, and the generic catch reports that
				// as a failure.
				int error = object.getInteger("error");
				if (error != 0) {
					// Unlike the other callbacks here, the failure text comes from "msg": for
					// example, error 3 gives onFailure("3", msg).
					onFailure(String.valueOf(error), object.getString("msg"));
					return;
				}
				JSONObject data = object.getJSONObject("data");
				UserBean userBean = new UserBean();
				userBean.setNickname(data.getString("nickname"));
				userBean.setPwd(data.getString("pp"));
				onSuccess(userBean);
			} catch (JSONException e1) {
				onFailure("-12343", "服务器异常 稍后请重新尝试");
			} catch (Exception e2) {
				onFailure("-12343", e2.getMessage());
			}
		}
	}

}

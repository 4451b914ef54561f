/*
 * Checks a mobile-number validation reply: a "result" of "0" means the number passed and is
 * forwarded to onSuccess, and anything else goes to onFailure. The class is abstract and its hooks
 * are empty, so a concrete subclass supplies the handling.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;

public abstract class ValidateMobileCallBack implements FutureCallback<String>,
		BaseCallback<String> {

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onSuccess(String left) {

	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {

	}

	@Override
	public void onCompleted(Exception e, String resultStr) {
		if (e != null) {
			onFailure("-12343", e.getMessage());
		} else {
			try {
				LogUtil.d("tag", "result:"+resultStr);
				JSONObject jsonObject= JSON.parseObject(resultStr);
				String result=jsonObject.getString("result");
				if("0".equals(result)){//result=0 手机号码校验通过，其他则失败
					onSuccess(result);
				}else{
					String error =jsonObject.getString("error");
					// An empty or missing "error" falls back to "data": for example, result "2",
					// error "" and data "taken" give onFailure("2", "taken").
					error=TextUtils.isEmpty(error) ?jsonObject.getString("data"):error;
					onFailure(result, error);
				}
			} catch (JSONException e1) {
				onFailure("-12343", "服务器异常 稍后请重新尝试");
			} catch (Exception e2) {
				onFailure("-12343", e2.getMessage());
			}
		}
	}

}

/*
 * Builds an UpdataBean from the top-level "down_url", "update_content" and "version" fields of an
 * update-check reply and passes it to onSuccess.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.model.bean.UpdataBean;

public class UpdataInfoCallback implements FutureCallback<String>,
		BaseCallback<UpdataBean> {

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onCompleted(Exception e, String resultStr) {
		if (e != null) {
			onFailure("-12343", e.getMessage());
		} else {
			try {
				// No "error" field is checked, so any parseable object succeeds, and absent fields
				// become null in the bean.
				JSONObject jsonObject = JSON.parseObject(resultStr);
					
					String down_url=jsonObject.getString("down_url");  
					String update_content=jsonObject.getString("update_content"); 
					String version=jsonObject.getString("version");  

					UpdataBean updataBean=new UpdataBean(down_url, update_content, version);
					LogUtil.d("1111","!"+down_url);
					onSuccess(updataBean);

			} catch (JSONException e1) {
				// The JSONException catch must come before the generic one, because a subclass
				// catch placed after its superclass catch does not compile.
				onFailure("-12343", "服务器异常 稍后请重新尝试");
			} catch (Exception e2) {
				onFailure("-12343", e2.getMessage());
			}
		}

	}

	@Override
	public void onSuccess(UpdataBean t) {

	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {

	}

}

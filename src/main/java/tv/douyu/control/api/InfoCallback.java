/*
 * Delivers the raw "data" field as a string when the error code reads "0". Otherwise it reports
 * the code, with "data" or "msg" as the message. LoginCallback uses a plain instance of it as the
 * callback for the push tag request.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;

public class InfoCallback implements FutureCallback<String>,BaseCallback<String> {
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }


    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }

    @Override
    public void onCompleted(Exception e, String result) {
        if (e == null) {
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                // A null parse result is reported with a fixed message instead of being
                // dereferenced.
                if (jsonObject == null) {
                    onFailure("-12343","获取数据异常");
                } else if(TextUtils.equals(jsonObject.getString("error") , "0")) {
                    onSuccess(jsonObject.getString("data"));
                }else{
                    // The message prefers "data" and falls back to "msg" only when "data" is
                    // absent.
                    if(jsonObject.getString("data") != null) {
                        onFailure(jsonObject.getInteger("error").toString(), jsonObject.getString("data"));
                    }else{
                        onFailure(jsonObject.getInteger("error").toString(), jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e1) {
                onFailure("-12343","服务器异常 稍后请重新尝试");
            }catch (Throwable throwable){
                LogUtil.d("tag","e1:"+throwable.getMessage());
                onFailure("-12343",throwable.getMessage());
            }
        } else {
            LogUtil.d("tag","e:"+e.getMessage());
            onFailure("-12343",e.getMessage());
        }
    }
}

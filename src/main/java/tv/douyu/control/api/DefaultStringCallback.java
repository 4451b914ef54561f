/*
 * Handles responses whose payload is wanted as raw text. After onComplete, a body with error "0"
 * passes its data field to onSuccess as a string without further decoding, and any other error
 * goes to onFailure with the numeric code and the data text. It needs no type argument, so it can
 * be created directly rather than through a subclass.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;

public class DefaultStringCallback implements FutureCallback<String>, BaseCallback<String> {

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        try {
            if (e == null) {
                LogUtil.d("tag","result DefaultStringCallback: "+result);
                JSONObject jo = JSON.parseObject(result);
                if(null == jo){
                    //jo=null 解析异常
                    onFailure("-12343", "获取数据异常");
                    return;
                }
                String error = jo.getString("error");
                if (TextUtils.equals("0",error)) {
                    String data = jo.getString("data");

                    onSuccess(data);
                } else {
                    // The code is read with getInteger, so a missing error value throws here and
                    // the Throwable branch reports it as -12343.
                    onFailure(jo.getInteger("error").toString(), jo.getString("data"));
                }
            } else {
                LogUtil.d("tag", "e:" + e.getMessage());
                e.printStackTrace();
                onFailure("-12343", e.getMessage());
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            onFailure("-12343", "服务器异常 稍后请重新尝试");
            // The logged line includes the raw body that failed to parse.
            LogUtil.e("yu_ci", ex.toString() + "+++ JSONException+++" + result);
        } catch (Throwable ex){
            LogUtil.d("tag", "e1:" + ex.getMessage());
            ex.printStackTrace();
            onFailure("-12343", ex.getMessage());
        }
    }

    public void onStart() {
    }

    public void onComplete() {
    }

    public void onSuccess(String data) {
    }

    public void onFailure(String errorCode, String errorMessage) {
    }
}

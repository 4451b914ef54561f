/*
 * Handles requests where only the status matters: on error "0" it passes the "msg" field, not
 * "data", to onSuccess. onComplete is called before parsing starts. Every failure path also logs,
 * and some print stack traces.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;

public class NotDisposeCallback implements FutureCallback<String>,BaseCallback<String> {
    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                LogUtil.d("tag", "result DefaultStringCallback: " + result);
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject == null) {
                    onFailure("-12343","获取数据异常");
                } else if(TextUtils.equals(jsonObject.getString("error") , "0")) {
                    // Success carries "msg", so subclasses get the server's message text, not a
                    // payload.
                    onSuccess(jsonObject.getString("msg"));
                }else {
                    // If "error" is absent, the string check above fails and getInteger returns
                    // null here. The toString call then throws, which lands in the Throwable
                    // branch.
                    onFailure(jsonObject.getInteger("error").toString(), jsonObject.getString("msg"));
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
                onFailure("-12343","服务器异常 稍后请重新尝试");
                // Logging happens after onFailure, and it includes the raw body that failed to
                // parse.
                LogUtil.e("yu_ci",e1.toString()+"+++ JSONException+++"+result);
            }catch (Throwable throwable){
                LogUtil.d("tag","e1:"+throwable.getMessage());
                throwable.printStackTrace();
                onFailure("-12343",throwable.getMessage());
            }
        } else {
            // Transport errors are logged and their stack trace printed before the failure is
            // reported.
            LogUtil.d("tag","e:"+e.getMessage());
            e.printStackTrace();
            onFailure("-12343",e.getMessage());
        }
    }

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
}

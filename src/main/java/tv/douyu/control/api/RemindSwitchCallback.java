/*
 * Reads the launch_remind string from a response's data object and passes it to onSuccess;
 * failures go to onFailure, and each hook here only logs. onComplete is never called by
 * onCompleted.
 */
package tv.douyu.control.api;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;

/**
 * 开播提醒
 */

public class RemindSwitchCallback implements FutureCallback<String>, BaseCallback<String> {
    @Override
    public void onCompleted(Exception e, String result) {
        LogUtil.d("RemindSwitch", "result:" + result);
        if (e != null) {
            onFailure("-12343", e.getMessage());
        } else {
            try {
                JSONObject json = JSON.parseObject(result);
                    if (json.getInteger("error") != 0) {
                        // A nonzero server code is not passed on: the failure code is -12343 and
                        // the data field is the message.
                        onFailure("-12343", json.getString("data"));
                    } else {
                        // data is read as a string and parsed again as an object; a missing
                        // launch_remind key gives onSuccess(null).
                        String status = JSON.parseObject(json.getString("data")).getString("launch_remind");
                        LogUtil.d("RemindSwitch", "status is:" + status);
                        onSuccess(status);
                    }
            } catch (JSONException e1) {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Exception e2) {
                // Only Exception is caught, so an Error thrown above propagates to the caller of
                // onCompleted.
                LogUtil.i("RemindSwitch", "Occuer Exception");
                onFailure("-12343", e2.getMessage());
            }
        }
    }

    @Override
    public void onStart() {
        LogUtil.d("RemindSwitch","[onStart]:");

    }

    @Override
    public void onComplete() {
        Log.i("RemindSwitch","[onComplete]");
    }

    @Override
    public void onSuccess(String t) {
        LogUtil.d("RemindSwitch","[onSuccess]:");

    }

    @Override
    public void onFailure(String error_code, String errMsg) {
        Log.i("RemindSwitch","[onFailure]");
    }
}

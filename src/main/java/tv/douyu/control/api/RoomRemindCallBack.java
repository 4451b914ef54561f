/*
 * Extracts the remind_tag value from a response's data object and delivers it as a one-element
 * list to onSuccess; onComplete is never called and the hooks are empty.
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
 * 开播提醒
 */

public class RoomRemindCallBack implements FutureCallback<String>, BaseCallback<List<String>> {
    @Override
    public void onCompleted(Exception e, String result) {
        LogUtil.d("RoomRemindSwitch ", "result:" + result);
        if (e != null) {
            onFailure("-12343", e.getMessage());
        } else {
            try {
                JSONObject json = JSON.parseObject(result);
                List<String> remindTags = new ArrayList<String>();
                if (json.getInteger("error") != 0) {
                    // A nonzero server code is passed through as a string, e.g. ("2", data).
                    onFailure(json.getInteger("error").toString(), json.getString("data"));
                } else {
                    // A data object holding {"remind_tag":"x"} yields ["x"]; a missing key gives a
                    // list with one null element.
                    String remindData = JSON.parseObject(json.getString("data")).getString("remind_tag");
                    remindTags.add(remindData);
                    onSuccess(remindTags);
                }
            } catch (JSONException e1) {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Exception e2) {
                // Only Exception is caught; an Error propagates out of onCompleted.
                onFailure("-12343", e2.getMessage());
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(List<String> t) {
    }

    @Override
    public void onFailure(String error_code, String errMsg) {

    }
}

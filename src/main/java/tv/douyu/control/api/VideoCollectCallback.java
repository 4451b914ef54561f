/*
 * Parses a video collection reply whose "data" holds a JSON array and delivers it to onSuccess as
 * a list of VideoCollectbean. The success path is tested first. A transport exception, a nonzero
 * "error" code or a parse failure reaches onFailure instead. All hooks are empty, including
 * onStart and onComplete, which onCompleted never calls.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.List;

import tv.douyu.model.bean.VideoCollectbean;

public class VideoCollectCallback implements FutureCallback<String>, BaseListCallback<VideoCollectbean> {
    @Override
    public void onCompleted(Exception e, String resultStr) {
        if (e == null) {
            try {
                JSONObject jsonObject = JSON.parseObject(resultStr);
                if (jsonObject.getInteger("error") != 0) {
                    onFailure(jsonObject.getInteger("error").toString(),
                            jsonObject.getString("data"));
                } else {
                    onSuccess(JSON.parseArray(jsonObject.getString("data"), VideoCollectbean.class));
                }
            } catch (JSONException exception) {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Throwable exception) {
                onFailure("-12343", exception.getMessage());
            }
        } else {
            onFailure("-12343", e.getMessage());
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(List<VideoCollectbean> t) {

    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {

    }
}

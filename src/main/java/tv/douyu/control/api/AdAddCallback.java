/*
 * Reports the outcome of an ad-add request. It always calls onComplete first, then onFailure for a
 * transport exception, a nonzero error code or a parse problem, or onSuccess(true) when the error
 * code is zero.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

public class AdAddCallback implements FutureCallback<String>, BaseCallback<Boolean> {

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Boolean reader) {

    }

    @Override
    public void onFailure(String error_code, String error_msg) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e != null) {
            onFailure("-12343", e.getMessage());
            return ;
        }

        try {

            JSONObject object = JSON.parseObject(result);
            // A missing error field unboxes null and throws, and the Throwable branch reports that
            // exception's message.
            if (object.getInteger("error") != 0) {
                onFailure(object.getInteger("error").toString(), "");
                return;
            } else {

                onSuccess(true);
            }

        } catch (JSONException e1) {
            // sora ：服务器异常
            onFailure("-12343", "服务器异常 稍后请重新尝试");

        } catch (Throwable e1) {

            onFailure("-12343", e1.getMessage());
        }
    }
}

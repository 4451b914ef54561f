/*
 * Handles a response by its error field alone: zero calls onSuccess(null) and nonzero calls
 * onFailure("Error" plus the code, null). onComplete runs first, and the hooks are empty.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

public class PersonalLetterReadCallBack implements FutureCallback<String>, BaseCallback<String> {

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                JSONObject json = JSON.parseObject(result);
                // A missing error field throws on unboxing and falls to the Throwable branch,
                // reported as -12343.
                if (json.getInteger("error") != 0)
                    onFailure("Error" + json.getInteger("error"), null);
                else
                    onSuccess(null);
            } catch (JSONException e1) {
                // Transport errors share -12343 with parse failures.
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Throwable e2) {
                onFailure("-12343", e2.getMessage());
            }
        } else
            onFailure("-12343", e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(String errCode, String errMessage) {
    }

    @Override
    public void onSuccess(String t) {
    }


}

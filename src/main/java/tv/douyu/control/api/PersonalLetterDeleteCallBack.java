/*
 * Checks only the server's error field of the response: zero calls onSuccess(null), nonzero calls
 * onFailure with "Error" plus the code, and parse or transport errors use -12343. onComplete runs
 * first; the hooks are empty.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

public class PersonalLetterDeleteCallBack implements FutureCallback<String>, BaseCallback<String> {

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                JSONObject json = JSON.parseObject(result);
                if (json.getInteger("error") != 0)
                    onFailure("Error" + json.getInteger("error"), null);
                else
                    onSuccess(null);
            } catch (JSONException e1) {
                // Malformed JSON gets a fixed server-error message; any other throwable, including
                // one from onSuccess, reports its own message.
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

/*
 * Turns the raw string result of an async registration request into calls on its own empty
 * BaseCallback methods. A zero error code passes the data object, serialised again as a string, to
 * onSuccess. Codes 2 to 5 fail with a nickname warning string from resources. Transport errors,
 * empty bodies and unparseable JSON fail with the code "-12343".
 */
package tv.douyu.control.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;
import com.tencent.tv.qie.R;

import tv.douyu.misc.util.Dlog;

public class AccessRegisterCallback implements FutureCallback<String>,
        BaseCallback<String> {

    private Context context;

    public AccessRegisterCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String reader) {

    }

    @Override
    public void onFailure(String error_code, String error_msg) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCompleted(Exception e, String result) {

        Dlog.i("log info:" + result);

        if (e != null) {
            onFailure("-12343", e.getMessage());
            return;

        }

        try {
            // A null or empty body, or one that parses to null, is reported as a failure.
            if (result != null && !result.isEmpty()) {
                JSONObject object = JSON.parseObject(result);
                if (null != object) {
                    // Error codes 2 to 5 map to a message; any other code, or none, passes on the
                    // data.
                    if (!"0".equals(object.getString("error"))) {
                        // Example: {"error":3} fails with code "3" and the third warning string,
                        // while {"error":7,"data":"x"} fails with "7" and "x".
                        switch (object.getIntValue("error")) {
                            case 2:
                                onFailure(object.getString("error"), context.getResources().getString(R.string.register_nickname_warning2));
                                break;
                            case 3:
                                onFailure(object.getString("error"), context.getResources().getString(R.string.register_nickname_warning3));
                                break;
                            case 4:
                                onFailure(object.getString("error"), context.getResources().getString(R.string.register_nickname_warning4));
                                break;
                            case 5:
                                onFailure(object.getString("error"), context.getResources().getString(R.string.register_nickname_warning5));
                                break;
                            default:
                                onFailure(object.getString("error"), object.getString("data"));
                        }
                    } else {
                        // Only JSONException is caught below, so a success body must carry a data
                        // object; otherwise the runtime exception propagates to the caller of
                        // onCompleted.
                        onSuccess(object.getJSONObject("data").toString());
                    }
                } else {
                    onFailure("-12343", "获取数据异常");
                }
            } else {
                onFailure("-12343", "获取数据异常");
            }

        } catch (JSONException e1) {
            // Parse errors print the stack trace and report a fixed message for the user.
            e1.printStackTrace();
            onFailure("-12343",
                    "服务器异常 稍后请重新尝试");

        }
    }
}

/*
 * Turns the raw string result of an async login request into calls on its own BaseCallback
 * methods, which are empty here so callers override them. A transport exception, an empty body, a
 * nonzero error code or a parse problem becomes onFailure. A zero error code becomes onSuccess,
 * with null for a new user or else a parsed user bean.
 */
package tv.douyu.control.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;
import com.tencent.tv.qie.R;

import tv.douyu.misc.util.Dlog;
import tv.douyu.model.bean.QieUserBean;

public class AccessLoginCallBack implements FutureCallback<String>,
        BaseCallback<QieUserBean> {

    private Context context;

    public AccessLoginCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(QieUserBean reader) {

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

        // Example: {"error":0,"data":{"newuser":1}} gives onSuccess(null), and
        // {"error":5,"data":"msg"} gives onFailure("5","msg").
        if (result != null && !TextUtils.isEmpty(result)) {
            try {
                JSONObject object = JSON.parseObject(result);
                // When the body parses to null or has no error field, no callback runs.
                if (null == object || object.getInteger("error") == null) {
                } else if (object.getInteger("error") != 0) {

                    // A nonzero error with an empty or missing data message also leads to no
                    // callback.
                    if (!TextUtils.isEmpty(object.getString("data"))) {
                        onFailure(object.getInteger("error").toString(),
                                object.getString("data"));
                    }
                } else {
                    JSONObject data = object.getJSONObject("data");
                    if (data.getInteger("newuser") != null) {
                        onSuccess(null);
                    } else {
                        // The data object is serialised again and mapped onto QieUserBean. A null
                        // mapping is reported with the same warning string as an empty body.
                        QieUserBean bean = JSON.parseObject(data.toString(), QieUserBean.class);
                        if (bean != null) {
                            onSuccess(bean);
                        } else {
                            onFailure("0", context.getResources().getString(R.string.register_nickname_warning3));
                        }
                    }
                }
            } catch (JSONException e1) {
                // sora ：服务器异常
                onFailure("-12343",
                        "服务器异常 稍后请重新尝试");

            } catch (Throwable e1) {
                // Other failures, including a missing data object on a zero error code, are
                // reported with the throwable's own message.
                onFailure("-12343", e1.getMessage());
            }
        } else {
            onFailure("0", context.getResources().getString(R.string.register_nickname_warning3));
        }
    }
}

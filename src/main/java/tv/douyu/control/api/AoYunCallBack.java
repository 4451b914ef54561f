/*
 * Parses the string result of an async request into an AoYunBean. Transport errors and parse
 * failures go to onFailure with code "-12343". A nonzero error code goes to onFailure with that
 * code and the data text. A zero code maps the data field onto the bean for onSuccess.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.model.bean.AoYunBean;

public class AoYunCallBack<T> implements FutureCallback<String>,
        BaseCallback<AoYunBean> {

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(AoYunBean reader) {

    }

    @Override
    public void onFailure(String error_code, String error_msg) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCompleted(Exception e, String result) {
        LogUtil.d("SLV186","login result:" + result);

        if (e != null) {
            onFailure("-12343", e.getMessage());
            return ;
        }

        try {

            JSONObject object = JSON.parseObject(result);
            if (object.getInteger("error") != 0) {
                onFailure(object.getInteger("error").toString(), object.getString("data"));
                return ;
            } else {
                object.getJSONObject("data");
                // The data field is read back as text and then mapped, so for
                // {"error":0,"data":{...}} the bean takes the fields of that inner object.
                AoYunBean bean = JSON.parseObject(object.getString("data"),
                        AoYunBean.class);

                onSuccess(bean);
                return;
            }

        } catch (JSONException e1) {
            // sora ：服务器异常
            onFailure("-12343", "服务器异常 稍后请重新尝试");

        } catch (Exception e1) {
            onFailure("-12343", e1.getMessage());

        }
    }
}

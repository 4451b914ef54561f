/*
 * Turns an asynchronous string response into callbacks. onComplete runs first, then the body is
 * parsed as a JSON object. An error of "0" sends the data field, decoded into the type argument,
 * to onSuccess; any other value sends the numeric code and the data text to onFailure. Transport
 * errors, unparsable bodies and anything thrown along the way, including from onSuccess, end in
 * onFailure with code -12343.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import tv.douyu.misc.util.LogUtil;

public class DefaultCallback<T> implements FutureCallback<String>, BaseCallback<T> {

    private Class<T> dataType;

    /**
     * Reads T from the generic superclass, so the callback only works as a subclass that names a
     * plain class, e.g. new DefaultCallback<Room>(){}. A direct new DefaultCallback<Room>() has
     * Object as its superclass, and the cast to ParameterizedType throws.
     */
    public DefaultCallback() {
        ParameterizedType parameterizedType = (ParameterizedType)  this.getClass().getGenericSuperclass();
        Type type = parameterizedType.getActualTypeArguments()[0];

        dataType = (Class<T>) type;
    }


    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        try {
            if (e == null) {
                LogUtil.d("tag", "result " + dataType + ": " + result);
                JSONObject jo = JSON.parseObject(result);

                if(null == jo){
                    //jo=null 解析异常
                    onFailure("-12343", "获取数据异常");
                    return;
                }
                String error = jo.getString("error");
                // The error field is compared as a string, so both 0 and "0" in the JSON count as
                // success.
                if (TextUtils.equals("0", error)) {
                    String data = jo.getString("data");

                    T t = JSON.parseObject(data, dataType);
                    onSuccess(t);
                    return;
                }

                onFailure(jo.getInteger("error").toString(), jo.getString("data"));
            } else {
                LogUtil.d("tag", "e:" + e.getMessage());
                onFailure("-12343", e.getMessage());
            }
        } catch (JSONException ex) {

            // onFailure is wrapped here so an exception from an override does not leave this
            // method.
            try {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Throwable ex){
            LogUtil.d("tag", "e1:" + ex.getMessage());
            try {
                onFailure("-12343", ex.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void onStart() {
    }

    public void onComplete() {
    }

    public void onSuccess(T data) {
    }

    public void onFailure(String errorCode, String errorMessage) {
    }
}

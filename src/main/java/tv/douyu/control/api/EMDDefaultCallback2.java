/*
 * After onComplete, treats code "200" as success and decodes the result field into one object of
 * the type argument for onSuccess. Any other code goes to onFailure with the numeric code and the
 * message text. Failed requests, unparsable bodies and exceptions thrown while handling, including
 * from onSuccess, become onFailure with -12343.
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

/**
 * 解析 code/message/result 格式的接口数据
 *
 */

public class EMDDefaultCallback2<T> implements FutureCallback<String>, BaseCallback<T> {

    private Class<T> dataType;

    /**
     * Works only through a subclass naming a plain class, because the type argument is read from
     * the generic superclass.
     */
    public EMDDefaultCallback2() {
        ParameterizedType parameterizedType = (ParameterizedType)  this.getClass().getGenericSuperclass();
        Type type = parameterizedType.getActualTypeArguments()[0];

        dataType = (Class<T>) type;
    }

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        try {
            if (e == null) {
                JSONObject jo = JSON.parseObject(result);
                if(null == jo){
                    onFailure("-12343", "获取数据异常");
                    return;
                }
                String code = jo.getString("code");
                // Compared as a string, so a numeric 200 in the JSON also matches. For example,
                // {"code":404,"message":"x"} ends in onFailure("404", "x").
                if (TextUtils.equals("200",code)) {
                    String result1 = jo.getString("result");
                    T t = JSON.parseObject(result1, dataType);

                    onSuccess(t);
                } else {
                    onFailure(jo.getInteger("code").toString(), jo.getString("message"));
                }
            } else {
                LogUtil.d("tag", "e:" + e.getMessage());
                onFailure("-12343", e.getMessage());
            }
        } catch (JSONException ex) {
            onFailure("-12343", "服务器异常 稍后请重新尝试");
        }catch (Throwable ex){
            LogUtil.d("tag", "e1:" + ex.getMessage());
            onFailure("-12343", ex.getMessage());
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

/*
 * Parses error/data responses into one object of the type argument, like the default single-object
 * callback, but takes the failure message from msg instead of data. onComplete runs before
 * parsing. Transport errors, unparsable JSON and exceptions from onSuccess all reach onFailure
 * with code -12343.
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

public class EMDDefaultCallBack<T> implements FutureCallback<String>, BaseCallback<T> {

    private Class<T> dataType;

    /**
     * Must be subclassed with a plain class argument, as in new EMDDefaultCallBack<Room>(){}.
     * Otherwise the cast of the generic superclass fails.
     */
    public EMDDefaultCallBack() {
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
                String error = jo.getString("error");
                if (TextUtils.equals("0",error)) {
                    String data = jo.getString("data");
                    T t = JSON.parseObject(data, dataType);

                    onSuccess(t);
                } else {
                    // The code is read with getInteger, so it must be numeric. The message is null
                    // when msg is absent.
                    onFailure(jo.getInteger("error").toString(), jo.getString("msg"));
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

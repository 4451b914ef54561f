/*
 * After onComplete, a body with code "200" has its result array decoded into a List of the type
 * argument and handed to onSuccess; other codes go to onFailure with the code and message. For
 * example, {"code":200,"result":[{...},{...}]} yields a two-item list. A null parse result, a
 * transport error or any exception raised during handling is reported as -12343.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import tv.douyu.misc.util.LogUtil;

/**
 * 解析 code/message/result 格式的列表接口数据
 *
 */

public class EMDDefaultListCallback2<T> implements FutureCallback<String>, BaseListCallback<T> {

    private Class<T> dataType;

    /**
     * Works only through a subclass naming a plain class, because the type argument is read from
     * the generic superclass.
     */
    public EMDDefaultListCallback2() {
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
                if (TextUtils.equals("200",code)) {
                    String data = jo.getString("result");
                    List<T> list = JSON.parseArray(data, dataType);

                    onSuccess(list);
                } else {
                    // getInteger needs a numeric code. If code is absent, the null result throws
                    // on toString and the Throwable branch reports it.
                    onFailure(jo.getInteger("code").toString(), jo.getString("message"));

                }
            } else {
                LogUtil.d("tag", "e:" + e.getMessage());
                onFailure("-12343", e.getMessage());
            }

        }catch(JSONException ex){
            onFailure("-12343", "服务器异常 稍后请重新尝试");
        }catch(Throwable ex){
            LogUtil.d("tag", "e1:" + ex.getMessage());
            onFailure("-12343", ex.getMessage());
        }
    }

    public void onStart() {
    }

    public void onComplete() {
    }

    public void onSuccess(List<T> data) {
    }

    public void onFailure(String errorCode, String errorMessage) {
    }

}

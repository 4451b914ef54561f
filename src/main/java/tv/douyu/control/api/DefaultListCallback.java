/*
 * Follows the same flow as the single-object callback, but when error is "0" the data field is
 * decoded as a JSON array into a List of the type argument for onSuccess. For any other error, the
 * code goes to onFailure as its raw string, with the message taken from msg when present and
 * otherwise from data. Transport failures, parse failures and exceptions thrown while handling are
 * reported through onFailure as -12343.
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

public class DefaultListCallback<T> implements FutureCallback<String>, BaseListCallback <T > {

    private Class<T> dataType;

    /**
     * T must be fixed by a subclass naming a plain class. Otherwise the cast of the generic
     * superclass throws ClassCastException.
     */
    public DefaultListCallback() {
        ParameterizedType parameterizedType = (ParameterizedType)  this.getClass().getGenericSuperclass();
        Type type = parameterizedType.getActualTypeArguments()[0];

        dataType = (Class<T>) type;
    }

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        try {
            if (e == null) {
                LogUtil.d("tag","result "+dataType+": "+result);
                JSONObject jo = JSON.parseObject(result);
                if(null == jo){
                    //jo=null 解析异常
                    onFailure("-12343", "获取数据异常");
                    return;
                }
                String error = jo.getString("error");
                if (TextUtils.equals("0",error)) {
                    String data = jo.getString("data");

                    List<T> ts = JSON.parseArray(data,dataType);
                    onSuccess(ts);
                } else {
                    if(jo.getString("msg")!=null){
                        onFailure(jo.getString("error"),jo.getString("msg"));
                    }else{
                        onFailure(jo.getString("error"),jo.getString("data"));
                    }

                }
            } else {
                LogUtil.d("tag", "e1:" + e.getMessage());
                onFailure("-12343", e.getMessage());
            }

        }catch(JSONException ex){
            LogUtil.d("tag", "ex:" + ex.getMessage());
            ex.printStackTrace();
            // The wrapper keeps an exception from an onFailure override inside this method.
            try {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }catch(Throwable ex){
            LogUtil.d("tag", "e:" + ex.getMessage());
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


    public void onSuccess(List<T> data) {
    }

    public void onFailure(String errorCode, String errorMessage) {
    }
}

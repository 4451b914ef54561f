/*
 * Handles paged list responses whose data field is itself an object holding the item array under
 * data, plus a total count and a page count. For example,
 * {"error":0,"data":{"data":[...],"count":35,"sumPage":"4"}} yields onSuccess(items, 35, 4).
 * onComplete runs before any parsing.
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
 * 分页的
 *
 */
public class DefaultPageListCallBack<T> implements FutureCallback<String>, BaseListCallback<T> {

    private Class<T> dataType;

    public DefaultPageListCallBack() {
        ParameterizedType parameterizedType = (ParameterizedType)  this.getClass().getGenericSuperclass();
        Type type = parameterizedType.getActualTypeArguments()[0];

        dataType = (Class<T>) type;
    }

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        try {
            // When the request itself failed, it is reported with the code "-12343".
            if (e == null) {
                LogUtil.d("tag", "result " + dataType + ": " + result);
                JSONObject jo = JSON.parseObject(result);
                if (null == jo) {
                    onFailure("-12343", "获取数据异常");
                    return;
                }

                // Compared as a string, so numeric 0 and "0" both mean success. Other codes go to
                // onFailure, with msg preferred over data as the message.
                String error = jo.getString("error");
                if (TextUtils.equals("0", error)) {
                    JSONObject data = jo.getJSONObject("data");
                    String list = data.getString("data");
                    List<T> ts = JSON.parseArray(list, dataType);
                    // count is unboxed and sumPage is parsed from a string. A missing count or a
                    // non-numeric sumPage throws, and the Throwable branch reports it as -12343.
                    int count = data.getInteger("count");
                    int sumPage = Integer.parseInt(data.getString("sumPage"));
                    onSuccess(ts, count, sumPage);
                } else {
                    if (jo.getString("msg") != null) {
                        onFailure(jo.getString("error"), jo.getString("msg"));
                    } else {
                        onFailure(jo.getString("error"), jo.getString("data"));
                    }

                }
            } else {
                onFailure("-12343", e.getMessage());
            }

        }catch(JSONException ex){
            LogUtil.d("tag", "ex:" + ex.getMessage());
            ex.printStackTrace();
            // Here onFailure is called without its own try, so an exception from an override in
            // either catch branch propagates out of onCompleted.
            onFailure("-12343", "服务器异常 稍后请重新尝试");
        }catch(Throwable ex){
            LogUtil.d("tag", "e:" + ex.getMessage());
            onFailure("-12343", ex.getMessage());
        }

    }

    public void onStart() {
    }

    public void onComplete() {
    }

    public void onSuccess(List<T> data, int count, int sumPage) {
    }

    /**
     * onCompleted never calls this single-argument form; results arrive only through the
     * three-argument onSuccess.
     */
    public void onSuccess(List<T> data){};

    public void onFailure(String errorCode, String errorMessage) {

    }
}

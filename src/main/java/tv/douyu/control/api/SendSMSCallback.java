/*
 * Parses a response's data field into the model class bound to T and reports it through the
 * BaseCallback hooks, treating several nonzero error codes as success. The class of T is captured
 * once in the constructor and reused for every response.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.reflect.ParameterizedType;

import tv.douyu.misc.util.LogUtil;

/**
 * 验证码
 */
public class SendSMSCallback<T> implements FutureCallback<String>, BaseCallback<T>{

    /**
     * Class bound to T by the concrete subclass, read by reflection.
     */
    private Class<T> modelClass;
    public SendSMSCallback() {
        // The instance must be of a subclass that binds T to a concrete class, such as an
        // anonymous new SendSMSCallback<Foo>(){}; a plain new SendSMSCallback<Foo>() has Object as
        // superclass, which is not a ParameterizedType, so this cast throws ClassCastException.
        ParameterizedType superclass = (ParameterizedType) this.getClass().getGenericSuperclass();
        this.modelClass = (Class<T>) superclass.getActualTypeArguments()[0];//得到泛型里的class类型对象。
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(T object) {

    }

    @Override
    public void onFailure(String errCode, String errMessage) {

    }

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                LogUtil.d("tag", "result " +modelClass+ ": " + result);
                JSONObject json = JSON.parseObject(result);
                // The error field is compared as a string: codes 0, 2, 3, 4, -1 and 250 all parse
                // data into modelClass and call onSuccess, so error "3" still succeeds, while for
                // 8 or 9 neither onSuccess nor onFailure runs.
                if (json == null) {
                    onFailure("-12343", "获取数据异常");
                } else if (TextUtils.equals(json.getString("error"), "0")) {
                    onSuccess(JSON.parseObject(json.getString("data"), modelClass));
                } else if (TextUtils.equals(json.getString("error"), "2")) {
                    onSuccess(JSON.parseObject(json.getString("data"), modelClass));
                } else if (TextUtils.equals(json.getString("error"), "3")) {
                    onSuccess(JSON.parseObject(json.getString("data"), modelClass));
                } else if (TextUtils.equals(json.getString("error"), "4")) {
                    onSuccess(JSON.parseObject(json.getString("data"), modelClass));
                } else if (TextUtils.equals(json.getString("error"), "-1")) {
                    onSuccess(JSON.parseObject(json.getString("data"), modelClass));
                } else if (TextUtils.equals(json.getString("error"), "250")){
                    onSuccess(JSON.parseObject(json.getString("data"), modelClass));
                } else if (TextUtils.equals(json.getString("error"), "8") || TextUtils.equals(json.getString("error"), "9")) {
                    // error codes 8 and 9 are ignored
                } else {
                    // A missing error field reaches this branch and throws on the null Integer, so
                    // it is reported from the Throwable branch as -12343.
                    onFailure(json.getInteger("error").toString(), json.getString("data"));
                }
            } catch (JSONException e1) {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Throwable e2) {
                LogUtil.d("tag", "e1:" + e2.getMessage());
                onFailure("-12343", e2.getMessage());
            }
        } else {
            LogUtil.d("tag", "e:" + e.getMessage());
            onFailure("-12343", e.getMessage());
        }
    }
}

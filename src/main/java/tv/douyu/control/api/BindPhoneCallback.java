/*
 * Maps the whole response body onto the subclass's type argument and hands it to onSuccess, after
 * first calling onComplete. Transport errors, bodies that parse to null and other failures all
 * report code "-12343".
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.reflect.ParameterizedType;

import tv.douyu.misc.util.LogUtil;

public class BindPhoneCallback<T> implements FutureCallback<String>,
        BaseCallback<T> {

    /**
     * Read from the generic superclass, so instances must come from a subclass that fixes T, such
     * as new BindPhoneCallback<Foo>() {}. A plain new BindPhoneCallback<Foo>() has Object as its
     * superclass, and the cast throws during construction.
     */
    private Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass()
            .getGenericSuperclass()).getActualTypeArguments()[0];

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(T reader) {

    }

    @Override
    public void onFailure(String error_code, String error_msg) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCompleted(Exception e, String result) {

        onComplete();

        if (e != null) {
            LogUtil.d("tag","e:" + e.getMessage());
            onFailure("-12343", e.getMessage());
            return ;

        }

        try {
            LogUtil.d("tag","result " + entityClass + ": " + result);
            // The body is parsed twice: first as a generic object only to detect an empty result,
            // then into entityClass.
            if (JSON.parseObject(result) == null) {
                onFailure("-12343", "获取数据异常");
            } else {
                onSuccess(JSON.parseObject(result,
                        entityClass));
            }
        } catch (JSONException e1) {
            // sora ：服务器异常
            onFailure("-12343",
                    "服务器异常 稍后请重新尝试");

        } catch (Throwable e1) {
            LogUtil.d("tag","e1:" + e1.getMessage());

            onFailure("-12343", e1.getMessage());
        }
    }
}

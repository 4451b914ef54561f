/*
 * Parses a category list from the response's "data" array into GameCategoryBean objects. It first
 * checks for a transport error, then for an empty body, then for an error code, and only then
 * parses. The raw body is logged after whichever callback ran.
 */
package tv.douyu.control.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.List;

import tv.douyu.misc.util.Dlog;
import tv.douyu.model.bean.GameCategoryBean;

public class GameCategoryCallback implements FutureCallback<String>,BaseListCallback<GameCategoryBean> {

    private Context context;

    public GameCategoryCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(List<GameCategoryBean> result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }

    @Override
    public void onCompleted(Exception e, String result) {
        // A transport error is checked before the body is examined at all.
        if (e != null) {
            onFailure("-12343",e.getMessage());
        } else {
            // A null or empty body, or one without an error code, is reported as a failure.
            if (result != null && !TextUtils.isEmpty(result)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // The error code is checked for null here, so a body without "error" reaches
                    // onFailure instead of throwing during unboxing.
                    if(jsonObject != null && jsonObject.getInteger("error") != null) {
                        if (jsonObject.getInteger("error")!=0) {
                            onFailure(jsonObject.getInteger("error").toString(), jsonObject.getString("data"));
                        } else {
                            // If "data" is absent, parseArray yields null, and onSuccess receives
                            // null rather than an empty list.
                            onSuccess(JSON.parseArray(jsonObject.getString("data"), GameCategoryBean.class));
                        }
                    } else {
                        onFailure("-12343","获取数据异常");
                    }
                } catch (JSONException e1) {
                    onFailure("-12343","服务器异常 稍后请重新尝试");
                } catch (Throwable throwable){
                    onFailure("-12343",throwable.getMessage());
                }
            } else {
                onFailure("-12343","获取数据异常");
            }
        }
        // Runs after every path, including transport errors, where result may be null.
        Dlog.i("log info:"+result);
    }
}

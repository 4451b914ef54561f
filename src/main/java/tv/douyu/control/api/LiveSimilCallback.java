/*
 * Parses "data" straight into a list of LiveSimilarBean with no filtering or trimming. A nonzero
 * error code, malformed JSON, another runtime failure, or a transport exception each go to
 * onFailure with their own tag and message. onStart and onComplete are never called from here.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.List;

import tv.douyu.model.bean.LiveSimilarBean;

/**
 * 直播间相似直播列表的Callback
 */
public class LiveSimilCallback implements FutureCallback<String>,BaseListCallback<LiveSimilarBean> {

    @Override
    public void onCompleted(Exception e, String result) {
        if (e == null) {
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getInteger("error") != 0) {
                    onFailure(jsonObject.getInteger("error").toString(),jsonObject.getString("data"));
                } else {
                    List<LiveSimilarBean> liveBeans = JSON.parseArray(jsonObject.getString("data"), LiveSimilarBean.class);
                    // If "data" is missing, parseArray returns null and onSuccess receives null.
                    onSuccess(liveBeans);
                }
            } catch (JSONException e1) {
                onFailure("-12343","服务器异常 稍后请重新尝试");
            }catch (Throwable throwable){
                onFailure("-12343",throwable.getMessage());
            }
        } else {
            onFailure("-12343",e.getMessage());
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(List<LiveSimilarBean> result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }
}

/*
 * Parses gift effect entries from "data" and calls onComplete first. Only a non-empty list counts
 * as success. The default onFailure logs the message, and a subclass that overrides it replaces
 * that logging.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.List;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.model.bean.GiftEffectBean;

public class GiftIconCallBack implements FutureCallback<String>,
        BaseCallback<List<GiftEffectBean>> {
    @Override
    public void onCompleted(Exception e, String result) {

        onComplete();
        if (e == null) {
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getInteger("error") != 0) {
                    // The tag is built from the code and the message is null; for example, error 5
                    // gives tag "Error5".
                    onFailure("Error" + jsonObject.getInteger("error"),null);
                } else {
                    List<GiftEffectBean> giftEffectBeans = JSON.parseArray(jsonObject.getString("data"), GiftEffectBean.class
                    );
                    // A missing or empty list is treated as failure, with both tag and message
                    // null.
                    if (giftEffectBeans != null && giftEffectBeans.size() > 0) {
                        onSuccess(giftEffectBeans);
                    }else {
                        onFailure(null,null);
                    }
                }
            } catch (JSONException e1) {
                onFailure("-12343","服务器异常 稍后请重新尝试");
            }catch (Throwable throwable){
                onFailure("-12343",throwable.getMessage());
            }
        } else {
            LogUtil.d("0000","*****");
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
    public void onSuccess(List<GiftEffectBean> result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {
        // String concatenation turns a null message into "null00".
        LogUtil.d("GiftIconCallBack",errorMsg+"00");

    }
}

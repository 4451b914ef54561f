/*
 * Parses a response's data object into a PersonalLetterCountModel and reports it through the
 * BaseCallback hooks, calling onComplete before the outcome. The hooks themselves are empty.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.TextUtil;
import tv.douyu.model.bean.PersonalLetterCountModel;

public class PersonalLetterCountCallBack implements FutureCallback<String>, BaseCallback<PersonalLetterCountModel> {

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                JSONObject json = JSON.parseObject(result);
                // A nonzero server code is reported as "Error" plus the code, with a null message.
                if (json.getInteger("error") != 0)
                    onFailure("Error" + json.getInteger("error"), null);
                else {
                    // The data object is re-serialized and passed through TextUtil.clean before
                    // parsing; a missing data object throws and ends in the Throwable branch with
                    // -12343.
                    PersonalLetterCountModel model = JSON.parseObject(TextUtil.clean(json.getJSONObject("data").toString()), PersonalLetterCountModel.class);
                    LogUtil.d(null, "model info=" + model);
                    // A null parse result fails with both arguments null.
                    if (model != null)
                        onSuccess(model);
                    else
                        onFailure(null, null);
                }
            } catch (JSONException e1) {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Throwable e2) {
                onFailure("-12343", e2.getMessage());
            }
        } else
            onFailure("-12343", e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(String errCode, String errMessage) {

    }

    @Override
    public void onSuccess(PersonalLetterCountModel t) {

    }


}

/*
 * Parses the data object of a response into a PersonalLetterInfoModel and reports it through the
 * BaseCallback hooks after calling onComplete. The hooks are empty here.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.model.bean.PersonalLetterInfoModel;

public class PersonalLetterInfoCallBack implements FutureCallback<String>, BaseCallback<PersonalLetterInfoModel> {

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                JSONObject json = JSON.parseObject(result);
                // A nonzero server code fails with "Error" plus the code, e.g. "Error3", and a
                // null message.
                if (json.getInteger("error") != 0)
                    onFailure("Error" + json.getInteger("error"), null);
                else {
                    PersonalLetterInfoModel model = JSON.parseObject(json.getJSONObject("data").toString(), PersonalLetterInfoModel.class);
                    // A model counts as valid only with a non-empty mid; a null model, a null mid
                    // or an empty mid fails with both arguments null.
                    if (model != null && model.mid != null && model.mid.length() != 0)
                        onSuccess(model);
                    else onFailure(null, null);
                }
            } catch (JSONException e1) {
                // -12343 is shared by parse, runtime and transport failures; only malformed JSON
                // gets the fixed message.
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
    public void onSuccess(PersonalLetterInfoModel t) {
    }


}

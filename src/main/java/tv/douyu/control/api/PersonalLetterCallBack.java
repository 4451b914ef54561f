/*
 * Parses a response into a list of personal-letter models and reports it through the BaseCallback
 * hooks, which are empty here. onCompleted calls onComplete first, then onSuccess or onFailure
 * depending on the transport error and the server's error field.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.misc.util.TextUtil;
import tv.douyu.model.bean.PersonalLetterModel;

public class PersonalLetterCallBack implements FutureCallback<String>, BaseCallback<List<PersonalLetterModel>> {


    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                JSONObject json = JSON.parseObject(result);
                // A nonzero code is reported with an "Error" prefix and no message, so error 5
                // gives ("Error5", null). A missing error field throws on unboxing and lands in
                // the Throwable branch.
                if (json.getInteger("error") != 0)
                    onFailure("Error" + json.getInteger("error"), null);
                else {
                    List<PersonalLetterModel> dataList = null;
                    JSONObject dataJson = null;
                    try {
                        dataJson = json.getJSONObject("data");
                        // If data or its record text can't be read, dataList stays null and the
                        // call still succeeds with an empty list.
                        dataList = JSON.parseArray(TextUtil.clean(dataJson.getString("record")), PersonalLetterModel.class);
                    } catch (Exception e1) {
                        // unparsable records fall back to an empty list
                    }

                    if (dataList == null)
                        dataList = new ArrayList<PersonalLetterModel>();

                    // Each model gets the same data.pages value; an empty list never reads
                    // dataJson, which may then be null.
                    for (PersonalLetterModel model : dataList) model.pages = dataJson.getInteger("pages");

                    onSuccess(dataList);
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
    public void onSuccess(List<PersonalLetterModel> t) {
    }


}

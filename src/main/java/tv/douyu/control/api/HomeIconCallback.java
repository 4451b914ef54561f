/*
 * Reads a home icon switch and, when it is on, gathers nine icon URLs into a HomeIconBean in a
 * fixed order. When the switch is off, onSuccess receives null, so callers must treat null as "no
 * custom icons."
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.misc.util.NumberUtils;
import tv.douyu.model.bean.HomeIconBean;

public class HomeIconCallback implements FutureCallback<String>,BaseCallback<HomeIconBean> {
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(HomeIconBean result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }

    @Override
    public void onCompleted(Exception e, String result) {
        if (e == null) {
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getInteger("error") != 0) {
                    onFailure(jsonObject.getInteger("error").toString(), jsonObject.getString("data"));
                } else {
                    jsonObject = jsonObject.getJSONObject("data");
                    HomeIconBean homeIconBean = new HomeIconBean();
                    // Any value other than 1, including a missing key, counts as off.
                    int isOn = NumberUtils.parseInt(jsonObject.getString("isOn"));
                    if (isOn == 1) {
                        // If "normal" or "select" is absent, the later getString calls throw a
                        // NullPointerException, which is caught below.
                        JSONObject jsonObjectNormal = jsonObject.getJSONObject("normal");
                        JSONObject jsonObjectSelect = jsonObject.getJSONObject("select");
                        // Consumers rely on position, so the order must stay fixed. Index 0 is the
                        // normal top icon. After that come pairs for bottom1 to bottom4, normal
                        // then selected: indices 1 and 2 for bottom1, 3 and 4 for bottom2, and on
                        // to 7 and 8 for bottom4. A missing single key adds a null entry.
                        List<String> icon_urls = new ArrayList<>();
                        icon_urls.add(jsonObjectNormal.getString("android_top1"));
                        icon_urls.add(jsonObjectNormal.getString("bottom1"));
                        icon_urls.add(jsonObjectSelect.getString("bottom1"));
                        icon_urls.add(jsonObjectNormal.getString("bottom2"));
                        icon_urls.add(jsonObjectSelect.getString("bottom2"));
                        icon_urls.add(jsonObjectNormal.getString("bottom3"));
                        icon_urls.add(jsonObjectSelect.getString("bottom3"));
                        icon_urls.add(jsonObjectNormal.getString("bottom4"));
                        icon_urls.add(jsonObjectSelect.getString("bottom4"));

                        homeIconBean.icon_urls = icon_urls;
                        onSuccess(homeIconBean);
                    }else {
                        onSuccess(null);
                    }
                }
            } catch (JSONException e1) {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Exception e1) {
                onFailure("-12343",e1.getMessage());
            }
        } else {
            onFailure("-12343", e.getMessage());
        }
    }
}

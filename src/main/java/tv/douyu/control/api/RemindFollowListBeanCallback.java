/*
 * Maps a response's data array to RemindFollowListBean objects, one per element, and reports the
 * list through the BaseCallback hooks after calling onComplete. The hooks are empty here.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.model.bean.RemindFollowListBean;

/**
 * 获取开播提醒的关注列表的回调接口
 */

public class RemindFollowListBeanCallback implements FutureCallback<String>, BaseCallback<List<RemindFollowListBean>> {
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(List<RemindFollowListBean> t) {
    }

    @Override
    public void onFailure(String error_code, String errMsg) {

    }

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        LogUtil.d("RemindFollowReturnJson", "result:" + result);
        if (e == null) {
            try {
                JSONObject json = JSON.parseObject(result);
                if (json.getInteger("error") != 0) {
                    LogUtil.d("tag", "error code");
                    // A nonzero code is reported as a prefixed code string, with the data field as
                    // message.
                    onFailure("Error：" + json.getInteger("error"), json.getString("data"));
                } else {
                    JSONArray followArrs = json.getJSONArray("data");
                    List<RemindFollowListBean> follows = new ArrayList<RemindFollowListBean>();
                    RemindFollowListBean bean;
                    // An empty array yields onSuccess with an empty list; a missing data array
                    // throws and ends in the Throwable branch.
                    for (int i = 0; i < followArrs.size(); i++) {
                        bean = new RemindFollowListBean();
                        JSONObject obj = followArrs.getJSONObject(i);
                        bean.setId(obj.getString("id"));
                        // Field names differ from bean names: owner fills nick, game_tag_name
                        // fills gameName, remind_status fills launchRemind and owner_avatar_big
                        // fills avatar.
                        bean.setNick(obj.getString("owner"));
                        bean.setGameName(obj.getString("game_tag_name"));
                        bean.setLaunchRemind(obj.getString("remind_status"));
                        bean.setAvatar(obj.getString("owner_avatar_big"));
                        follows.add(bean);
                    }
                    onSuccess(follows);
                }
            } catch (JSONException e1) {
                onFailure("-12343", "服务器异常 稍后请重新尝试");
            } catch (Throwable e2) {
                LogUtil.d("tag", "onFailure e2");
                // This branch reports e2.toString(), so the message includes the exception class
                // name.
                onFailure("-12343", e2.toString());
            }
        } else {
            LogUtil.d("tag", "onFailure e1");
            // Transport errors pass the exception message with -12343.
            onFailure("-12343", e.getMessage());
        }
    }
}

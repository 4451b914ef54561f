/*
 * Builds a list of LiveHistoryBean from the "data" array by copying each room's fields one key at
 * a time. It attaches the last-watched time that HistoryManager holds for that room. onComplete
 * runs first, before any parsing.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.control.manager.HistoryManager;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.model.bean.LiveHistoryBean;

/**
 * 本地历史直播列表的callback
 */
public class LocalHistoryCallback implements FutureCallback<String>, BaseCallback<List<LiveHistoryBean>> {
    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                LogUtil.d("tag", "result:" + result);
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getInteger("error") != 0) {
                    // The tag combines a prefix with the numeric code, for example "Error：3",
                    // unlike siblings that pass the bare code.
                    onFailure("Error：" + jsonObject.getInteger("error"), jsonObject.getString("data"));
                } else {
                    Object ob=jsonObject.get("data");
                    List<LiveHistoryBean> liveHistoryBeans = new ArrayList<>();
                    // When "data" is a string rather than an array, the loop is skipped and
                    // onSuccess gets an empty list. When "data" is absent, getJSONArray returns
                    // null and array.size() throws, which ends in the Throwable branch.
                    if(!(ob instanceof String)){
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            LiveHistoryBean liveInfoBean = new LiveHistoryBean();
                            // Every field is stored as a string exactly as the server sends it,
                            // with no number conversion.
                            liveInfoBean.setId(object.getString("room_id"));
                            liveInfoBean.setRoomSrc(object.getString("room_src"));
                            liveInfoBean.setCateId(object.getString("cate_id"));
                            liveInfoBean.setRoomName(object.getString("room_name"));
                            liveInfoBean.setShowStatus(object.getString("show_status"));
                            liveInfoBean.setShowTime(object.getString("show_time"));
                            liveInfoBean.setSpecificCatalog(object.getString("specific_catalog"));
                            liveInfoBean.setSpecificStatus(object.getString("specific_status"));
                            liveInfoBean.setVodQuality(object.getString("vod_quality"));
                            liveInfoBean.setNincName(object.getString("nickname"));
                            liveInfoBean.setOnline(object.getString("online"));
                            liveInfoBean.setNickName(object.getString("owner_uid"));
                            liveInfoBean.setUrl(object.getString("url"));
                            liveInfoBean.setGameUrl(object.getString("game_url"));
                            liveInfoBean.setGameName(object.getString("game_name"));
                            liveInfoBean.setFans(object.getString("fans"));
                            // The lookup uses the id set a few lines above, so setId must stay
                            // ahead of this call.
                            liveInfoBean.setLastTime(HistoryManager.getInstance().getLiveLastTime(liveInfoBean.getId()));

                            liveHistoryBeans.add(liveInfoBean);
                        }
                    }

                    // Success is reported even for an empty history.
                    onSuccess(liveHistoryBeans);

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
    public void onSuccess(List<LiveHistoryBean> result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }
}

/*
 * Turns a JSON response into a list of RecoGameBean and reports it through onSuccess or onFailure.
 * Each entry in "data" becomes one RecoGameBean holding a tag's title and id, a GameBean built
 * from the same fields, and a trimmed room list. The four BaseCallback hooks are empty, so a
 * subclass overrides them to receive results. Unlike some sibling callbacks, onCompleted here
 * never calls onStart or onComplete.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.misc.util.NumberUtils;
import tv.douyu.model.bean.GameBean;
import tv.douyu.model.bean.LiveBean;
import tv.douyu.model.bean.RecoGameBean;

public class EntertainmentGameBeanCallback implements FutureCallback<String>,BaseCallback<List<RecoGameBean>> {
    @Override
    public void onCompleted(Exception e, String result) {
        if (e == null) {
            try {
                JSONObject jsonObject=JSON.parseObject(result);
                // A nonzero "error" passes the code as the tag and "data" as the message. If
                // "error" is absent, getInteger returns null, and unboxing it for the comparison
                // throws a NullPointerException, which ends in the Throwable branch.
                if(jsonObject.getInteger("error")!=0){
                    onFailure(jsonObject.getInteger("error").toString(),jsonObject.getString("data"));
                } else {
                    JSONArray array=jsonObject.getJSONArray("data");
                    List<RecoGameBean> recoGameBeans=new ArrayList<>();
                    for (int i=0;i<array.size();i++){
                        RecoGameBean recoGameBean=new RecoGameBean();
                        JSONObject object=array.getJSONObject(i);
                        recoGameBean.setTitle(object.getString("tag_name"));
                        recoGameBean.setCate_id(object.getString("tag_id"));
                        GameBean gameBean=new GameBean();
                        gameBean.setTagName(recoGameBean.getTitle());
                        gameBean.setCate_id(recoGameBean.getCate_id());
                        // Both the category id and the tag id of the GameBean come from the same
                        // "tag_id" value.
                        gameBean.setTag_id(recoGameBean.getCate_id());
                        gameBean.setCount(NumberUtils.parseInt(object.getString("count")));
                        gameBean.setIcon(object.getString("icon_url"));


                        recoGameBean.setGameBean(gameBean);


                        List<LiveBean> liveBeans=JSON.parseArray(object.getString("room_list"), LiveBean.class);
                        // Groups with no room list or fewer than two rooms are dropped entirely.
                        // The rest keep either two or four rooms: 3 rooms become 2, 4 stay 4, and
                        // 7 are cut to the first 4.
                        if(liveBeans!=null && liveBeans.size()>=2) {
                            if (liveBeans.size() == 3) {
                                liveBeans.remove(2);
                            } else if (liveBeans.size() > 4) {
                                // subList returns a view backed by the parsed list, not a copy.
                                liveBeans = liveBeans.subList(0, 4);
                            }
                            recoGameBean.setRoomlist(liveBeans);
                            recoGameBeans.add(recoGameBean);
                        }
                    }
                    // Runs even when every group was dropped, so subscribers can get an empty
                    // list.
                    onSuccess(recoGameBeans);
                }
            } catch (JSONException e1) {
                // Malformed JSON gets a fixed retry message rather than the parser's text.
                onFailure("-12343","服务器异常 稍后请重新尝试");
            }catch (Throwable throwable){
                // Catches other runtime failures, such as missing keys that lead to null
                // dereferences, and passes on their message.
                onFailure("-12343",throwable.getMessage());
            }
        } else {
            // A transport-level exception from the request uses the same "-12343" tag as local
            // parse failures.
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
    public void onSuccess(List<RecoGameBean> result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }
}

/*
 * Parses a login response into a UserBean, filling in avatar sizes, level data and experience
 * data. It delivers the bean through onSuccess and then, unless disabled, runs post-login side
 * effects. Those effects are posting a login refresh event, registering a push tag through
 * APIHelper, and setting push alias and tag according to the "notify" preferences. The response
 * body is never logged.
 */
package tv.douyu.control.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import de.greenrobot.event.EventBus;

import tv.douyu.base.SoraApplication;
import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.PushUtil;
import tv.douyu.model.bean.UserBean;
import tv.douyu.view.eventbus.LoginStateRefreshEvent;

public class LoginCallback implements FutureCallback<String>,BaseCallback<UserBean> {
    /**
     * Defaults to true, so only the boolean constructor with false skips handlePostLogin.
     */
    private boolean postLoginEnabled = true;

    public LoginCallback() {
    }

    public LoginCallback(boolean postLoginEnabled) {
        this.postLoginEnabled = postLoginEnabled;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(UserBean result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }

    @Override
    public void onCompleted(Exception e, String result) {
        // the response carries credentials, so its body is not logged
        LogUtil.d("SLV186","login result received");
        if (e == null) {
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                if(jsonObject.getInteger("error")!=0){
                    onFailure(jsonObject.getInteger("error").toString(),jsonObject.getString("data"));
                }else {
                    JSONObject obj = jsonObject.getJSONObject("data");
                    // A success response without "uid" is still a failure, reported with tag
                    // "100000".
                    if (obj.containsKey("uid")) {
                        UserBean userInfo=JSON.parseObject(jsonObject.getString("data"),UserBean .class);
                        // The avatar field is itself JSON text holding "big", "middle" and "small"
                        // URLs, so it is parsed a second time. Text that is not JSON ends in the
                        // JSONException branch.
                        JSONObject avatarObj=JSON.parseObject(userInfo.getAvatar());
                        // "pp" is copied into the password field only when present.
                        if(obj.containsKey("pp")){
                            userInfo.setPwd(obj.getString("pp"));
                        }
                        userInfo.setAvatar_big(avatarObj.getString("big"));
                        userInfo.setAvatar_middle(avatarObj.getString("middle"));
                        userInfo.setAvatar_small(avatarObj.getString("small"));

                        // The "userlevel" block is optional. Its scores are kept as strings, and
                        // its "lv" goes to setLever.
                        if (jsonObject.getJSONObject("data").containsKey("userlevel")) {
                            JSONObject objectLevel = jsonObject.getJSONObject("data").getJSONObject("userlevel");
                            userInfo.setCurrent_score(objectLevel.getString("cur_score"));
                            userInfo.setNext_score(objectLevel.getString("next_level_score"));

                            userInfo.setLever(objectLevel.getInteger("lv"));
                        }

                        //用户等级信息
                        if (jsonObject.getJSONObject("data").containsKey("exp_info")) {
                            // The level in "exp_info.current" goes to setLv, separate from the
                            // "userlevel" level set above.
                            JSONObject objectExp = jsonObject.getJSONObject("data").getJSONObject("exp_info");
                            userInfo.setLast_zdl(objectExp.getString("last_zdl"));

                            if (objectExp.containsKey("current")) {
                                JSONObject current = objectExp.getJSONObject("current");
                                userInfo.setLv(current.getInteger("lv"));
                            }
                        }

                        // onSuccess runs before handlePostLogin. If anything in handlePostLogin
                        // throws, the catch below also calls onFailure, so a caller can see both
                        // callbacks.
                        onSuccess(userInfo);
                        if(postLoginEnabled) {
                            handlePostLogin(userInfo);
                        }
                    } else {
                        onFailure("100000","no uid");
                    }
                }
            } catch (JSONException e1) {
                onFailure("-12343","服务器异常 稍后请重新尝试");
            }catch (Exception throwable){
                onFailure("-12343",throwable.getMessage());
            }
        } else {
            onFailure("-12343",e.getMessage());
        }

    }

    /**
     * Runs only after a parsed login with a uid. It reads the token from UserInfoManger and the
     * push registration id at call time, so both must be set by then.
     */
    private void handlePostLogin(UserBean bean) {
        EventBus.getDefault().post(new LoginStateRefreshEvent());
        // The result goes to a fresh InfoCallback whose hooks are all empty, so the outcome of
        // this request is not observed.
        APIHelper.getSingleton().addTag(this, UserInfoManger.getInstance().getToken(),
                PushUtil.getInstance().mPushAgent.getRegistrationId(), new InfoCallback());
        // Both switches read true when the preference was never written, so new installs get both
        // push registrations.
        SharedPreferences notifyPre = SoraApplication.getInstance().getSharedPreferences("notify", Context.MODE_PRIVATE);

        if (notifyPre.getBoolean("competition_setup",true)) {
            // The alias is the user's uid, registered under the "qie_competition" type.
            PushUtil.getInstance().setAlias(bean.getUid(), "qie_competition");
        }

        if (notifyPre.getBoolean("follow_setup",true)) {
            PushUtil.getInstance().new AddTagTask("qie_follow").execute();
        }
    }
}

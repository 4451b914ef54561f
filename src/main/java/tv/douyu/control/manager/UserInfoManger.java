/*
 * Holds the logged-in user's profile in a SharedPreferences file named "Config", and the last
 * user's id in a separate "UID" file. saveUserInfo fills "Config" after login, and the element
 * getters and the score, level and currency helpers read from it. hasLogin treats a non-empty uid
 * as logged in unless the token has expired; in that case it shows a notice and calls
 * cleanUserInfo. cleanUserInfo records the uid in "UID", clears push registration and wipes
 * "Config", so the "UID" entry outlives logout. The singleton is built from the application object
 * on first use.
 */
package tv.douyu.control.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.math.BigDecimal;

import tv.douyu.base.SoraApplication;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.NumberUtils;
import tv.douyu.misc.util.PushUtil;
import tv.douyu.model.bean.UserBean;

public class UserInfoManger {

    Context               context;
    private static UserInfoManger instance = null;

    public boolean isChangePasswordSuccess() {
        return changePasswordSuccess;
    }

    public void setChangePasswordSuccess(boolean changePasswordSuccess) {
        this.changePasswordSuccess = changePasswordSuccess;
    }

    /**
     * In-memory only: it is not saved, so it resets to false whenever the process restarts.
     */
    private boolean changePasswordSuccess;

    public static UserInfoManger getInstance() {
        if (instance == null) {
            instance = new UserInfoManger(SoraApplication.getInstance());
        }
        return instance;
    }

    private UserInfoManger(Context context) {
        super();
        this.context = context;
    }

    /**
     * 保存最后一个登陆的用户的id
     *
     * @param uid 用户id
     */
    public void saveLastUserId(String uid) {
        LogUtil.i("SP", "[saveLastUserId] uid is " + uid);
        SharedPreferences.Editor editor = context.getSharedPreferences("UID", Context.MODE_PRIVATE).edit();
        editor.putString("uid", uid);
        editor.commit();
    }

    /**
     * 获取最后一个登陆用户的id
     *
     * @return 最后用户的用户id
     */
    public String getLastUID() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("UID", Context.MODE_PRIVATE);
        // The placeholder "-101010" is returned when no uid has been saved.
        LogUtil.i("SP", "[getLastUID] uid is " + sharedPreferences.getString("uid", "-101010"));
        return sharedPreferences.getString("uid", "-101010");
    }

    /**
     * 是否是同一个用户
     *
     * @param uid 用户id
     */
    public boolean isSameUser(String uid) {
        //判断保存过里uid，这个uid 相等说明是同一个用户
        if (getLastUID().equals(uid) || getUserInfoElemS("username").equals(uid)) {
            return true;
        }
        return false;
    }

    /**
     * Each call commits one batch of writes. The password and token are written only when
     * non-empty, and token_exp only when positive, so earlier values of those keys survive a save
     * that lacks them. The currency values are stored under two names each: "gold1" and "edan",
     * and "yu_ci" and "egan".
     */
    public void saveUserInfo(UserBean userbean) {

        SharedPreferences.Editor editor = context.getSharedPreferences("Config", Context.MODE_PRIVATE).edit();

        if (!TextUtils.isEmpty(userbean.getPwd())) {
            editor.putString("pwd", userbean.getPwd());
        }

        editor.putString("uid", userbean.getUid()).putString("username", userbean.getUsername())
              .putString("nickname", userbean.getNickname()).putString("email", userbean.getEmail())
              .putString("lastlogin", userbean.getLastlogin()).putString("avatar", userbean.getAvatar_big())
              .putString("qq", userbean.getUserQQ()).putString("gold1", userbean.getEdan())
              .putString("yu_ci", userbean.getEgan()).putInt("lever", userbean.getLever())
              .putString("current_score", userbean.getCurrent_score()).putString("next_score", userbean.getNext_score())
              .putString("mobile_phone", userbean.getUserPhone()).putString("phone_status", userbean.getPhone_status())
              .putString("email_status", userbean.getEmail_status()).putString("follow", userbean.getUserFollow())
              .putString("has_room", userbean.getHas_room()).putString("edan", userbean.getEdan())
              .putString("egan", userbean.getEgan()).putString("ident_status", userbean.getIdentStatus())
              .putString("is_own_room", userbean.getIsOwnRoom())
              .putString("ident_view_errmsg", userbean.getIdentViewErrmsg())
              .putString("phone_status", userbean.getPhone_status()).putString("exp_score", userbean.getExp_score())
              .putString("last_zdl",userbean.getLast_zdl())
        	  .putInt("is_share",userbean.getIsShare())
        	  .putInt("lv",userbean.getLv());

        if (!TextUtils.isEmpty(userbean.getToken())) {
            editor.putString("token", userbean.getToken());
        }

        if (userbean.getToken_exp() > 0) {
            editor.putLong("token_exp", userbean.getToken_exp());
        }

        editor.commit();

    }

    public String getUserInfoElemS(String elemName) {
        return context.getSharedPreferences("Config", Context.MODE_PRIVATE).getString(elemName, "");
    }

    public long getUserInfoElemL(String elemName) {
        return context.getSharedPreferences("Config", Context.MODE_PRIVATE).getLong(elemName, 0);
    }

    public int getUserInfoElemInt(String elemName) {
        return context.getSharedPreferences("Config", Context.MODE_PRIVATE).getInt(elemName, 0);
    }

    /**
     * 清除当前用户信息
     * 1 保存最后登录的用户id
     * 2 删除推送别名并重置推送标签
     * 3 清除本地保存的用户配置
     */
    public void cleanUserInfo() {
        // The uid must be read before the clear below, which would otherwise leave nothing to
        // save.
        String uid = UserInfoManger.getInstance().getUserInfoElemS("uid");
        UserInfoManger.getInstance().saveLastUserId(uid);
        // Push cleanup is started before local data is removed. The reset runs as an async task,
        // so it may finish after this method returns.
        PushUtil.getInstance().deleteAlias(uid,"qie_competition");
        PushUtil.getInstance().new ResetTagTask().execute();
        SharedPreferences sp = context.getSharedPreferences("Config", Context.MODE_PRIVATE);
        sp.edit().clear().commit();

    }

    /**
     * 是否已经登录，token 过期时提示并清除用户信息
     */
    public boolean hasLogin() {

        // A non-empty uid in "Config" is what counts as logged in; the token itself is checked
        // only for expiry.
        String memery_uid = context.getSharedPreferences("Config", Context.MODE_PRIVATE).getString("uid", "");
        if (!"".equals(memery_uid)) {

            if (isTimeOut()) {
                // The toast is posted to the main looper so hasLogin can be called from any
                // thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(context, "帐号身份已过期，请重新登录帐号", Toast.LENGTH_LONG).show();
                    }
                });

                // Clearing here means the next call sees an empty uid and returns false without
                // showing the toast again.
                cleanUserInfo();
                return false;
            }

            return true;
        }
        return false;
    }

    /** 获取等级 */
    public String getLever() {
        return String.valueOf(getUserInfoElemInt("lever"));
    }

    /**
     * 获取等级图标ＵＲＬ
     */
    public String getLeverUrl(){
        return RankInfoManager.getInstance(context).getLeverUrl(getLever());
    }

    /** 距离下级经验值 */
    public String getLeverScore() {
        String nowLeverScore = getUserInfoElemS("current_score");
        String nextLeverScore = getUserInfoElemS("next_score");
        // Returns "100%" once the current score is above the next threshold, for example 300
        // against 200. Otherwise it returns text such as "150/200".
        return (NumberUtils.parseDouble(nowLeverScore) > NumberUtils.parseDouble(nextLeverScore) ? "100%":
                nowLeverScore + "/" + nextLeverScore);
    }

    /**
     ** 距离下级经验值
     * 当前经验值超过下级经验值时只返回当前经验值，否则返回“当前/下级”
     */
    public String getUserInfoLeverScore() {
        String nowLeverScore = getUserInfoElemS("current_score");
        String nextLeverScore = getUserInfoElemS("next_score");
        return (NumberUtils.parseDouble(nowLeverScore) > NumberUtils.parseDouble(nextLeverScore) ? nowLeverScore:
                nowLeverScore + "/" + nextLeverScore);
    }

    /** 获取等级进度 */
    public int getLeverScoreProgress() {
        String nowLeverScore = getUserInfoElemS("current_score");
        String nextLeverScore = getUserInfoElemS("next_score");
        // Gives the whole percentage toward the next level. For example, 50 of 200 gives 5000/200
        // = 25. A next score that parseInt reads as 0 returns 0 instead of dividing.
        return (NumberUtils.parseInt(nextLeverScore) != 0 ? (int)(NumberUtils.parseDouble(nowLeverScore) * 100 / NumberUtils
                .parseDouble(nextLeverScore)) : 0);
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        return hasLogin();
    }

    /**
     * 是否是已经申请了房间的主播
     */
    public boolean isAnchor() {
        return "1".equals(context.getSharedPreferences("Config", Context.MODE_PRIVATE).getString("has_room", ""));
    }

    /**
     * token 是否已过期
     */
    public Boolean isTimeOut() {
        // token_exp is compared in seconds, so the current milliseconds are divided by 1000. With
        // no stored token_exp the default 0 is always in the past, which counts as expired.
        return context.getSharedPreferences("Config", Context.MODE_PRIVATE).getLong("token_exp", 0) < System
                .currentTimeMillis() / 1000;
    }

    public String getToken() {
        return context.getSharedPreferences("Config", Context.MODE_PRIVATE).getString("token", "");
    }

    public String getUid() {
        return context.getSharedPreferences("Config", Context.MODE_PRIVATE).getString("uid", "");
    }

    /**
     * 个人中心 私信数量
     */
    public int getPersonalLetterCount() {
        return NumberUtils.parseInt(getUserInfoElemS("PersonalLetterCount"));
    }

    /**
     * 个人中心 任务数量
     */
    public int getYuWanTaskCount() {
        return NumberUtils.parseInt(getUserInfoElemS("YuWanTaskCount"));
    }

    /**
     * 获取鱼丸
     */
    private long getEdan() {
        return NumberUtils.parseLong(getUserInfoElemS("edan"));
    }

    /**
     * 获取鱼翅
     */
    public String getYuChiCountStr() {
        String egan = getUserInfoElemS("egan");
        egan = NumberUtils.subZeroAndDot(egan);
        return egan;

    }

    /**
     * 获取鱼丸，根据后台返回的鱼丸，计算出页面要显示的鱼丸
     * @return 超过一千万时转化成以万为单位的字符串
     */
    public String getYuwanCountStr() {
        String yw = "";
        long yuwan = getEdan();
        // Only values strictly above ten million are converted, so exactly 10000000 is shown as
        // digits. 12345678 divides to 1234.5678, is formatted by getDoubleStrWithOneDecimal, and
        // gets the 万 suffix.
        if (yuwan > 10000000) {
            // BigDecimal is built from the string form so the division by 10000 keeps its exact
            // decimal digits before formatting.
            BigDecimal bigYuwan = new BigDecimal(String.valueOf(yuwan));
            BigDecimal tenThousand = new BigDecimal(String.valueOf(10000));
            String tempStr = bigYuwan.divide(tenThousand).toString();
            yw = NumberUtils.getDoubleStrWithOneDecimal(tempStr) + "万";
        } else {
            yw = yuwan + "";
        }
        return yw;

    }

    public void setUserInfoElemS(String elemName, String value) {

        context.getSharedPreferences("Config", Context.MODE_PRIVATE).edit().putString(elemName, value).commit();

    }

    public void setUserInfoElemL(String elemName, long value) {

        context.getSharedPreferences("Config", Context.MODE_PRIVATE).edit().putLong(elemName, value).commit();

    }

    /**
     * 判断昵称是否相同
     */
    public boolean isSameNickName(String nickName) {
        // An empty or null nickname never matches, even when none is stored.
        return !TextUtils.isEmpty(nickName) && nickName.equals(getInstance().getUserInfoElemS("nickname"));
    }

}

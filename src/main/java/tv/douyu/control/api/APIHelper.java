/*
 * Builds and sends the app's HTTP requests to its backend through the Ion library, and hands each
 * response to the callback the caller passes in. Base addresses live in mutable static fields that
 * switchAPi swaps between a test set and a production set, so each request reads whatever address
 * is current when it is built. Most methods collect name/value pairs, pass them to
 * EncryptionUtil.getEncryptionString to get a path-plus-query suffix, and load that suffix. Each
 * request usually carries a User-Device header from getDVCode and a group name from getTag, and
 * cancelAll later uses that group name to abort every pending request made under the same tag. A
 * few methods send nothing and only assemble and return an address for the caller to open.
 */
package tv.douyu.control.api;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.evmeto.lib.xdanmuku.danmuku.DanmukuClient;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import tv.douyu.base.SoraApplication;
import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.misc.util.ChannelUtil;
import tv.douyu.misc.util.DeviceUtils;
import tv.douyu.misc.util.Dlog;
import tv.douyu.misc.util.EncryptionUtil;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.MD5;
import tv.douyu.model.bean.ParameterBean;
import tv.douyu.model.bean.YuChiPrice;

/**
 * Every field is static, so the instance from getSingleton and the static request methods all read
 * and change the same addresses and the same cached device code; an instance adds no state of its
 * own.
 */
public class APIHelper {
    /**
     * Stays null until the first getSingleton call creates it.
     */
    private static APIHelper instance = null;
    /**
     * Read only by the DOMAIN and BASE_H5 initializers, so it chooses between addresses once, when
     * the class loads; switchAPi is what changes hosts at run time.
     */
    private static boolean devMode = false;//开发模式
    /**
     * Static fields initialize in textual order, so devMode must stay above DOMAIN, and DOMAIN
     * must stay above HOST_URL and BASE_URL; the compiler rejects a forward reference by simple
     * name in these initializers.
     */
    public static String DOMAIN = devMode ? "dev.streamhub.example" : "streamhub.example";
    public static String HOST_URL = "http://www." + DOMAIN;
    /**
     * Ends in /api/tv only until switchAPi runs; both of its branches replace it with an address
     * ending in /api/v1, and every BASE_URL request below uses whichever value is current.
     */
    public static String BASE_URL = HOST_URL + "/api/tv";
    public static String BASE_H5 = devMode ? "http://m.dev.streamhub.example" : "http://m.videohub.example";

    /**
     * Root for modifyRoomTitle and refreshRecordRoomNotice; switchAPi rewrites it together with
     * the other hosts.
     */
    private static String mobilePlayUrl = "http://www.streamhub.example/api/mobilePlay";//移动直播相关接口

    /**
     * Root for the video_app endpoints, whose paths already begin with api/, so this value carries
     * no /api segment of its own; switchAPi moves it between the test host and this value.
     */
    public static String HOST_LIVE_URL = "http://videohub.example";//主域名
    public static String WX_DOWN_URL = "http://weixin.qq.com/cgi-bin/readtemplate?uin=&stype=&fr=&lang=zh_CN&check=false&t=w_down";//微信客户端下载地址
    /**
     * getUSerAvatarUrl appends uid=value right after the trailing question mark; switchAPi never
     * changes this address, so avatars come from the same host in both modes.
     */
    public static String BASE_AVATAR_URL = "http://uc.mediacdn.example/avatar.php?";//所有用户头像获取地址
    /**
     * Root for kbReport only; switchAPi moves it between hosts.
     */
    private static String tencentUrl = "http://www.streamhub.example/api/tencent";//腾讯数据
    /**
     * Root for submitOrder, getOrderStatus and getEganCount; the other payment-related calls in
     * this class go through BASE_URL instead.
     */
    private static String payUrl = "http://www.streamhub.example/api/pay";//支付部分

    private static String devTvApiUrl = "http://www.dev.streamhub.example/api/tv";
    /**
     * Root for the olympic data, CMS news and user_admin endpoints; unlike BASE_URL it has no
     * version segment, so those paths carry their own prefix.
     */
    private static String apiUrl = "http://www.streamhub.example/api";
    private static String devApiRootUrl = "http://www.dev.streamhub.example/api";

    /**
     * Public, and ends in a question mark, so code that uses it appends only name=value pairs;
     * switchAPi keeps it on the same host as BASE_URL.
     */
    public static String BASE_URL_JIYAN = "http://www.streamhub.example/api/v1/check_capcha_status?";//极验地址
    public static String BASE_URL_EDAN_REWARD = "http://www.streamhub.example/api/v1/get_box_reward?";//离线挂机领取宝箱奖励地址
    public static String HOST_URL_TEST = "http://www.dev.streamhub.example"; //测试地址

    /**
     * Root for getDemandDanmaku; switchAPi leaves it unchanged in both modes.
     */
    private static String commentUrl = "http://comment.mediacdn.example/api/v1";
    public static String UC_HOST_URL = "http://uc.usercenter.example";//个人主页地址，测试环境下也需要生产服务器

    /**
     * switchAPi writes 1 for the test set and 0 for production; nothing in this class reads it.
     */
    public static int serverType = 0;//0:生产服务器 1：测试服务器

    public static final int SLIDE_SIZE = 6;

    /**
     * Filled on the first getDVCode call and then reused for the rest of the process; nothing here
     * clears it, so a later change in the UUID or version is not picked up.
     */
    private static String deviceCode;//登录设备码

    /**
     * synchronized on the class, so two threads calling at the same moment cannot both see null
     * and build two instances.
     */
    public static final synchronized APIHelper getSingleton() {
        if (instance == null) {
            instance = new APIHelper();
        }
        return instance;
    }

    //切换Api地址
    public void switchAPi(boolean isProduction) {
        // Each branch rewrites the same set of static roots. Requests built after the call go to
        // the chosen servers, but requests already sent, and address strings already returned by
        // the getters, keep the old host. Both branches leave DOMAIN, BASE_H5, BASE_AVATAR_URL,
        // commentUrl and WX_DOWN_URL unchanged.
        if (!isProduction) {
            tencentUrl = "http://www.dev.streamhub.example/api/tencent";
            payUrl = "http://www.dev.streamhub.example/api/pay";
            BASE_URL = "http://www.dev.streamhub.example/api/v1";
            mobilePlayUrl = "http://www.dev.streamhub.example/api/mobilePlay";
            HOST_URL = "http://www.dev.streamhub.example";
            BASE_URL_JIYAN = "http://www.dev.streamhub.example/api/v1/check_capcha_status?";
            BASE_URL_EDAN_REWARD = "http://www.dev.streamhub.example/api/v1/get_box_reward?";
            UC_HOST_URL = "http://www.streamhub.example";
            apiUrl = "http://www.dev.streamhub.example/api";
            HOST_URL = "http://www.dev.streamhub.example";
            // In the test set the live-video root moves to the www test host, while production
            // uses the bare videohub host, so the video_app calls change host as well as
            // environment.
            HOST_LIVE_URL = "http://www.dev.streamhub.example";
            // Set last, after every address in this branch is assigned; the production branch
            // writes 0 in the same position.
            serverType = 1;
        } else {
            tencentUrl = "http://www.streamhub.example/api/tencent";
            payUrl = "http://www.streamhub.example/api/pay";
            BASE_URL = "http://www.streamhub.example/api/v1";
            mobilePlayUrl = "http://www.streamhub.example/api/mobilePlay";
            HOST_URL = "http://www.streamhub.example";
            UC_HOST_URL = "http://uc.usercenter.example";
            BASE_URL_JIYAN = "http://www.streamhub.example/api/v1/check_capcha_status?";
            BASE_URL_EDAN_REWARD = "http://www.streamhub.example/api/v1/get_box_reward?";
            apiUrl = "http://www.streamhub.example/api";
            HOST_URL = "http://www.streamhub.example";
            HOST_LIVE_URL = "http://videohub.example";
            serverType = 0;
        }
    }

    /**
     * 注册接口
     *
     * @param tagSource
     * @param username
     * @param password
     * @param email
     * @param callback
     */
    public static void register(Object tagSource, String username, String password, String email, DefaultStringCallback callback) {
        // The three pairs go in the third argument to getEncryptionString. Throughout this class
        // that third list is the one filled for calls whose fields travel in a POST form body, and
        // each such call repeats the same names and values with setBodyParameter. The code keeps
        // the two identical, so a field added to one is added to the other.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("username", username));
        params.add(new ParameterBean("password", password));
        params.add(new ParameterBean("email", email));
        // getEncryptionString receives the path with its trailing question mark, the list this
        // class fills for query-string calls, the list it fills for form-body calls, and a flag.
        // The returned suffix is appended after BASE_URL and a slash to form the full address.
        String url = EncryptionUtil.getEncryptionString("register?", new ArrayList<ParameterBean>(), params, false);

        LogUtil.d("tag", "register url:" + BASE_URL + "/" + url);
        // This chain repeats in almost every method below: an explicit method, the User-Device
        // header, form fields, a group tag, then asString, which runs the request, and
        // setCallback, which receives the response text. Being static, register can be called
        // without getSingleton.
        Ion.with(SoraApplication.getInstance()).load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("username", username)
                .setBodyParameter("password", password)
                .setBodyParameter("email", email)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 关注之前先查询是否已经存在
     *
     * @param roomID
     * @param callback
     */
    public static void checkFollowing(Object tagSource, String roomID, DefaultCallback callback) {
        // The room id is placed in the path itself, between follow/check/ and the question mark,
        // and is not encoded. The token goes in the query list. Because load is given only the
        // address, Ion sends a GET. For example, room 1234 gives the path follow/check/1234?.
        List<ParameterBean> params = new ArrayList<>();
        // The token is read from UserInfoManger at call time and used unchecked; this method makes
        // no login check of its own.
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("follow/check/" + roomID + "?", params, null, false);

        LogUtil.d("tag", "checkFollowing url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance()).load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 注册页面地址
     *
     * @return
     */
    public String getRegisterUrl() {
        // Built from HOST_URL at call time, so the result follows the latest switchAPi; the query
        // flags are fixed literals.
        return HOST_URL + "/member/register?mobile=true&hide=login&client_sys=android";
    }

    /**
     * 找回密码地址
     *
     * @return
     */
    public String getFindPassword() {
        // Same pattern as getRegisterUrl: HOST_URL read at call time with a fixed query.
        return HOST_URL + "/member/findpassword?mobile=true&client_sys=android";
    }

    /**
     * 获取客户端协议页面地址
     *
     * @return
     */
    public String getVersionWebUrl() {
        // Nothing is signed or sent; the caller gets a plain address under HOST_URL.
        return HOST_URL + "/protocal/client";
    }

    /**
     * 获取修改密码页面地址
     */
    public String getChangePasswordWebUrl() {
        // Returns a signed address instead of sending a request. The token goes in the query list,
        // so the string handed back to the caller carries the current login token.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("change_password?", params, null, false);
        LogUtil.d("tag", "getChangePasswordWebUrl url:" + BASE_URL + "/" + url);
        return BASE_URL + "/" + url;
    }

    /**
     * 获取修改密码成功页面
     */
    public String getChangePasswordSuccessWebUrl() {
        // Unlike getChangePasswordWebUrl, this address has no token and no getEncryptionString
        // suffix; it is BASE_URL plus a fixed path.
        LogUtil.d("tag", "getChangePasswordWebUrl:" + BASE_URL + "/change_password_success");
        return BASE_URL + "/change_password_success";
    }

    /**
     * 创建第三方登陆
     */
    public void createOauth(Object tagSource, String nick, String password, String email, String rand, ThirdPartRegisterCallback callback) {
        // The key is the MD5 of the device id followed directly by rand, so the same device and
        // rand always give the same key, and a new rand gives a new one. For example, device id d1
        // with rand 7 hashes the string d17.
        String token = MD5.GetMD5Code(SoraApplication.getInstance().getDeviceID() + rand);
        // All four values, the password included, go in the query list, and the request below is a
        // GET because load gets only the address.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("nickname", nick));
        params.add(new ParameterBean("password", password));
        params.add(new ParameterBean("email", email));
        params.add(new ParameterBean("key", token));

        String url = EncryptionUtil.getEncryptionString("create?", params, null, false);
        LogUtil.d("tag", "createOauth url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 第三方登陆设置昵称
     *
     * @param nickname
     * @param callback
     */
    public void setNickname(Object tagSource, String nickname, ThirdPartRegisterCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("nickname", nickname));

        // The query list is null and the nickname is in the body list, matching the single form
        // field set below; it targets the same create? path as createOauth, but carries only the
        // nickname.
        String url = EncryptionUtil.getEncryptionString("create?", null, params, false);
        LogUtil.d("tag", "createOauth url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("nickname", nickname)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 邮箱变更认证
     *
     * @param tagSource
     * @param new_email
     * @param callback
     */
    public void validateEmail(Object tagSource, String new_email, DefaultStringCallback callback) {
        // The token is read once for the list and again for the body; both reads happen moments
        // apart, so they match unless the login changes in between.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("new_email", new_email));

        String url = EncryptionUtil.getEncryptionString("verify_email?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "validateEmail url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("new_email", new_email)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取手机号验证码中的图片
     *
     * @param callBack
     */
    public void getPicCode(Object tagSource, final PictureCallBack callBack) {
        // The token rides in both the body list and the POST body. noCache makes Ion bypass its
        // response cache, so each call fetches a fresh captcha image, and asBitmap decodes the
        // body into a Bitmap for the callback.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));

        String url = EncryptionUtil.getEncryptionString("new_captcha?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "getPicCode url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .noCache()
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(tagSource))
                .asBitmap()
                .setCallback(callBack);
    }

    /**
     * 获取国外手机号验证码中的图片
     *
     * @param callBack
     */
    public void getForeignPicCode(Object tagSource, final PictureCallBack callBack) {
        // Same request shape as getPicCode, with noCache and asBitmap, but posted to outcaptcha?
        // for the foreign-number captcha.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));

        String url = EncryptionUtil.getEncryptionString("outcaptcha?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "getForeignPicCode url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .noCache()
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(tagSource))
                .asBitmap()
                .setCallback(callBack);
    }

    /**
     * 网络问题反馈
     *
     * @param tagSource
     * @param status
     * @param moreInfo
     * @param appPhoneQQ
     * @param roomId
     * @param callback
     */
    public void netFeedback(Object tagSource, String status, String moreInfo, String appPhoneQQ, String roomId, DefaultStringCallback callback) {
        // Reads the Wi-Fi DHCP data only to report the first DNS server; dns1 is an int, and
        // DeviceUtils.intToIp turns it into dotted text for the dns field below.
        WifiManager wifiManager = (WifiManager) SoraApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo mDhcpInfo = wifiManager.getDhcpInfo();
        String version = SoraApplication.versionName;
        ArrayList<ParameterBean> params = new ArrayList<>();
        // The list given to getEncryptionString is empty; every report field travels only in the
        // form body built below.
        String url = EncryptionUtil.getEncryptionString("appReport?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "feedback url:" + BASE_URL + "/" + url);
        // rtmp, user_city and error_count are always sent as empty strings. report_uid is the
        // account uid, the token comes from UserInfoManger, and device, OS, network type and IP
        // come from DeviceUtils at the moment of the call.
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("title", "android")
                .setBodyParameter("type", "android")
                .setBodyParameter("report_uid", UserInfoManger.getInstance().getUserInfoElemS("uid"))
                .setBodyParameter("room_id", roomId)
                .setBodyParameter("report_type", DeviceUtils.getDeviceInfo())
                .setBodyParameter("user_system", DeviceUtils.getOSInfo())
                .setBodyParameter("net_type", DeviceUtils.getNetWorkType(SoraApplication.getInstance()))
                .setBodyParameter("user_ip", DeviceUtils.getIpAddress())
                .setBodyParameter("rtmp", "")
                .setBodyParameter("user_city", "")
                .setBodyParameter("error_count", "")
                .setBodyParameter("more_info", moreInfo)
                .setBodyParameter("report_status", status)
                .setBodyParameter("app_phone_qq", appPhoneQQ)
                .setBodyParameter("dns", DeviceUtils.intToIp(mDhcpInfo.dns1))
                .setBodyParameter("app_version", version)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 设置功能意见反馈
     *
     * @param content
     * @param ua
     * @param version
     * @param callback
     */
    public void feedback(Object tagSource, String content, String ua, String version, DefaultStringCallback callback) {
        // title and type are the fixed string android. uid is the device id rather than the
        // account uid, and no token is sent, so feedback is tied to the device and not to a login.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("title", "android"));
        params.add(new ParameterBean("content", content));
        params.add(new ParameterBean("type", "android"));
        params.add(new ParameterBean("ua", ua));
        params.add(new ParameterBean("version", version));
        params.add(new ParameterBean("uid", SoraApplication.getInstance().getDeviceID()));

        String url = EncryptionUtil.getEncryptionString("report_message?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "feedback url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("title", "android")
                .setBodyParameter("content", content)
                .setBodyParameter("type", "android")
                .setBodyParameter("ua", ua)
                .setBodyParameter("version", version)
                .setBodyParameter("uid", SoraApplication.getInstance().getDeviceID())
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 举报
     *
     * @param tagSource
     * @param reason
     * @param phoneNumCaptcha
     * @param room
     * @param ua
     * @param qq
     * @param version
     * @param callback
     */
    public void report(Object tagSource, String reason, String phoneNumCaptcha, String room, String ua, String qq, String version, DefaultStringCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        // The current time in milliseconds is captured once and turned to decimal text, so the
        // list and the body carry exactly the same time value.
        Long tsLong = System.currentTimeMillis();
        String info = tsLong.toString();
        // Eleven pairs fill the body list, and the POST body below repeats them in the same order.
        // client_sys and aid are fixed as android, and uid is the device id.
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("client_sys", "android"));
        params.add(new ParameterBean("reason", reason));
        params.add(new ParameterBean("qq", qq));
        params.add(new ParameterBean("phonenum_captcha", phoneNumCaptcha));
        params.add(new ParameterBean("reportRoom", room));
        params.add(new ParameterBean("aid", "android"));
        params.add(new ParameterBean("time", info));
        params.add(new ParameterBean("ua", ua));
        params.add(new ParameterBean("version", version));
        params.add(new ParameterBean("uid", SoraApplication.getInstance().getDeviceID()));
        String url = EncryptionUtil.getEncryptionString("reportRoom?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "feedback url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("client_sys", "android")
                .setBodyParameter("reason", reason)
                .setBodyParameter("qq", qq)
                .setBodyParameter("phonenum_captcha", phoneNumCaptcha)
                .setBodyParameter("reportRoom", room)
                .setBodyParameter("aid", "android")
                .setBodyParameter("time", info)
                .setBodyParameter("ua", ua)
                .setBodyParameter("version", version)
                .setBodyParameter("uid", SoraApplication.getInstance().getDeviceID())
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 通过验证码绑定手机号
     *
     * @param tagSource
     * @param phoneNum
     * @param code
     * @param callback
     */
    public void sendCodeByPhone(Object tagSource, String phoneNum, String code, final ValidateMobileCallBack callback) {
        // Sends the number to bind as bindphonenum and the picture captcha the user typed as
        // phonenum_captcha; sendCodeByPhoneVoice posts the same three fields to sendphonevoid?
        // instead.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("bindphonenum", phoneNum));
        params.add(new ParameterBean("phonenum_captcha", code));

        String url = EncryptionUtil.getEncryptionString("sendphone?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "sendCodeByPhone url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("bindphonenum", phoneNum)
                .setBodyParameter("phonenum_captcha", code)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 语音验证码
     *
     * @param tagSource
     * @param phoneNum
     * @param code
     * @param callback
     */
    public void sendCodeByPhoneVoice(Object tagSource, String phoneNum, String code, final ValidateMobileCallBack callback) {
        // Same fields as sendCodeByPhone; only the path differs, which selects the voice code.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("bindphonenum", phoneNum));
        params.add(new ParameterBean("phonenum_captcha", code));

        String url = EncryptionUtil.getEncryptionString("sendphonevoid?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "sendCodeByPhoneVoice url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("bindphonenum", phoneNum)
                .setBodyParameter("phonenum_captcha", code)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 绑定手机号
     *
     * @param tagSource
     * @param phoneNum
     * @param code
     * @param callback
     */
    public void bindMobile(Object tagSource, String phoneNum, String code, final ValidateMobileCallBack callback) {
        // Unlike the two send methods above, the number goes out as yzphonenum, and
        // phonenum_captcha here holds the code received on the phone.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("yzphonenum", phoneNum));
        params.add(new ParameterBean("phonenum_captcha", code));

        String url = EncryptionUtil.getEncryptionString("bindphone?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "bindMobile url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("yzphonenum", phoneNum)
                .setBodyParameter("phonenum_captcha", code)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 绑定国外手机号
     *
     * @param tagSource
     * @param phoneNum
     * @param code
     * @param callback
     */
    public void bindForeignMobile(Object tagSource, String phoneNum, String code, final ValidateMobileCallBack callback) {
        // Foreign numbers use separate field names, bindoutphonenum and outphonenum_captcha, and
        // the bindoutphone? path.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("bindoutphonenum", phoneNum));
        params.add(new ParameterBean("outphonenum_captcha", code));

        String url = EncryptionUtil.getEncryptionString("bindoutphone?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "bindForeignMobile url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("bindoutphonenum", phoneNum)
                .setBodyParameter("outphonenum_captcha", code)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 验证用户是否被禁止发广播
     *
     * @param tagSource
     * @param callback
     */
    public void chatVerify(Object tagSource, DefaultStringCallback callback) {
        // A GET with only the token in the query list; no body is set.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));

        String url = EncryptionUtil.getEncryptionString("chat_verify?", params, null, false);
        LogUtil.d("tag", "chatVerify url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取鱼翅鱼丸对应比例
     *
     * @param tagSource
     * @param callback
     */
    public void getYuChiPrice(Object tagSource, DefaultCallback<YuChiPrice> callback) {
        // Both lists are null, so getEncryptionString gets only the path. The address is HOST_URL
        // plus /api/, which skips the version segment BASE_URL carries, because the dy_mobilepay
        // path sits directly under /api.
        String url = EncryptionUtil.getEncryptionString("dy_mobilepay/getproportion?", null, null, false);
        LogUtil.d("tag", "getYuChiPrice url:" + HOST_URL + "/api/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", HOST_URL + "/api/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 检查充值用户是否存在
     *
     * @param tagSource
     * @param toname
     * @param callback
     */
    public void checkRechargeUser(Object tagSource, String toname, DefaultStringCallback callback) {
        // toname is the account to be charged for; it and the token go in both the body list and
        // the POST body, again under HOST_URL plus /api/.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("toname", toname));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("dy_mobilepay/checkuser?", null, params, false);
        LogUtil.d("tag", "checkRechargeUser url:" + HOST_URL + "/api/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_URL + "/api/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("toname", toname)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * Stores the QQ number through the generic set_userinfo endpoint: key names the profile field
     * and val holds its value, all three pairs in the query of a GET. uploadPhoto calls the same
     * endpoint with key=txpic.
     */
    public void validateQQ(Object tagSource, String qq, DefaultStringCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("key", "qq"));
        params.add(new ParameterBean("val", qq));
        String url = EncryptionUtil.getEncryptionString("set_userinfo?", params, null, false);
        LogUtil.d("tag", "validateQQ url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * Returns the signed address of the user task page without sending anything; the returned
     * string carries the token in its query.
     */
    public String getTaskUrl() {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("nc_page_usertask/1?", params, null, false);
        LogUtil.d("tag", "getTaskUrl url:" + BASE_URL + "/" + url);
        return BASE_URL + "/" + url;
    }

    /**
     * 获取用户活跃度
     *
     * @param tagSource
     * @param callback
     */
    public void getActive(Object tagSource, DefaultCallback callback) {
        // The only pair is the fixed type=android; no token is sent, so the request does not
        // depend on a login.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("type", "android"));
        String url = EncryptionUtil.getEncryptionString("get_phone_prepel?", params, null, false);
        LogUtil.d("tag", "getActive url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }


    /**
     * 根据分类id用户获取分类直播列表
     */
    public void getLiveByCateID(Object tagSource, int offset, int limit, String cid, final DefaultListCallback callback) {
        // onStart runs synchronously on the caller's thread before the request is built, so a list
        // callback can show its loading state first; the other list methods that call onStart
        // follow the same order.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        // Both integers become decimal strings. cid goes into the path after getColumnRoom/ and is
        // not encoded.
        params.add(new ParameterBean("offset", String.valueOf(offset)));
        params.add(new ParameterBean("limit", String.valueOf(limit)));
        String url = EncryptionUtil.getEncryptionString("getColumnRoom/" + cid + "?", params, null, false);
        LogUtil.d("tag", "getLiveByCateID url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * A multipart upload. The token and key=txpic go as text parts and the file as part Filedata,
     * declared image/png whatever its real format. uploadProgress reports bytes sent to
     * progressCallback while the upload runs, and callback receives the response text at the end.
     */
    public void uploadPhoto(Object tagSource, File file, final ProgressCallback progressCallback, final DefaultStringCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("key", "txpic"));
        String url = EncryptionUtil.getEncryptionString("set_userinfo?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "uploadPhoto url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .uploadProgress(progressCallback)
                .setMultipartParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setMultipartParameter("key", "txpic")
                .setMultipartFile("Filedata", "image/png", file)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 客户端下载地址
     *
     * @return
     */
    public String getClientDownload() {
        // Plain HOST_URL address, read at call time.
        return HOST_URL + "/client";
    }

    /**
     * 网站端访问登陆页
     */
    public static void accessLoginWeb(Object tagSource) {
        // No callback, header or group is set, so the result is dropped, and cancelAll cannot stop
        // this request for any tag.
        Ion.with(SoraApplication.getInstance())
                .load("http://www.partnersite.example/member/mobile_stat/mobile/login/1")
                .asString();
    }

    /**
     * @param roomName 房间名 ，房间昵称
     */
    public static void searchRoom(Object tagSource, String cid, String roomName, DefaultListCallback callback) {
        // Offset 0 and limit 100 are fixed, so one call covers only the first hundred results. No
        // User-Device header is added here.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("offset", String.valueOf(0)));
        params.add(new ParameterBean("limit", String.valueOf(100)));
        // The search text sits in the path, so Uri.encode percent-encodes it first; for example, a
        // b becomes a%20b. cid is placed unencoded.
        String url = EncryptionUtil.getEncryptionString("search/" + cid + "/" + Uri.encode(roomName) + "?", params, null, false);
        LogUtil.e("tag", "searchRoom url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 首页游戏推荐直播列表
     *
     * @param version
     */
    public void getRecoByAll(Object tagSource, int version, final DefaultListCallback callback) {
        // Two different values share the name version: the int argument picks the slide_v2 path
        // segment, while the app's own version from DeviceUtils.getVersionFloat goes in the query
        // as version.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("version", DeviceUtils.getVersionFloat(SoraApplication.getInstance())));
        String url = EncryptionUtil.getEncryptionString("slide_v2/" + version + "?", params, null, false);
        LogUtil.d("tag", "getRecoByAll:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }


    /**
     * 获取游戏标题
     */
    public void getHomeTitle(Object tagSource, final DefaultListCallback callback) {
        // One of two calls here that pass true as the last argument, getRoomByRoomID being the
        // other; neither list is given.
        String url = EncryptionUtil.getEncryptionString("getTitle?", null, null, true);
        LogUtil.d("tag", "getHomeTitle:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 游戏列表，视频接口列表会使用
     *
     * @see #getGameByPart
     */
    public void getGameByAll(Object tagSource, final DefaultListCallback callback) {
        // onStart fires before the request. An empty list is passed as the query list and the body
        // list is null, so nothing beyond the signed suffix is sent.
        callback.onStart();
        String url = EncryptionUtil.getEncryptionString("game?", new ArrayList<ParameterBean>(), null, false);
        LogUtil.d("tag", "getGameByAll url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取推荐游戏
     */
    public void getGameByPart(Object tagSource, final DefaultListCallback callback) {
        // Same shape as getGameByAll against getColumnList?, with no parameters of its own.
        callback.onStart();
        String url = EncryptionUtil.getEncryptionString("getColumnList?", new ArrayList<ParameterBean>(), null, false);
        LogUtil.d("tag", "getGameByPart url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取最新推荐, 首页游戏
     *
     * @param callback
     */
    public void getTwoGameByPart(Object tagSource, String shortName, final DefaultListCallback callback) {
        // String.valueOf turns a null shortName into the text null rather than leaving the pair
        // out; getGameByShortName hits the same path but drops the pair when the name is empty.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("shortName", String.valueOf(shortName)));
        String url = EncryptionUtil.getEncryptionString("getColumnDetail?", params, null, false);
        LogUtil.d("tag", "getColumnDetail url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }


    /**
     * 获取新的推荐游戏(推荐房间接口)
     *
     * @param tagIds
     * @param callback
     */
    public void getRecoGameByAll(Object tagSource, String tagIds, final RecoGameBeanCallback callback) {
        // tagIds is added only when it is non-empty, so null or an empty string yields the plain
        // getCustomRoom? request with no filter.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        if (!TextUtils.isEmpty(tagIds)) {
            params.add(new ParameterBean("tagIds", tagIds));
        }
        String url = EncryptionUtil.getEncryptionString("getCustomRoom?", params, null, false);
        LogUtil.d("tag", "getRecoGameByAll url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 旧的游戏推荐房间列表，传入limit时附加flag参数为1
     *
     * @param limit
     * @param callback
     */
    public void getOldRecoGameByAll(Object tagSource, String limit, final RecoGameBeanCallback callback) {
        // limit and flag are added together or not at all: limit 8 gives limit=8 and flag=1, while
        // null or an empty string gives an empty list.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        if (!TextUtils.isEmpty(limit)) {
            params.add(new ParameterBean("limit", limit));
            params.add(new ParameterBean("flag", "1"));
        }
        String url = EncryptionUtil.getEncryptionString("channel?", params, null, false);
        LogUtil.d("tag", "getOldRecoGameByAll url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取娱乐下面的tab栏推荐房间
     *
     * @param tabId    tab的shortName
     * @param callback
     */
    public void getEntertainmentGameByAll(Object tagSource, String tabId, final EntertainmentGameBeanCallback callback) {
        // tabId goes into the path after getHotRoom/ and is not encoded. Both lists are null, and
        // there is no onStart call here.
        String url = EncryptionUtil.getEncryptionString("getHotRoom/" + tabId + "?", null, null, false);
        LogUtil.d("tag", "getEntertainmentGameByAll url:" + BASE_URL + "/" + url);

        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }


    /**
     * 获得游戏详细信息
     *
     * @param tagSource
     * @param name      game_name
     * @param callback
     */
    public void getGameByShortName(Object tagSource, String name, final DefaultListCallback callback) {
        // The pair is added only for a non-empty name, so an empty name sends getColumnDetail?
        // with no shortName at all.
        List<ParameterBean> params = new ArrayList<>();
        if (!TextUtils.isEmpty(name)) {
            params.add(new ParameterBean("shortName", name));
        }
        String url = EncryptionUtil.getEncryptionString("getColumnDetail?", params, null, false);
        LogUtil.d("tag", "getGameByShortName url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取直播列表,全部直播
     */
    public void getLiveRange(Object tagSource, int offset, int limit, final DefaultListCallback callback) {
        // Pages through all live rooms; offset and limit are sent as decimal strings after onStart
        // has fired.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("offset", String.valueOf(offset)));
        params.add(new ParameterBean("limit", String.valueOf(limit)));
        String url = EncryptionUtil.getEncryptionString("live?", params, null, false);
        LogUtil.d("tag", "getLiveRange url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 根据tagid获取直播列表
     */
    public void getLiveByTagID(Object tagSource, int offset, int limit, String tagid, final DefaultListCallback callback) {
        // Like getLiveRange, but the tag id is inserted into the path after live/ and is not
        // encoded.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("offset", String.valueOf(offset)));
        params.add(new ParameterBean("limit", String.valueOf(limit)));
        String url = EncryptionUtil.getEncryptionString("live/" + tagid + "?", params, null, false);
        LogUtil.d("tag", "getLiveByGameID url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    //获取直播间信息
    public void getRoomByRoomID(Object object, String id, String cdn, final DefaultCallback callback) {
        // cdn is sent only when non-empty; otherwise the query has no cdn pair. The id goes into
        // the path after room/.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        if (!TextUtils.isEmpty(cdn)) {
            params.add(new ParameterBean("cdn", cdn));
        }
        String url = EncryptionUtil.getEncryptionString("room/" + id + "?", params, null, true);
        LogUtil.d("SLV186", "getRoomByRoomID url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 用户关注列表，此处设计为分页
     *
     * @param tag
     * @param page
     * @param page_size
     * @param limit
     * @param callback
     */
    public void getFollowList(Object tag, int page, int page_size, final DefaultListCallback callback, int limit) {
        // The parameters are renamed on the way out: page is sent as offset, page_size as limit,
        // and the trailing limit argument as live. Note that callback comes before limit in the
        // signature.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("offset", String.valueOf(page)));
        params.add(new ParameterBean("limit", String.valueOf(page_size)));
        params.add(new ParameterBean("live", String.valueOf(limit)));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("followRoom?", params, null, false);
        LogUtil.d("tag", "getFollowList url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tag))
                .asString()
                .setCallback(callback);
    }

    public void login(Object tagSource, String username, String password_md5, final LoginCallback callback) {
        // type is always md5 and the password is sent exactly as given. All three pairs go in the
        // body list and in the POST form body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("username", username));
        params.add(new ParameterBean("password", password_md5));
        params.add(new ParameterBean("type", "md5"));

        String url = EncryptionUtil.getEncryptionString("login?", null, params, false);
        LogUtil.d("SLV186", "login url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("username", username)
                .setBodyParameter("password", password_md5)
                .setBodyParameter("type", "md5")
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 通过token值获取用户信息
     */
    public void getUserInfo(Object tagSource, String token, final LoginCallback callback) {
        // The token comes in as an argument rather than from UserInfoManger, so this call can be
        // made with a token that has not been stored yet; it is sent as a GET query.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("my_info?", params, null, false);
        LogUtil.d("SLV186", "getUserInfo url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 观看历史列表
     */
    public void getLiveHistoryList(Object tagSource, int size, int no, DefaultListCallback callback) {
        // Only the token is sent; the server's answer alone decides the contents of the history
        // list.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("history?", params, null, false);
        LogUtil.d("tag", "getLiveHistroyList url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 广告添加
     */
    public void setAdListAdd(Object tagSource, int adid, String appid, final AdAddCallback callback) {
        // time is captured once, so the signed value and the sent value match.
        long time = System.currentTimeMillis();
        String userid = UserInfoManger.getInstance().getUserInfoElemS("uid");
        String deviceId = SoraApplication.getInstance().getDeviceID();
        // The sign is the MD5 of every field written as name=value&, in alphabetical order of
        // name: adid, appid, devid, key, ostype, osversion, time, userid, with a trailing
        // ampersand. For example, adid 5 and appid x start the string with adid=5&appid=x&devid=.
        // The key pair is hashed but never sent; the query below repeats the other fields,
        // unencoded, and adds sign.
        String sign = MD5.GetMD5Code("adid=" + adid + "&appid=" + appid + "&devid=" + deviceId + "&key=AD_SIGN_KEY&ostype=0&osversion=" + Build.VERSION.RELEASE + "&time=" + time + "&userid=" + userid + "&");
        LogUtil.d("tag", "setAdListAdd:" + HOST_URL + "/api/app_api/set_data?adid=" + adid + "&appid=" + appid + "&devid=" + deviceId + "&ostype=0&osversion=" + Build.VERSION.RELEASE + "&time=" + time + "&userid=" + UserInfoManger.getInstance().getUserInfoElemS("uid") + "&sign=" + sign);
        Ion.with(SoraApplication.getInstance())
                .load(HOST_URL + "/api/app_api/set_data?adid=" + adid + "&appid=" + appid + "&devid=" + deviceId + "&ostype=0&osversion=" + Build.VERSION.RELEASE + "&time=" + time + "&userid=" + UserInfoManger.getInstance().getUserInfoElemS("uid") + "&sign=" + sign)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }


    /**
     * 获取是否有任务可成就的接口
     *
     * @param uid
     * @param token
     * @param callBack
     */
    public void getYuWanTaskCount(Object tagSource, String uid, String token, PersonalLetterCountCallBack callBack) {

        // Built by plain concatenation without getEncryptionString, so uid and token go straight
        // into the query unencoded; the log line leaves the token out.
        LogUtil.d("tag", "getYuWanTaskCount:" + HOST_URL + "/api/v1/getTaskNum?uid=" + uid);
        Ion.with(SoraApplication.getInstance())
                .load(HOST_URL + "/api/v1/getTaskNum?uid=" + uid + "&token=" + token)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }

    /**
     * 顶部通知数量
     */
    public void getPersonalLetterCount(Object tagSource, String uid, String token, PersonalLetterCountCallBack callBack) {

        // Same pattern as getYuWanTaskCount: uid and token are concatenated into the query of a
        // GET under HOST_URL.
        LogUtil.d("tag", "getPersonalLetterCount:" + HOST_URL + "/api/v1/getPrivateMessage?uid=" + uid);
        Ion.with(SoraApplication.getInstance())
                .load(HOST_URL + "/api/v1/getPrivateMessage?uid=" + uid + "&token=" + token)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }


    /**
     * 获取信息列表
     */
    public void getPersonalLetterList(Object tagSource, String token, String page, PersonalLetterCallBack callBack) {
        // page and token are spliced into the query unencoded; the number in the path is a fixed
        // segment of the inbox endpoint.
        LogUtil.d("tag", "PersonalLetterCallBack:" + HOST_URL + "/api/v1/ncpmApi/inbox/10?page=" + page);
        Ion.with(SoraApplication.getInstance())
                .load(HOST_URL + "/api/v1/ncpmApi/inbox/10?page=" + page + "&token=" + token)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }

    /**
     * 标记成已读状态
     *
     * @param token
     * @param ids
     * @param callBack
     */
    public void getPersonalLetterReadState(Object tagSource, String token, String ids, PersonalLetterReadCallBack callBack) {
        // A POST to a fixed path with token and ids only in the form body; ids appears as a query
        // only in the log text.
        LogUtil.d("tag", "getPersonalLetterReadState:" + HOST_URL + "/api/v1/ncpmApi/markAsRead?ids=" + ids);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_URL + "/api/v1/ncpmApi/markAsRead")
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", token)
                .setBodyParameter("ids", ids)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }

    /**
     * 删除消息
     *
     * @param token
     * @param ids
     * @param callBack
     */
    public void getPersonalLetterDelete(Object tagSource, String token, String ids, PersonalLetterDeleteCallBack callBack) {
        // Same shape as getPersonalLetterReadState, sent to the delete path.
        LogUtil.d("tag", "getPersonalLetterDelete:" + HOST_URL + "/api/v1/ncpmApi/delete?ids=" + ids);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_URL + "/api/v1/ncpmApi/delete")
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", token)
                .setBodyParameter("ids", ids)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }

    /**
     * 获取信息详情
     *
     * @param token
     * @param id
     * @param callBack
     */
    public void getPersonalLetterInfo(Object tagSource, String token, String id, PersonalLetterInfoCallBack callBack) {
        // The message id becomes the last path segment, and the token is appended as a query, both
        // unencoded.
        LogUtil.d("tag", "getPersonalLetterInfo:" + HOST_URL + "/api/v1/ncpmApi/view/" + id);
        Ion.with(SoraApplication.getInstance())
                .load(HOST_URL + "/api/v1/ncpmApi/view/" + id + "?token=" + token)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }


    /**
     * 获取底部礼物effect
     */
    public void getGiftIcon(Object tagSource, GiftIconCallBack callBack) {
        LogUtil.d("tag", "getGiftIcon:" + HOST_URL + "/api/v1/gift_effects");
        // The query list is null and the body list empty; the request is a GET against BASE_URL
        // plus the suffix.
        String url = EncryptionUtil.getEncryptionString("gift_effects?", null, new ArrayList<ParameterBean>(), false);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }

    /**
     * 获取本地历史记录状态
     */
    public void getLocalHistoryList(Object tagSource, String liveIds, final LocalHistoryCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("ids", liveIds));
        // liveIds goes as a single ids field, in the body list and in the form body; any joining
        // of several ids into one string happens before this call.
        String param = EncryptionUtil.getEncryptionString("room_batch?", null, params, false);
        LogUtil.d("tag", "getLocalHistoryList url:" + BASE_URL + "/" + param);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + param)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("ids", liveIds)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取升级信息
     *
     * @param callback
     */
    public void getUpdateInfo(Object tagSource, final FutureCallback callback) {
        // url stays null unless a usable channel is found, and the null check below then falls
        // back to the path without a channel.
        String url = null;
        String channel = null;
        try {
            channel = ChannelUtil.getChannel(SoraApplication.getInstance());
            // A channel equal to market, or none at all, gets the plain path. Any other channel is
            // URL-encoded and appended as an extra segment: channel a b gives check_update/8/a+b,
            // because URLEncoder writes a space as a plus sign.
            if (channel != null && !channel.equals("market")) {
                url = "/api/android/check_update/8/" + URLEncoder.encode(channel, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (url == null) {
            url = "/api/android/check_update/8";
        }
        LogUtil.d("tag", HOST_URL + url);
        Ion.with(SoraApplication.getInstance())
                .load(HOST_URL + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取签到验证码图片
     *
     * @param tagSource
     * @param key
     * @param callback
     */
    public void getSignOperation(Object tagSource, String key, final FutureCallback callback) {
        // Same check_captcha path as getTaskCaptcha but without the hd pair. noCache forces a
        // fresh image on every call, and asBitmap decodes the response into a Bitmap.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("key", key));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("check_captcha?", params, null, false);
        LogUtil.d("tag", "getSignOperation url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .noCache()
                .group(getTag(tagSource))
                .asBitmap()
                .setCallback(callback);
    }


    /**
     * 领取在线宝箱
     *
     * @param tagSource
     * @param key
     * @param phone_task_ca
     * @param leve
     * @param room_id
     * @param callback
     */
    public void getOnlineYuwan(Object tagSource, String key, String phone_task_ca, String leve, String room_id, DefaultStringCallback callback) {
        // All five pairs, token included, go in the query of a GET.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("key", key));
        params.add(new ParameterBean("phone_task_ca", phone_task_ca));
        params.add(new ParameterBean("leve", leve));
        params.add(new ParameterBean("room_id", room_id));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("get_box_reward?", params, null, false);
        LogUtil.d("TaskDebug", "receiveOnlineAward url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取推荐直播
     *
     * @param tag
     * @param referer  推荐数量，为空时取2
     * @param callback
     */
    public void getRecommlive(Object tag, String referer, String cate_id, DefaultListCallback callback) {
        // An empty or null referer falls back to 2. StringUtils.isEmpty treats null and an empty
        // string alike, and the same expression is repeated for the body, so the list and the form
        // field always agree.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("cate_id", cate_id));
        params.add(new ParameterBean("num", StringUtils.isEmpty(referer) ? "2" : referer));
        String url = EncryptionUtil.getEncryptionString("recommend_live?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("recommend", "recommend_live url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("cate_id", cate_id)
                .setBodyParameter("num", StringUtils.isEmpty(referer) ? "2" : referer)
                .group(getTag(tag))
                .asString()
                .setCallback(callback);
    }

    /**
     * 显示保存的直播间列表
     *
     * @param page
     * @param callback
     */
    public void getRemindFollowList(Object object, int page, int size, RemindFollowListBeanCallback callback) {
        // Hits remind_list, the same path as getAllFollowList; page is sent as offset and size as
        // limit, in both the list and the body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("offset", String.valueOf(page)));
        params.add(new ParameterBean("limit", String.valueOf(size)));
        String url = EncryptionUtil.getEncryptionString("remind_list?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV180", "RemindFollowList url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("offset", String.valueOf(page))
                .setBodyParameter("limit", String.valueOf(size))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取推送两个总开关状态
     *
     * @param callback
     */
    public void getFirstAppSetting(Object object, RemindSwitchCallback callback) {
        // A GET with the token in the query; the answer carries the state of both push switches.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("member_setting?", params, null, false);
        LogUtil.d("SLV180", "getFirstAppSetting url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 更改推送总开关
     *
     * @param value    1 主播开播时提醒   2 我的关注列表房间开播时提醒
     * @param callback
     */
    public void getSwitchStatus(Object object, String value, TotalSwitchCallback callback) {
        // value picks the switch to toggle, as the javadoc lists, and is sent as switch in the
        // query of a GET.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("switch", value));
        String url = EncryptionUtil.getEncryptionString("remind_switch?", params, null, false);
        LogUtil.d("SLV180", "getSwitchStatus url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 设置单个房间推送开关
     *
     * @param tagSource
     * @param room
     * @param switchStatus "0" //关闭    1 //开启
     * @param callback
     */
    public void postRoomRemind(Object tagSource, String room, String switchStatus, final RoomRemindCallBack callback) {
        // room and switchStatus go out as room_id and switch; the list and the POST body carry the
        // same three pairs.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("room_id", room));
        params.add(new ParameterBean("switch", switchStatus));

        String url = EncryptionUtil.getEncryptionString("remind_room_switch?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV180", "postRoom_Switch url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("room_id", room)
                .setBodyParameter("switch", switchStatus)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }


    /**
     * 获取单个房间推送状态
     *
     * @param room
     * @param callback
     */
    public void getSingleRoomRemind(Object object, String room, SingleRoomRemindCallback callback) {
        // A GET with token and room_id in the query.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("room_id", room));
        String url = EncryptionUtil.getEncryptionString("get_room_remind?", params, null, false);
        LogUtil.d("SLV180", "getSingleRoomRemind url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取标签注册状态
     *
     * @param tagSource
     * @param callback
     */
    public void getTagsRemind(Object tagSource, final UMTagsCallBack callback) {
        // The token is the only field, posted as a form field and also given in the body list.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("remind_tags?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV180", "getTagsRemind url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取验证码
     *
     * @param key
     * @param callback
     */
    public void getTaskCaptcha(Object tagSource, String key, final FutureCallback callback) {
        // Differs from getSignOperation only by the fixed hd=0 pair. noCache bypasses Ion's cache
        // so each call fetches a new image, and asBitmap decodes it for the callback.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("key", key));
        params.add(new ParameterBean("hd", "0"));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("check_captcha?", params, null, false);
        LogUtil.d("TaskDebug", "getTaskCaptcha url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .noCache()
                .group(getTag(tagSource))
                .asBitmap()
                .setCallback(callback);
    }

    /**
     * 领取任务奖励
     *
     * @param key      任务key
     * @param code     验证码
     * @param tid      任务id
     * @param callback
     */
    public void receiveAward(Object tagSource, String key, String code, String tid, DefaultStringCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("key", key));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("code", code));
        // roomid is always sent as the string 0, and all five pairs travel in the query of a GET.
        params.add(new ParameterBean("roomid", String.valueOf(0)));
        params.add(new ParameterBean("tid", tid));

        String url = EncryptionUtil.getEncryptionString("nc_taskreward?", params, null, false);
        LogUtil.d("tag", "receiveAward url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 发送签到
     *
     * @param key      key值为当前日期
     * @param extra    key==limit_list时,extra值为固定值limit_list.
     *                 key==sign_online时,extra值为sign_online_userbase的值
     * @param code
     * @param callback
     */
    public void postSignOperation(Object tagSource, String key, String extra, String code, DefaultStringCallback callback) {
        // key, token and code go in the query of a GET to check_operation.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("key", key));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("code", code));
        String url = EncryptionUtil.getEncryptionString("check_operation?", params, null, false);
        LogUtil.d("tag", "postSignOperation url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 登录社区
     *
     * @param userName 用户名
     * @param passWord 用户密码
     * @param sign     sign值
     * @param callback
     */
    public void postAuthorization(Object tagSource, String userName, String passWord, String sign, DefaultCallback callback) throws UnsupportedEncodingException {
        // Skips getEncryptionString and posts to a fixed HOST_URL path. code, from DanmukuClient's
        // sc, and userName are URL-encoded here, and Ion form-encodes them again: a b becomes a+b
        // and then a%2Bb, so a server that decodes once sees a+b. passWord is sent as given, and
        // _sign is the MD5 of sign.
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_URL + "/api/wg_andriod/check_login")
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("code", URLEncoder.encode(DanmukuClient.getInstance(SoraApplication.getInstance()).sc(SoraApplication.getInstance()), "utf-8"))
                .setBodyParameter("userName", URLEncoder.encode(userName, "utf-8"))
                .setBodyParameter("passWord", (passWord))
                .setBodyParameter("_sign", MD5.GetMD5Code(sign))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 检查签到状态
     *
     * @param callback
     */
    public void obtainSignStatus(Object tagSource, String code, DefaultCallback callback) {
        // The code argument is sent as key, together with the token, in the query of a GET.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("key", code));
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("query_checkstate?", params, null, false);
        LogUtil.d("tag", "postSignOperation url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取排行过程中的图片
     */
    public String getRankListImgUrl() {
        // HOST_URL is read at call time, so the image follows switchAPi.
        String url = HOST_URL + "/common/douyu/images/zb.png";
        LogUtil.d("tag", "getRankListImgUrl: " + url);
        return url;
    }

    /*观看时长*/
    public void getWatchPoint(Object tagSource, String multi, DefaultStringCallback callback) {
        // Posted under HOST_URL/deliver/ rather than BASE_URL. v is fixed at 2.0, and multi is
        // passed through exactly as the caller built it, in both the list and the body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("multi", multi));
        params.add(new ParameterBean("v", "2.0"));
        String url = EncryptionUtil.getEncryptionString("fish?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.i("SLVPoint", "POINT url:" + HOST_URL + "/deliver/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_URL + "/deliver/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("multi", multi)
                .setBodyParameter("v", "2.0")
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 礼物发送
     *
     * @param gid
     * @param did
     * @param rid
     * @param callback
     */
    public void sendGift(Object tagSource, String gid, String did, String rid, DefaultStringCallback callback) {
        // The device code is sent twice: as the User-Device header and as the dy field, in both
        // the list and the body.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("gid", gid));
        params.add(new ParameterBean("did", did));
        params.add(new ParameterBean("rid", rid));
        params.add(new ParameterBean("dy", getDVCode(SoraApplication.getInstance())));

        String url = EncryptionUtil.getEncryptionString("gift?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV186", "sendGift url:" + BASE_URL + "/" + url);
        LogUtil.d("SLV186", "sendGift Header Refer is【" + HOST_URL + "】");
        // The referer header is HOST_URL read at call time, so it follows switchAPi as well.
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("referer", HOST_URL)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("gid", gid)
                .setBodyParameter("did", did)
                .setBodyParameter("rid", rid)
                .setBodyParameter("dy", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);

    }

    /**
     * 获取官方及推荐的主播相关信息
     *
     * @param callback
     */
    public void getLivePartnerInfo(Object ob, DefaultCallback callback) {
        // A GET with an empty query list and no body list.
        String url = EncryptionUtil.getEncryptionString("anchorremindinfo?", new ArrayList<ParameterBean>(), null, false);
        LogUtil.d("V2.0", "anchorremindinfo url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取关注提醒提示信息
     *
     * @param callback
     */
    public void getRemindToastInfo(Object ob, DefaultCallback callback) {
        // Same shape as getLivePartnerInfo against followremindinfo?.
        String url = EncryptionUtil.getEncryptionString("followremindinfo?", new ArrayList<ParameterBean>(), null, false);
        LogUtil.d("V2.0.0", "followremindinfo url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取关注列表（全部）
     *
     * @param ob
     * @param offset
     * @param limit
     * @param callback
     */
    public void getAllFollowList(Object ob, int offset, int limit, DefaultListCallback callback) {
        // Posts to remind_list like getRemindFollowList, but returns through a list callback;
        // offset and limit go out as decimal strings.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("offset", String.valueOf(offset)));
        params.add(new ParameterBean("limit", String.valueOf(limit)));

        String url = EncryptionUtil.getEncryptionString("remind_list?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV180", "getAllFollowList url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("offset", String.valueOf(offset))
                .setBodyParameter("limit", String.valueOf(limit))
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取贡献列表
     *
     * @param tagSource
     * @param offset
     * @param limit
     * @param roomId
     * @param callback
     */
    public void getContributeList(Object tagSource, int offset, int limit, String roomId, DefaultListCallback callback) {

    }


    /**
     * 三方登录，若为已注册用户,则只需要直接给出登录唯一标识Key值即可，若为新用户,则需要调用Http创建接口，
     * Private/create首先往服务器创建用户信息，才可换取对应key值登陆
     *
     * @param tagSource   参数
     * @param thirdOpenId 参数
     * @param accessToken 参数
     * @param plat        参数
     * @param callback    登录结果回调
     */
    public void partLogin(Object tagSource, String plat, String thirdOpenId, String accessToken, AccessLoginCallBack callback) {
        // accessToken is the third-party access token and travels as token, the name the rest of
        // this class uses for the app's own login token. provider and openid identify the platform
        // account.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", accessToken));
        params.add(new ParameterBean("provider", plat));
        params.add(new ParameterBean("openid", thirdOpenId));
        String param = EncryptionUtil.getEncryptionString("checkUser?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + param)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", accessToken)
                .setBodyParameter("provider", plat)
                .setBodyParameter("openid", thirdOpenId)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 本地账号注册
     *
     * @param tagSource
     * @param plat
     * @param thirdOpenId
     * @param accessToken
     * @param nickName
     * @param image
     * @param callback
     */

    public void RegisterNickName(Object tagSource, String plat, String thirdOpenId, String accessToken, String nickName, String image, AccessRegisterCallback callback) {
        // Sends the same three identity fields as partLogin plus the chosen nickname and image,
        // all in both the list and the POST body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", accessToken));
        params.add(new ParameterBean("provider", plat));
        params.add(new ParameterBean("openid", thirdOpenId));
        params.add(new ParameterBean("nickname", nickName));
        params.add(new ParameterBean("image", image));

        String param = EncryptionUtil.getEncryptionString("createUserOnApp?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + param)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", accessToken)
                .setBodyParameter("provider", plat)
                .setBodyParameter("openid", thirdOpenId)
                .setBodyParameter("nickname", nickName)
                .setBodyParameter("image", image)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 第三方登录时获得游戏分类列表
     *
     * @param object
     * @param callback
     */
    public void getGameCategory(Object object, GameCategoryCallback callback) {
        // No User-Device header; a GET with an empty query list.
        String param = EncryptionUtil.getEncryptionString("get_game_category?", new ArrayList<ParameterBean>(), null, false);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + param)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取帮助url
     *
     * @return
     */
    public String getHelperUrl() {
        // A fixed address on the production video host; switchAPi does not affect it.
        LogUtil.d("tag", "getHelperUrl url:" + "http://videohub.example/api/v1/getCmsContent/3307");
        return "http://videohub.example/api/v1/getCmsContent/3307";
    }

    /**
     * 获取所有赛事接口
     *
     * @param tagSource   对象
     * @param categoryUrl 分类地址
     * @param time        时间地址
     * @param actionUrl   请求地址
     * @param limit       请求数量
     */
    public void getAllCompetitionInfo(Object tagSource, String categoryUrl, String time, String actionUrl, String limit, DefaultListCallback callback) {
        // The token comes from getToken rather than getUserInfoElemS. The date pair joins the
        // signing list only when time is non-null.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getToken();
        params.add(new ParameterBean("category_id", categoryUrl));
        if (time != null) {
            params.add(new ParameterBean("date", time));
        }
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("action", actionUrl));
        params.add(new ParameterBean("limit", limit));

        String url = EncryptionUtil.getEncryptionString("get_game_list/v2_add_hot_program?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV180", "getAllFollowList url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", token)
                .setBodyParameter("category_id", categoryUrl)
                .setBodyParameter("date", time)
                .setBodyParameter("action", actionUrl)
                .setBodyParameter("limit", limit)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }


    /**
     * 首页获得推荐赛事接口
     *
     * @param tagSource 对象
     */
    public void getRecoCompetitionInfo(Object tagSource, DefaultListCallback callback) {
        // The token is the only field, read through getToken and sent in the list and the body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getToken();
        params.add(new ParameterBean("token", token));

        String url = EncryptionUtil.getEncryptionString("get_hot_game_for_index/v2_add_hot_program?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV180", "getAllFollowList url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", token)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 刷新分类赛事列表
     *
     * @param tagSource   对象
     * @param categoryUrl 分类地址
     * @param time        时间地址
     * @param token       参数
     */
    public void refreshCompetitionInfo(Object tagSource, String categoryUrl, String time, String token, DefaultListCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("category_id", categoryUrl));
        // The name date[] with brackets follows the form convention that parsers such as PHP's
        // read as an array; one value is sent here.
        params.add(new ParameterBean("date[]", time));
        params.add(new ParameterBean("token", token));

        String url = EncryptionUtil.getEncryptionString("get_game_info_by_date/v2_add_hot_program?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("category_id", categoryUrl)
                .setBodyParameter("date[]", time)
                .setBodyParameter("token", token)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /*刷新热门推荐*/
    public void refreshHotCompetitionInfo(Object tagSource, String date, String token, DefaultListCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        // Same date[] convention as refreshCompetitionInfo, without a category.
        params.add(new ParameterBean("date[]", date));
        params.add(new ParameterBean("token", token));

        String url = EncryptionUtil.getEncryptionString("get_hot_game_info_by_date/v2_add_hot_program?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("date[]", date)
                .setBodyParameter("token", token)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取热门赛事列表
     *
     * @param tagSource 对象
     * @param time      时间地址
     * @param actionUrl 请求地址
     * @param limit     请求数量
     */
    public void getHotGame(Object tagSource, String time, String actionUrl, String limit, DefaultListCallback callback) {
        // type is fixed at hot; date joins the signing list only when time is non-null, and the
        // token comes from getToken.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getToken();
        if (time != null) {
            params.add(new ParameterBean("date", time));
        }
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("type", "hot"));
        params.add(new ParameterBean("action", actionUrl));
        params.add(new ParameterBean("limit", limit));
        String url = EncryptionUtil.getEncryptionString("get_hot_game_list?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV180", "getAllFollowList url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", token)
                .setBodyParameter("date", time)
                .setBodyParameter("type", "hot")
                .setBodyParameter("action", actionUrl)
                .setBodyParameter("limit", limit)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /*订阅获取时间*/
    public void getSubscribeDate(Object tagSource, DefaultListCallback callback) {
        // No User-Device header here; the token is read once for the list and again for the body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("get_remind_calendar_list/v2_add_hot_program?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取用户头像地址
     *
     * @param uid 用户uid
     * @return 对应的用户头像地址
     */
    public String getUSerAvatarUrl(String uid) {
        // The uid is appended unencoded after BASE_AVATAR_URL's trailing question mark: uid 42
        // gives that address followed by uid=42.
        return BASE_AVATAR_URL + "uid=" + uid;
    }

    /**
     * 获取E赶券列表
     *
     * @param ob
     * @param token
     * @param callback
     */
    public void getEGanPayList(Object ob, String token, DefaultCallback callback) {
        // The token comes in as an argument and is sent in both the list and the body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("exchangeRmb?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", token)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 提交支付订单
     */
    public void submitOrder(Object object, String pt, String amount, String token, DefaultCallback callback) {
        // Posted to payUrl, so switchAPi decides the payment host. Dlog logs the signed suffix.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("pt", pt));
        params.add(new ParameterBean("amount", amount));
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("get_pay_str?", new ArrayList<ParameterBean>(), params, false);
        Dlog.i(url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", payUrl + "/" + url)
                .setBodyParameter("pt", pt)
                .setBodyParameter("amount", amount)
                .setBodyParameter("token", token)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 查询订单是否成功
     */
    public void getOrderStatus(Object object, String pt, String token, DefaultCallback callback) {
        // onStart fires before the request, which is posted to payUrl.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("order", token));
        params.add(new ParameterBean("token", pt));
        String url = EncryptionUtil.getEncryptionString("get_order_status?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", payUrl + "/" + url)
                .setBodyParameter("token", pt)
                .setBodyParameter("order", token)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 消费流水接口
     */
    public void getConsumeRecord(Object object, String year, String month, String paytype, DefaultCallback callback) {
        // onStart fires first. Year, month and pay type are passed through as strings, with no
        // range check here.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("transaction_year", year));
        params.add(new ParameterBean("transaction_month", month));
        params.add(new ParameterBean("transaction_paytype", paytype));
        String url = EncryptionUtil.getEncryptionString("get_gift_consume?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("transaction_year", year)
                .setBodyParameter("transaction_month", month)
                .setBodyParameter("transaction_paytype", paytype)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 鱼卡次数
     */
    public void getEganCount(Object object, String token, DefaultCallback callback) {
        // Posted to payUrl with the caller's token.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("get_egan?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", payUrl + "/" + url)
                .setBodyParameter("token", token)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 得到通过任务获取的Egg个数
     */
    public void getEgg(Object object, String task, FutureCallback callback) {
        // The token is read through getToken for the body; only task is in the signing list.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("task", task));
        String url = EncryptionUtil.getEncryptionString("finished_task_send_gooegg?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("task", task)
                .setBodyParameter("token", UserInfoManger.getInstance().getToken())
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*分享获得E赶券*/
    public void shareAward(Object object, String token, DefaultCallback callback) {
        // The caller's token is sent in both the list and the body.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("share_award?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", token)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取礼品小图标
     */
    public void giftImage(Object object, FutureCallback callback) {
        // A GET with an empty list and no header.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String url = EncryptionUtil.getEncryptionString("getgifteffect?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * Posted to tencentUrl, the only call that uses that root; omgid is the only field.
     */
    public void kbReport(Object ob, String omgid, InfoCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("omgid", omgid));
        String url = EncryptionUtil.getEncryptionString("kbReport?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", tencentUrl + "/" + url)
                .setBodyParameter("omgid", omgid)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /*已经订阅过的赛事*/
    public void subscribeCompetitionList(Object object, String token, DefaultListCallback callback) {
        // The caller supplies the token; the answer lists the matches already subscribed.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("get_remind_list/v2_add_hot_program?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", token)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*订阅赛事*/
    public void subscribeCompetition(Object object, String token, String mid, String deviceToken, InfoCallback callback) {
        // device_type is fixed at android, and deviceToken goes out as device_token next to the
        // match id.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("mid", mid));
        params.add(new ParameterBean("device_token", deviceToken));
        params.add(new ParameterBean("device_type", "android"));
        String url = EncryptionUtil.getEncryptionString("remind_match?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", token)
                .setBodyParameter("mid", mid)
                .setBodyParameter("device_token", deviceToken)
                .setBodyParameter("device_type", "android")
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*取消赛事*/
    public void subscribeCancle(Object object, String token, String mid, InfoCallback callback) {
        // The token and the match id in both the list and the body.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("mid", mid));
        String url = EncryptionUtil.getEncryptionString("cancle_remind_match?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", token)
                .setBodyParameter("mid", mid)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*在用户首次登录时候进行注册操作*/
    public void addTag(Object object, String token, String device_token, InfoCallback callback) {
        // Same fields as removeTag; only the path differs.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("device_token", device_token));
        params.add(new ParameterBean("device_type", "android"));
        String url = EncryptionUtil.getEncryptionString("list_add_tag?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", token)
                .setBodyParameter("device_token", device_token)
                .setBodyParameter("device_type", "android")
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*在用户注销时候进行记录操作*/
    public void removeTag(Object object, String token, String device_token, InfoCallback callback) {
        // Mirror of addTag against list_remove_tag?.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("device_token", device_token));
        params.add(new ParameterBean("device_type", "android"));
        String url = EncryptionUtil.getEncryptionString("list_remove_tag?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", token)
                .setBodyParameter("device_token", device_token)
                .setBodyParameter("device_type", "android")
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * Turns any object into an Ion group name. An object without its own toString gives its class
     * name plus an identity hash, so two live screens usually get different groups. A null tag
     * gives the text null, shared by every call made with null, and a String is used as is, so two
     * callers passing the same text share one group.
     */
    public static String getTag(Object object) {
        return String.valueOf(object);
    }

    public static void cancelAll(Object object) {
        // Cancels every pending request issued with a tag whose String.valueOf equals this one's.
        Ion.getDefault(SoraApplication.getInstance()).cancelAll(getTag(object));
    }


    /*奥运专题 相关*/
    public void getAoYunData(Object tagSource, final AoYunCallBack callBack) {
        // GET under apiUrl with an empty list; the path carries its own tencent/ prefix.
        ArrayList<ParameterBean> params = new ArrayList<>();
        String url = EncryptionUtil.getEncryptionString("tencent/olympic_chn?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV186", "getAoYunData url:" + apiUrl + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", apiUrl + "/" + url)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callBack);
    }

    /*首页滚动通知*/
    public void getH5Info(Object ob, final DefaultCallback callBack) {
        // GET with an empty list, no token and no header.
        ArrayList<ParameterBean> params = new ArrayList<>();
        String url = EncryptionUtil.getEncryptionString("get_home_h5_enter?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);
    }

    /**
     * app引导信息
     */
    public void getAppLightInfo(Object ob, final DefaultCallback callBack) {
        // Same shape as getH5Info against appLight?.
        ArrayList<ParameterBean> params = new ArrayList<>();
        String url = EncryptionUtil.getEncryptionString("appLight?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);
    }

    /**
     * 获取绑定手机号时国家列表接口
     *
     * @param object
     * @param callBack
     */
    public void getBindCountryList(Object object, DefaultListCallback callBack) {
        // GET with the token in the query.
        List<ParameterBean> params = new ArrayList<>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        String url = EncryptionUtil.getEncryptionString("getLocationCode?", params, null, false);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .group(getTag(object))
                .asString()
                .setCallback(callBack);
    }


    /**
     * type is posted in the form body; the number and both codes appear in the list and the body.
     */
    public void sendSmstoPhone(Object object, String type, String phone, String code, String phoneCaptcha, SendSMSCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("bindphonenum", phone));
        params.add(new ParameterBean("code", code));
        params.add(new ParameterBean("phonenum_captcha", phoneCaptcha));

        String url = EncryptionUtil.getEncryptionString("sendSMStoPhone?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("type", type)
                .setBodyParameter("bindphonenum", phone)
                .setBodyParameter("code", code)
                .setBodyParameter("phonenum_captcha", phoneCaptcha)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * Sends only the token and the received code as captcha; bindOutPhone is the same against
     * new_bindoutphone?.
     */
    public void bindChinaPhone(Object object, String code, BindPhoneCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("captcha", code));
        String url = EncryptionUtil.getEncryptionString("new_bindphone?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("captcha", code)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * Same as bindChinaPhone, except for the path.
     */
    public void bindOutPhone(Object object, String code, BindPhoneCallback callback) {
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("captcha", code));
        String url = EncryptionUtil.getEncryptionString("new_bindoutphone?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("captcha", code)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * The received code goes as captcha, with the token, to unbindphone?.
     */
    public void unBindPhone(Object object, String code, InfoCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("captcha", code));
        String url = EncryptionUtil.getEncryptionString("unbindphone?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("captcha", code)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * The token is the only field.
     */
    public void getChangeNameCount(Object object, InfoCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("getChangeNameCount?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * The new name goes as username with the token.
     */
    public void modifyUserName(Object object, String userName, InfoCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("username", userName));
        String url = EncryptionUtil.getEncryptionString("modify_username?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("username", userName)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * Token-only POST to getOnlineFllow?.
     */
    public void getOnlineFllow(Object object, DefaultCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("getOnlineFllow?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * Token-only POST to my_room?.
     */
    public void getMyRoomInfo(Object object, DefaultCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("my_room?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*获取房间贡献榜列表*/
    public void getContribute(Object object, String room, DefaultCallback callback) {
        // Posted under apiUrl to user_admin/get_contribute_list?, with room as room_id.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("room_id", room));
        String url = EncryptionUtil.getEncryptionString("user_admin/get_contribute_list?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", apiUrl + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("room_id", room)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*获得直播分区列表*/
    public void getRecorderType(Object object, final DefaultListCallback callback) {
        // GET with an empty list and no token.
        List<ParameterBean> params = new ArrayList<>();
        String url = EncryptionUtil.getEncryptionString("columnForShouBo?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + "/" + url)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*修改房间标题*/
    public void modifyRoomTitle(Object object, String name, InfoCallback callback) {
        // Posted to mobilePlayUrl, so switchAPi decides the host; name goes out as roomname.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("roomname", name));
        String url = EncryptionUtil.getEncryptionString("setRoomName?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", mobilePlayUrl + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("roomname", name)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*修改房间公告及分类*/
    public void modifyShowDetailAndType(Object object, String showDetail, String type, String tagId, InfoCallback callback) {
        // Sends show_detail, type and tag_id with the token, in both the list and the body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("show_detail", showDetail));
        params.add(new ParameterBean("type", type));
        params.add(new ParameterBean("tag_id", tagId));
        String url = EncryptionUtil.getEncryptionString("updateAnchorSet?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("show_detail", showDetail)
                .setBodyParameter("type", type)
                .setBodyParameter("tag_id", tagId)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*开通直播间*/
    public void applyRoom(Object object, String recorder_url, String tag_id, InfoCallback callback) {
        // recorder_url is sent as room_name. child_id is fixed at 0 and spaceurl at an empty
        // string.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("room_name", recorder_url));
        params.add(new ParameterBean("tag_id", tag_id));
        params.add(new ParameterBean("child_id", "0"));
        params.add(new ParameterBean("spaceurl", ""));
        String url = EncryptionUtil.getEncryptionString("roomSubmitForShouBo?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("room_name", recorder_url)
                .setBodyParameter("tag_id", tag_id)
                .setBodyParameter("child_id", "0")
                .setBodyParameter("spaceurl", "")
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 判断用户是否有开通房间功能
     */
    public void activityRoom(Object object, InfoCallback callback) {
        // Token-only POST to first_show?.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("first_show?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 上传身份信息
     *
     * @param tagSource        对象
     * @param file             图片文件
     * @param name             用户真实姓名
     * @param card             用户真实身份证信息
     * @param progressCallback 返回的过程异步类
     * @param callback         上传结果回调
     */
    public void uploadIdcardInfo(Object tagSource, File file, String name, String card, final ProgressCallback progressCallback, final DefaultStringCallback callback) {
        // A multipart upload like uploadPhoto. name and ident go as text parts and the image as
        // part ident_img, declared image/png, while uploadProgress reports bytes sent.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("name", name));
        params.add(new ParameterBean("ident", card));

        String url = EncryptionUtil.getEncryptionString("ident_authentication?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("tag", "uploadIdcardInfo url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .uploadProgress(progressCallback)
                .setMultipartParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setMultipartParameter("name", name)
                .setMultipartParameter("ident", card)
                .setMultipartFile("ident_img", "image/png", file)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取开启直播地址
     */
    public static void getAllRtmpAddress(Object object, String aid, final DefaultStringCallback callback) {
        // Both lists are null, so all four fields travel only in the form body. The aid argument
        // is sent as mobile, and a fixed literal fills the aid field.
        String url = EncryptionUtil.getEncryptionString("get_rtmplist?", null, null, false);
        LogUtil.d("tag", "getAllRtmpAddress url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("client_sys", "android")
                .setBodyParameter("aid", "YOUR_LIVE_TOOL_AID")
                .setBodyParameter("mobile", aid)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 开启直播
     */
    public static void startLive(Object object, String rtmp_id, String fms_val, final DefaultStringCallback callback) {
        // The fixed client_sys and aid values and the chosen rtmp_id and fms_val go in both the
        // list and the body.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("client_sys", "android"));
        params.add(new ParameterBean("aid", "YOUR_LIVE_TOOL_AID"));
        params.add(new ParameterBean("rtmp_id", rtmp_id));
        params.add(new ParameterBean("fms_val", fms_val));
        String url = EncryptionUtil.getEncryptionString("startLive?", null, params, false);
        LogUtil.d("tag", "startLive url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("client_sys", "android")
                .setBodyParameter("aid", "YOUR_LIVE_TOOL_AID")
                .setBodyParameter("rtmp_id", rtmp_id)
                .setBodyParameter("fms_val", fms_val)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 关闭直播
     */
    public static void closeLive(Object object, final DefaultStringCallback callback) {
        // code is always 1.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("code", "1"));
        String url = EncryptionUtil.getEncryptionString("closeLive?", null, params, false);
        LogUtil.d("tag", "closeLive url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("code", "1")
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 判断用户是否设置了不再提示
     */
    public static void hasRecordNotice(Object object, final DefaultStringCallback callback) {
        // Token-only POST to get_remind_status?.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("get_remind_status?", null, params, false);
        LogUtil.d("tag", "hasRecordNotice url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 提醒关注者设置
     */
    public static void sendRecordNotice(Object object, final DefaultStringCallback callback) {
        // Token-only POST to room_push?.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("room_push?", null, params, false);
        LogUtil.d("tag", "hasRecordNotice url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /*回到通知页面刷新调用*/
    public static void refreshRecordRoomNotice(Object object, String rtmp_id, String fms_val, final DefaultStringCallback callback) {
        // Only the token is in the signing list; the body also carries client_sys, aid, rtmp_id
        // and fms_val, and the request goes to mobilePlayUrl.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        String url = EncryptionUtil.getEncryptionString("refreshRoom?", null, params, false);
        LogUtil.d("tag", "hasRecordNotice url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", mobilePlayUrl + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("client_sys", "android")
                .setBodyParameter("aid", "YOUR_LIVE_TOOL_AID")
                .setBodyParameter("rtmp_id", rtmp_id)
                .setBodyParameter("fms_val", fms_val)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }


    //腾讯获取数据地址
    public void getTencentData(Object tagSource, DefaultStringCallback callback) {
        // GET under apiUrl with an empty list.
        ArrayList<ParameterBean> params = new ArrayList<ParameterBean>();
        String url = EncryptionUtil.getEncryptionString("app_cms/getNews?", new ArrayList<ParameterBean>(), params, false);
        LogUtil.d("SLV186", "getTencentData url:" + apiUrl + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("GET", apiUrl + "/" + url)
                .group(getTag(tagSource))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得房间管理员列表
     *
     * @param ob
     * @param page
     * @param callback
     */
    public void getAdminList(Object ob, int page, DefaultPageListCallBack callback) {
        // type is fixed at admin_list, and page goes as a decimal string.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("type", "admin_list"));
        params.add(new ParameterBean("page", String.valueOf(page)));
        String url = EncryptionUtil.getEncryptionString("user_admin/get_admin_list?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", apiUrl + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("type", "admin_list")
                .setBodyParameter("page", String.valueOf(page))
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 删除房间管理员
     *
     * @param ob
     * @param nickName
     * @param callback
     */
    public void delAdmin(Object ob, String nickName, InfoCallback callback) {
        // The admin to remove is named by nickname, not by id.
        List<ParameterBean> params = new ArrayList<ParameterBean>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("nickname", nickName));
        String url = EncryptionUtil.getEncryptionString("user_admin/del_admin?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", apiUrl + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("nickname", nickName)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得房间黑名单列表
     *
     * @param ob
     * @param id
     * @param callback
     */
    public void getBlacklist(Object ob, int id, DefaultPageListCallBack callback) {
        // The int id becomes room_id as a decimal string.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("room_id", String.valueOf(id)));
        String url = EncryptionUtil.getEncryptionString("user_admin/blacklist?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", apiUrl + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("room_id", String.valueOf(id))
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 删除房间黑名单
     *
     * @param ob
     * @param roomId
     * @param uid
     * @param callback
     */
    public void delBlackName(Object ob, String roomId, String uid, InfoCallback callback) {
        // uid is sent under the name id, together with room_id.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("room_id", roomId));
        params.add(new ParameterBean("id", uid));
        String url = EncryptionUtil.getEncryptionString("user_admin/blacklist_del?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", apiUrl + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("room_id", roomId)
                .setBodyParameter("id", uid)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得视频页面分区列表的ShortName
     *
     * @param object
     * @param callback
     */
    public void getVideoFragmetData(Object object, final VideoCallback callback) {
        // onStart fires first. The path begins with api/ because HOST_LIVE_URL has no /api of its
        // own, and the app version from getVersionFloat goes in the body list.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("version", DeviceUtils.getVersionFloat(SoraApplication.getInstance())));
        String url = EncryptionUtil.getEncryptionString("api/video_app/index?", null, params, false);
        Log.i("demand_info", "##########################" + HOST_LIVE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得直播和视频合并的Tab列表
     *
     * @param object
     * @param callback
     */
    public void getVideoRankTitle(Object object, final RankTitleCallback callback) {


        // onStart fires first; the version pair is in the query list of a GET under HOST_LIVE_URL.
        callback.onStart();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("version", DeviceUtils.getVersionFloat(SoraApplication.getInstance())));
        String url = EncryptionUtil.getEncryptionString("api/video_app/get_type_menu?", params, null, false);
        LogUtil.d("getVideoRank", HOST_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load(HOST_LIVE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 需要登陆 ，获得视频详情
     *
     * @param object
     * @param vid
     * @param callback
     */
    public void getVideoDetail(Object object, String vid, EMDDefaultCallBack callback) {
        // vid goes out as video_id, together with the token.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_id", vid));
        String url = EncryptionUtil.getEncryptionString("api/video_app/detail?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_id", vid)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得视频地址
     *
     * @param object
     * @param videoId
     * @param callback
     */
    public void getVideoStream(Object object, String videoId, final EMDDefaultCallback2 callback) {
        // A fixed media host that switchAPi does not change; videoId is appended to the path
        // unencoded.
        Ion.with(SoraApplication.getInstance())
                .load("GET", "http://interface.mediacdn.example/api/v1/video/stream/" + videoId)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 返回在线或者回看获得的路径
     *
     * @param url
     * @return
     */
    public String getVideoUrl(String url) {
        // Prefixes the fixed play host; for example, abc/1.m3u8 becomes that host followed by
        // abc/1.m3u8.
        return "http://play.videocdn.example/" + url;
    }

    /**
     * 获得回看列表
     *
     * @param ob
     * @param categoryId
     * @param callback
     */
    public void getVideoRankData(Object ob, String categoryId, final RankVideoCallback callback) {
        // onStart fires first. category_id travels only as a form field; the body list is empty.
        callback.onStart();
        String url = EncryptionUtil.getEncryptionString("api/video_app/category_ranking_list?", null, new ArrayList<ParameterBean>(), false);
        LogUtil.d("getVideoRank", HOST_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("category_id", categoryId)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获取更多视频列表
     *
     * @param ob
     * @param classId
     * @param page
     * @param callback
     */
    public void getMoreVideoList(Object ob, String classId, int page, final RankVideoDetailCallback callback) {
        // search_type is fixed at 1 and pagesize at 20, and page is sent as a decimal string, all
        // only in the form body.
        String url = EncryptionUtil.getEncryptionString("api/video_app/category_video_list?", null, new ArrayList<ParameterBean>(), false);
        LogUtil.d("getMoreVideoList", HOST_URL + "/" + url);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("category_id", classId)
                .setBodyParameter("search_type", "1")
                .setBodyParameter("page", String.valueOf(page))
                .setBodyParameter("pagesize", "20")
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得视频底部的相似视频列表
     *
     * @param object
     * @param vid
     * @param callback
     */
    public void getVideoSimilarData(Object object, String vid, final VideoSimilCallback callback) {
        // token and video_id in both the list and the body.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_id", vid));
        String url = EncryptionUtil.getEncryptionString("api/video_app/get_similar_video_list?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_id", vid)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得直播相似列表
     *
     * @param object
     * @param rid
     * @param callback
     */
    public void getLiveSimilarData(Object object, String rid, final LiveSimilCallback callback) {
        // The room id goes out as roomid.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("roomid", rid));
        String url = EncryptionUtil.getEncryptionString("api/video_app/get_live_similar_list?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("roomid", rid)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得评论列表
     *
     * @param object
     * @param vid
     * @param callback
     */
    public void getComment(Object object, String vid, int page, final EMDDefaultCallBack callback) {
        // pagesize is fixed at 10, so page n covers comments 10 times (n minus 1) plus one through
        // 10 times n if pages start at 1.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_id", vid));
        params.add(new ParameterBean("page", String.valueOf(page)));
        params.add(new ParameterBean("pagesize", "10"));
        String url = EncryptionUtil.getEncryptionString("api/video_app/get_video_comment?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_id", vid)
                .setBodyParameter("page", String.valueOf(page))
                .setBodyParameter("pagesize", "10")
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得评论中的热门评论
     *
     * @param object
     * @param vid
     * @param callback
     */
    public void getHotComment(Object object, String vid, final EMDDefaultCallBack callback) {
        // Same fields as getVideoDetail against the hot-comment path.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_id", vid));
        String url = EncryptionUtil.getEncryptionString("api/video_app/get_video_hot_comment?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_id", vid)
                .group(getTag(object))
                .asString()
                .setCallback(callback);
    }

    /**
     * Posts token and video_id to collection_video?.
     */
    public void getToCollectData(Object ob, String videoId, final NotDisposeCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_id", videoId));
        String url = EncryptionUtil.getEncryptionString("api/video_app/collection_video?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_id", videoId)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * comment is the comment id, sent as comment_id.
     */
    public void demandCommentSupport(Object ob, String comment, final InfoCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("comment_id", comment));
        String url = EncryptionUtil.getEncryptionString("api/video_app/comment_like?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("comment_id", comment)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * Mirror of demandCommentSupport against comment_like_cancle?.
     */
    public void demandCommentSupportCancle(Object ob, String id, final InfoCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("comment_id", id));
        String url = EncryptionUtil.getEncryptionString("api/video_app/comment_like_cancle?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("comment_id", id)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * comment1 goes as parent_id and comment2 as comment_text.
     */
    public void sendComment(Object ob, String vid, String comment1, String comment2, final InfoCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_id", vid));
        params.add(new ParameterBean("parent_id", comment1));
        params.add(new ParameterBean("comment_text", comment2));
        String url = EncryptionUtil.getEncryptionString("api/video_app/comment_add?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_id", vid)
                .setBodyParameter("parent_id", comment1)
                .setBodyParameter("comment_text", comment2)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * page is already a string and is passed through unchanged.
     */
    public void getMyCollectData(Object ob, String page, final VideoCollectCallback callBack) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("page", page));
        String url = EncryptionUtil.getEncryptionString("api/video_app_user/my_collection?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("page", page)
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);
    }

    /**
     * ids goes as a single video_ids field; any joining of several ids happens before this call.
     */
    public void getHistoryVideoData(Object ob, String ids, final DefaultListCallback callback) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_ids", ids));
        String url = EncryptionUtil.getEncryptionString("api/video_app_user/my_history?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_ids", ids)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 获得点播时候的弹幕
     *
     * @param vId
     * @param callback
     */
    public void getDemandDanmaku(Object ob, String vId, final EMDDefaultCallback2 callback) {
        // No signing and no header: commentUrl, the fixed segment comment/stream/ and vId are
        // concatenated.
        Ion.with(SoraApplication.getInstance())
                .load("GET", commentUrl + "/comment/stream/" + vId)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * ids goes as one video_ids field, so several collections can be removed in one call.
     */
    public void cancelAllCollectData(Object ob, String ids, final NotDisposeCallback callBack) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("video_ids", ids));
        String url = EncryptionUtil.getEncryptionString("api/video_app_user/cancel_collection?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("video_ids", ids)
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);
    }


    /**
     * uid goes out as user_id; delNewFollowData is the same against cancel_follow?.
     */
    public void addNewFollowData(Object ob, String uid, final NotDisposeCallback callBack) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("user_id", uid));
        String url = EncryptionUtil.getEncryptionString("api/video_app/add_follow?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("user_id", uid)
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);
    }

    /**
     * Mirror of addNewFollowData.
     */
    public void delNewFollowData(Object ob, String uid, final NotDisposeCallback callBack) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("user_id", uid));

        String url = EncryptionUtil.getEncryptionString("api/video_app/cancel_follow?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("user_id", uid)
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);
    }

    /**
     * page + "" turns the int into decimal text, the same as String.valueOf.
     */
    public void getNewMyFollowData(Object ob, int page, final NewFollowCallback callBack) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("page", page + ""));

        String url = EncryptionUtil.getEncryptionString("api/video_app_user/my_follow?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("page", page + "")
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);

    }

    /**
     * uid goes out as uid with the token.
     */
    public void getNewFollowMoreData(Object ob, String uid, final DefaultListCallback callBack) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("token", UserInfoManger.getInstance().getUserInfoElemS("token")));
        params.add(new ParameterBean("uid", uid));
        String url = EncryptionUtil.getEncryptionString("api/video_app_user/dianbo_video?", new ArrayList<ParameterBean>(), params, false);
        Ion.with(SoraApplication.getInstance())
                .load("POST", HOST_LIVE_URL + "/" + url)
                .setBodyParameter("token", UserInfoManger.getInstance().getUserInfoElemS("token"))
                .setBodyParameter("uid", uid)
                .group(getTag(ob))
                .asString()
                .setCallback(callBack);
    }


    /**
     * 二维码登录，查询设备对应的登录状态
     *
     * @param ob
     * @param device_id
     * @param callback
     */
    public void qrcodeLogin(Object ob, String device_id, String type, final DefaultCallback callback) {
        // device_id and type are in the query list, and the body list is empty; the request is a
        // GET.
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("device_id", device_id));
        params.add(new ParameterBean("type", type));
        String url = EncryptionUtil.getEncryptionString("_login/get_user_login_status?", params, new ArrayList<ParameterBean>(), false);
        Ion.with(SoraApplication.getInstance())
                .load("GET", BASE_URL + url)
                .group(getTag(ob))
                .asString()
                .setCallback(callback);
    }

    /**
     * 添加关注
     *
     * @param targetId
     * @param callback
     */
    public static void addFollowing(Object tag, String targetId, DefaultStringCallback callback) {
        // targetId goes into the path after follow/add/. device_token is a fixed literal, and
        // device_type is android.
        List<ParameterBean> params = new ArrayList<>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("device_token", "213123"));
        params.add(new ParameterBean("device_type", "android"));
        String url = EncryptionUtil.getEncryptionString("follow/add/" + targetId + "?", params, null, false);

        LogUtil.d("tag", "addFollowing url:" + BASE_URL + "/" + url);
        Ion.with(SoraApplication.getInstance()).load(BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .group(getTag(tag))
                .asString()
                .setCallback(callback);
    }

    /**
     * 删除关注,根据一个或多个roomID删除所关注的房间,允许在参数中传递1个或多个(以逗号分隔)房间ID
     *
     * @param roomID
     * @param callback
     */
    public static void delFollowing(Object tag, String roomID, DefaultStringCallback callback) {
        // roomID may hold several ids separated by commas, such as 12,34, and goes as one ids form
        // field. The token and device_type ride in the query list even though the request is a
        // POST.
        List<ParameterBean> params = new ArrayList<>();
        String token = UserInfoManger.getInstance().getUserInfoElemS("token");
        params.add(new ParameterBean("token", token));
        params.add(new ParameterBean("device_type", "android"));
        String url = EncryptionUtil.getEncryptionString("follow/del?", params, null, false);

        Ion.with(SoraApplication.getInstance()).load("POST", BASE_URL + "/" + url)
                .addHeader("User-Device", getDVCode(SoraApplication.getInstance()))
                .setBodyParameter("ids", roomID)
                .group(getTag(tag))
                .asString()
                .setCallback(callback);
    }


    /**
     * Computed once and cached in deviceCode. Every request that sets the User-Device header, and
     * sendGift's dy field, gets the same value.
     */
    public static String getDVCode(Context context) {
        // An empty or null cache both trigger a build, so an empty result would be rebuilt on
        // every call.
        if (TextUtils.isEmpty(deviceCode)) {
            // The raw code is the device UUID, the text |v, then the app version: UUID abc with
            // version 3.1 gives abc|v3.1.
            String originCode = DeviceUtils.getUUID(SoraApplication.getInstance()) + "|v" + DeviceUtils.getVersion(SoraApplication.getInstance());

            // NO_WRAP leaves out the line breaks Base64 would otherwise insert, so the value fits
            // on one header line. For example, the eight bytes of abc|v3.1 encode to twelve
            // characters ending in one equals sign.
            deviceCode = new String(Base64.encode(originCode.getBytes(), Base64.NO_WRAP));
        }
        return deviceCode;
    }

}

/*
 * Holds shared constant strings and numbers: broadcast intent actions, flag names, login-page
 * event names, app ids with their keys and secrets, a count, and the face directory path built
 * from FileUtil.
 */
package tv.douyu.misc.util;

import java.io.File;

public class Constants {
    /**
     * Intent action strings; a sender and a receiver must use the same value for a broadcast to be
     * matched.
     */
    public static final String ACTION_INTENT_UPDATE_CHAT_WELCOME_DANMU = "air.tv.douyu.android.action.update.chat.welcome.danmu";
    public static final String ACTION_INTENT_UPDATE_ROOM_INFO = "air.tv.douyu.android.action.update.room.info";
    public static final String ACTION_INTENT_UPDATE_USER_INFO = "air.tv.douyu.android.action.update.user.info";
    public static final String ACTION_INTENT_UPDATE_CHAT_DANMU = "air.tv.douyu.android.action.update.chat.danmu";
    public static final String ACTION_INTENT_UPDATE_CHAT_YUWAN_DANMU = "air.tv.douyu.android.action.update.chat.yuwan.danmu";
    public static final String ACTION_INTENT_UPDATE_CHAT_COMMON_MESSAGE_DANMU = "air.tv.douyu.android.action.update.chat.common.message.danmu";
    public static final String ACTION_INTENT_CLEAR_CHAT_DANMU = "air.tv.douyu.android.action.clear.chat.danmu";
    public static final String ACTION_INTENT_UPDATE_RANK_LIST = "air.tv.douyu.android.action.update.rank.list";
    public static final String ACTION_INTENT_UPDATE_CHAT_DESERVE_DANMU = "air.tv.douyu.android.action.update.chat.deserve.danmu";
    public static final String ACTION_INTENT_UPDATE_CHAT_YUWAN_RECEIVE_MSG = "air.tv.douyu.android.action.update.chat.yuwan.receive.msg";
    public static final String ACTION_INTENT_LOGOUT = "air.tv.douyu.android.action.logout";
    public static final String ACTION_INTENT_LIVING_RELOAD = "air.tv.douyu.android.action.living.reload";
    public static final String SHOW_PUBLIC_SIGNAL = "vivo_public_signal_show";
    /**
     * This app key goes with SINA_APP_SECRET, which is declared below it.
     */
    public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";

    /**
     * Count constant of 20; as a compile-time constant its value is inlined into callers, so
     * changing it needs them recompiled.
     */
    public final static int GET_DATA_COUNT = 20;
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";

    /**
     * Identifier strings are grouped per platform; each id goes with the key or secret declared
     * next to it.
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static final String JOIN_QQ_GROUP_KEY = "YOUR_JOIN_QQ_GROUP_KEY";


    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";


    /**
     * Flag names for phone binding and for showing optional entries and features.
     */
    public static final String BIND_PHONE_SUCCESS = "bind_phone_success";
    public static final String BIND_PHONE_SELECTED = "bind_phone_selected";
    public static final String SHOW_OLD_LOGIN_ENTER = "show_old_login_enter";
    public static final String SHOW_AOYUN_MEDAL = "show_aoyun_medal";
    public static final String SHOW_TENCENT_NEWS = "show_tx_news";


    /**
     * Names of login-page events, one for each page view, button click, successful authorization
     * or registration.
     */
    public static final String LOGIN_PAGE_SHOW = "login_page_show";
    public static final String LOGIN_PAGE_OLD_CLICK = "login_page_old_click";
    public static final String LOGIN_PAGE_OLD_AUTH_SUCCESS = "login_page_old_auth_success";
    public static final String LOGIN_PAGE_OLD_PASSWORD_FORGET = "login_page_old_password_forget";
    public static final String LOGIN_PAGE_QQ_CLICK = "login_page_qq_click";
    public static final String LOGIN_PAGE_QQ_AUTH_SUCCESS = "login_page_qq_auth_success";
    public static final String LOGIN_PAGE_WEIXIN_CLICK = "login_page_weixin_click";
    public static final String LOGIN_PAGE_WEIXIN_AUTH_SUCCESS = "login_page_weixin_auth_success";
    public static final String LOGIN_AUTH_REGISTER_SUCCESS = "login_auth_register_success";


    /**
     * Returns the FileUtil.createDir path with a "face" subfolder and a trailing separator, so
     * callers can append a file name directly; each call goes through createDir again.
     */
    public static String getFacePath() {
        return FileUtil.createDir() + File.separator + "face" + File.separator;
    }
}

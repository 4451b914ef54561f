/*
 * Wraps the MobclickAgent analytics API in static calls: the event methods always use the
 * application context from SoraApplication.getInstance(), and the session and page methods use the
 * Context the caller passes in. init turns off debug mode and automatic activity duration
 * tracking, then sets the report channel, so page time comes from the page methods here. Page
 * reporting works in pairs: a start call (onResumeAndPage or onPageStart) opens a page name that
 * an end call (onPauseAndPage or onPageEnd) closes with the same name. The constants are Chinese
 * label strings that can be used as event ids or page names.
 */
package tv.douyu.misc.util;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import tv.douyu.base.SoraApplication;

/**
 * @description: UMeng数据统计工具类
 */
public class UMengUtils {

    /**
     * ************************************* Event事件统计 ************************************************
     */

    /****************************************** 1、APP启动******************************************************/
    public static final String LOADING = "loading"; //Loading

    //////////////////////////////////// 3、登录 ////////////////////////////////////////////////////
    public static final String LOGIN = "登陆";

    //////////////////////////////////// 4、注册 //////////////////////////////////////////////////////////////
    public static final String REGISTER = "注册";

    ///////////////////////////////////// 6、首页 /////////////////////////////////////////////////////////////
    public static final String INDEX_HOME = "首页主页面"; // 首页主页面
    /**
     * The INDEX_* labels each name a separate home page section, so each section gets its own
     * count instead of one shared home page count.
     */
    public static final String INDEX_LIVE = "首页直播"; // 首页直播
    public static final String INDEX_ENTERTAINMENT = "首页娱乐"; // 首页娱乐
    public static final String INDEX_GAME = "首页游戏"; // 首页游戏
    public static final String INDEX_GAME_ONE_LV = "首页一级页面"; // 首页游戏一级页面
    public static final String INDEX_OUTDOOR = "首页户外"; // 首页户外

    ////////////////////////////////// 7、个人中心 ///////////////////////////////////////////////////////////
    public static final String PERSONAL = "个人中心";
    public static final String PERSONAL_LETTER = "站内私信";
    public static final String PERSONAL_INFO = "私信详情";
    public static final String PERSONAL_DETAILS = "资料详情";
    public static final String ME_FOCUS = "我的关注";
    public static final String LOOK_HISTORY = "观看历史";

    ////////////////////////////////// 8、设置 ///////////////////////////////////////////////////////////////
    public static final String SYSTEM_SETTINGS = "系统设置";
    public static final String FOCUS_SETTINGS = "关注设置";
    public static final String PHONE_CHINA_VERIFY = "国内手机验证";
    public static final String PHONE_FOREIGN_VERIFY = "国外手机验证";
    public static final String PHONE_AREA_CODE = "区号选择";
    public static final String PHONE_BIND = "手机绑定";
    public static final String QQ_BIND = "QQ绑定";
    public static final String EMAIL_BIND = "邮箱绑定";
    public static final String FORGET_PSD = "忘记密码";
    public static final String DANMU_PORTRAIT = "竖屏弹幕";
    public static final String FEEDBACK = "意见反馈";
    public static final String ABOUT = "关于我们";

    ////////////////////////////////// 9、直播大厅 ///////////////////////////////////////////////////////////////
    public static final String LIVE_HALL = "直播大厅";
    public static final String LIVE_DETAILS = "直播详情";
    public static final String FOLLOW_ONLINE = "开播关注";
    public static final String FOLLOW_OFFLINE = "未开播关注";
    public static final String HISTORY_ONLINE = "开播历史记录";
    public static final String HISTORY_OFFLINE = "未开播历史记录";
    public static final String LIVE_PLAYER = "直播播放器";
    public static final String LIVE_PLAYER_LOGIN = "播放器内登陆";
    public static final String ROOM_IFNO = "房间信息";

    /////////////////////////////////// 10、游戏  /////////////////////////////////////////////////////////////
    public static final String MOBILE_GAME = "手机游戏";
    public static final String OTHER_GAME = "其他游戏";

    public static final String GAMES_CLASSIFY = "游戏分类"; // 游戏首页 一级游戏分类页
    public static final String GAMES_CLASSIFY_LIST = "游戏分类列表"; // 游戏首页 二级游戏列表页

    public static final String SEARCH_RESULT = "搜索结果";
    public static final String SEARCH_ONLINE = "开播搜索结果";
    public static final String SEARCH_OFFLINE = "未开播搜索结果";

    /////////////////////////////////// 11、直播  /////////////////////////////////////////////////////////////
    public static final String All_LIVE = "全部直播"; // 全部直播
    public static final String CHILD_LIVE = "子直播Fragment"; // 子直播Fragment

    /////////////////////////////////// 12、主页面推荐  ///////////////////////////////////////////////////////
    public static final String HOME_PAGE_FEATURED = "首页推荐";

    /////////////////////////////////// 13、游戏  ///////////////////////////////////////////////////////
    public static final String GAME_CENTER = "手游中心";
    public static final String OTHER_GAME_PAGE = "其他游戏页面";
    public static final String THIRD_LOGIN = "第三方登陆页";

    /////////////////////////////////// 新版new ////////////////////////////////////
    public static final String GAME_OFTEN = "游戏常用模块";  //游戏常用点击统计
    public static final String TABLET_CONTENT = "平板用户内容页";//平板用户内容页
    public static final String TABLET_AD = "平板用户广告页";//平板用户广告页
    public static final String PAY_RESULT = "支付结果";  //=====支付结果
    public static final String PAY_WX_RESULT = "微信支付结果";  //=====微信支付结果
    public static final String ORDER_PAY = "订单支付";  //=====订单支付
    public static final String ROOM_RANK = "贡献排行榜";  //贡献排行榜
    public static final String SCORE = "评分";  //评分指数
    public static final String SHARE = "分享";
    public static final String TASK = "任务";

    /*****
     * ****************************初始化*********************************
     */
    public static void init() {
        // 友盟初始化
        MobclickAgent.setDebugMode(false);
        // Passing false stops the agent from timing whole activities on its own, leaving page
        // durations to the onPageStart/onPageEnd calls made through this class.
        enableActivityDurationTrack(false);
        // The channel string comes from ChannelUtil for the running application and is handed to
        // the analytics config, so reports carry that channel.
        AnalyticsConfig.setChannel(ChannelUtil.getChannel(SoraApplication.getInstance()));
    }

    /**
     * **************************************事件统计**********************************************
     */

    /**
     * *********************统计点击事件数接口*******************
     *
     * @param eventId
     */
    public static void onEvent(String eventId) {
        // Counts one occurrence of eventId; for example, onEvent(LOGIN) records one hit under the
        // LOGIN label. The application context is used, so callers need no Context of their own.
        MobclickAgent.onEvent(SoraApplication.getInstance(), eventId);
    }

    public static void onEvent(String eventId, String label) {
        // Works like the one-argument form but attaches label, so one event id can be split into
        // sub-counts by label.
        MobclickAgent.onEvent(SoraApplication.getInstance(), eventId, label);
    }


    /*******************
     * **********测量一个页面内时长*********************
     *
     * @param report
     *            是否自动统计Activity时长
     */
    private static void enableActivityDurationTrack(boolean report) {
        // Private because only init sets it; the boolean is passed straight to the agent.
        MobclickAgent.openActivityDurationTrack(report);
    }

    /**
     * ************************************页面统计*******************************************
     */

    public static void onResumeAndPage(Context context, String pageName) {
        // The page is started before the session resumes, and onPauseAndPage closes them in the
        // reverse order (page end, then pause), so the page record sits inside the session window.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(context);
    }

    public static void onPauseAndPage(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(context);
        // The flush right after the pause pushes pending data at once; onPageEnd makes the same
        // first two calls without this flush.
        MobclickAgent.flush(context);
    }

    /**
     * 进程将要终止时调用
     * @param context
     */
    public static void onKillProcess(Context context){
        // Hands off to the agent so pending data can be kept when the process is about to end.
        MobclickAgent.onKillProcess(context);
    }

    public static void onResume(Context context) {
        // Session-only resume with no page name; the matching close is onPause below.
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        // Closes the session window and then flushes, the same ending as onPauseAndPage but
        // without a page end.
        MobclickAgent.onPause(context);
        MobclickAgent.flush(context);
    }

    public static void onPageStart(Context context, String pageName) {
        // Makes the same two calls, in the same order, as onResumeAndPage; the context reaches
        // only onResume.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(context);
    }


    public static void onPageEnd(Context context, String pageName) {
        // Ends the page and pauses but does not flush, so data stays queued until a later flush or
        // the agent's own send.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(context);
    }

}

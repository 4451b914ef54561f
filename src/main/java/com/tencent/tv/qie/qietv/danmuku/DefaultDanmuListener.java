/*
 * Receives every callback from the danmaku connection library and turns it into app-side effects.
 * Chat messages go into the manager's pool and, in landscape, onto the EventBus. Connection errors
 * update DanmuState and queue reconnects through the manager's handler. Room, live-status,
 * keep-alive and send-response callbacks write fields of the DanmuManager given at construction,
 * while gift, level, rank, admin and member callbacks are forwarded to DanmuManager post methods
 * or as EventBus events. Apart from the manager and its handler, the listener keeps no state of
 * its own.
 */
package com.tencent.tv.qie.qietv.danmuku;

import android.os.Handler;
import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.bean.AdminBean;
import com.evmeto.lib.xdanmuku.bean.BlackBean;
import com.evmeto.lib.xdanmuku.bean.DanmuSendResponseBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.EggBean;
import com.evmeto.lib.xdanmuku.bean.ErrorBean;
import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.GiftSendBackMsgBean;
import com.evmeto.lib.xdanmuku.bean.KeepLiveBean;
import com.evmeto.lib.xdanmuku.bean.LevelUpBean;
import com.evmeto.lib.xdanmuku.bean.LiveStatusBean;
import com.evmeto.lib.xdanmuku.bean.MemberInfoBean;
import com.evmeto.lib.xdanmuku.bean.RankBean;
import com.evmeto.lib.xdanmuku.bean.RankUpBean;
import com.evmeto.lib.xdanmuku.bean.RoomBean;
import com.evmeto.lib.xdanmuku.bean.RoomGiftMsgBean;
import com.evmeto.lib.xdanmuku.bean.RoomIllegalNotifyBean;
import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.UserGiftTitleBean;
import com.evmeto.lib.xdanmuku.danmuku.DanmuListener;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuControlEvent;
import com.tencent.tv.qie.qietv.danmuku.event.LandscapeDanmuEvent;
import com.tencent.tv.qie.qietv.danmuku.event.OnEggResponseEvent;
import com.tencent.tv.qie.qietv.danmuku.event.RankListEvent;
import com.tencent.tv.qie.qietv.danmuku.event.RoomGiftMsgEvent;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import tv.douyu.base.SoraApplication;
import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.misc.util.DeviceUtils;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.ValidateUtils;

public class DefaultDanmuListener implements DanmuListener {
    private static final String TAG = "DefaultDanmuListener";
    /**
     * Target of most callbacks: its flags, room bean, cooldown, max length and peak user count are
     * written here.
     */
    protected final DanmuManager manager;
    /**
     * Used only in onError, to drop and queue RECONNECT_DANMU messages.
     */
    protected final Handler handler;

    /**
     * The manager's updateHandler is shared, so removeMessages here also drops reconnect messages
     * the manager queued itself.
     */
    public DefaultDanmuListener(DanmuManager manager) {
        this.manager = manager;
        handler = manager.updateHandler;
    }

    @Override
    public void onDanmakuReceived(DanmukuBean danmakuBean) {
        // Expects a non-null bean, since toString is called on it before any check.
        LogUtil.d(TAG, "danmakuBean:" + danmakuBean.toString());
        // Only result code "0" is handled; a bean with any other code is dropped without a
        // message.
        if (TextUtils.equals("0", danmakuBean.getResCode())) {//发弹幕成功
            // The pattern matches emote tags such as "[emot:smile]". When any are present, the
            // content is rewritten with the static face list, and a null or empty result drops the
            // message before it reaches the pool.
            if (ValidateUtils.isInput("\\[emot:\\w+\\]", danmakuBean.getContent()) > 0) {//过滤表情
                String content = ValidateUtils.listInputWithStr("\\[emot:\\w+\\]", danmakuBean.getContent(), DanmuManager.mStaticFacesList);
                if (content != null && content.length() > 0) {
                    danmakuBean.setContent(content);
                } else {
                    return;
                }
            }
            // The pool gets the already rewritten content; the landscape branch below keeps
            // working on the same bean.
            DanmuManager.postDanmu(danmakuBean);//添加到弹幕池
            if(DeviceUtils.isScreenLandscape()){//横屏
                String content=danmakuBean.getContent();
                // This test runs on the content as rewritten above, so it fires only if that text
                // still holds an emote tag. An empty result skips the landscape event, but the
                // message is already in the pool.
                if (ValidateUtils.isInput("\\[emot:\\w+\\]", danmakuBean.getContent()) > 0) {//过滤表情
                     content = ValidateUtils.intInput("\\[emot:\\w+\\]", danmakuBean.getContent());
                    if(TextUtils.isEmpty(content)){
                       return;
                    }
                }
                String color = danmakuBean.getColor(1);
                // The event also carries whether the sender's nickname matches the logged-in
                // user's.
                EventBus.getDefault().post(new LandscapeDanmuEvent(content, UserInfoManger.getInstance().isSameNickName(danmakuBean.getNickName()),color));
            }
        }

    }

    @Override
    public void onError(ErrorBean errorBean) {
        LogUtil.d(TAG, "onError" + errorBean.getCode());
        LogUtil.d(TAG, "onError:PID:" + android.os.Process.myPid());
        // ERROR is set before branching, and only code "59" replaces it later.
        DanmuState.setCurrentState(DanmuState.ERROR);
        // Clear any pending reconnect message first, so repeated errors leave at most one queued;
        // each branch below schedules no more than one.
        handler.removeMessages(DanmuManager.RECONNECT_DANMU);
        // With no network, the manager is stopped and no reconnect is queued in this branch.
        if (!SoraApplication.getInstance().isNetworkAvailable()) {
            //无网络弹给activity
            DanmuManager.postDanmuConnectMsg("您的网络已经断开", "您的网络已经断开");
            manager.stop();
            MobclickAgent.onEvent(manager.getContext(), "player_damaku_loading_reecode", "NO_NetWork");
        } else {
            //判断服务器返回，和客户端错误
            if (TextUtils.isEmpty(errorBean.getMessage())) {
                handler.sendEmptyMessageDelayed(DanmuManager.RECONNECT_DANMU, 0);
                MobclickAgent.onEvent(manager.getContext(), "player_damaku_loading_reecode", "Clent_Error");
            } else if (errorBean.getCode().equals("443")) {
                handler.sendEmptyMessageDelayed(DanmuManager.RECONNECT_DANMU, 5 * 1000);
                MobclickAgent.onEvent(manager.getContext(), "player_damaku_loading_reecode", "NetWork_Error");
            } else if (errorBean.getCode().equals("59")) {
                // LOGIN_OTHER_DEVICE overrides the ERROR set above, and no retry message is queued
                // for this code.
                DanmuState.setCurrentState(DanmuState.LOGIN_OTHER_DEVICE);
                DanmuManager.postDanmuConnectMsg(errorBean.getMessage(), errorBean.getMessage());
            } else {
                DanmuManager.postDanmuConnectMsg(errorBean.getMessage(), errorBean.getMessage());
                MobclickAgent.onEvent(manager.getContext(), "player_damaku_loading_reecode", "Unknow_Error");
            }
        }
    }

    @Override
    public void onConnect(int roomGroup, RoomBean roomBean) {
        // With roomGroup 100, only the admin and anchor flags and the connecting flag are set
        // (connecting is false exactly when npv is "1"), and the state is not moved to CONNNECT.
        // Any other value marks the connection up, requests the rank list for the current room and
        // clears reconnecting.
        if (roomGroup == 100) {
            manager.adminFlag = roomBean.getPg();
            manager.anchorFlag = roomBean.getRoomGroup();
            if ("1".equals(roomBean.getNpv())) {
                manager.connecting = false;
            } else {
                manager.connecting = true;
            }
        } else {
            DanmuState.setCurrentState(DanmuState.CONNNECT);
            manager.queryRankList(manager.mRoomBean.getId());//排行榜
            manager.reconnecting = false;
            DanmuManager.postDanmuConnectMsg("弹幕连接成功", "弹幕连接成功");
        }
        DanmuManager.danmukuend = System.currentTimeMillis();
        // The elapsed time is reported in half-second buckets, with 1 added after integer
        // division. Example: 1200 ms gives 1200 / 500 = 2, plus 1 = 3, logged as "3*0.5s". This
        // runs for both branches above.
        long danmukutimecost = 1 + (DanmuManager.danmukuend - DanmuManager.danmukuppt) / 500;
        MobclickAgent.onEvent(manager.getContext(), "player_damaku_loading", danmukutimecost + "*0.5s");
    }

    @Override
    public void onDisconnect() {
        LogUtil.d(TAG, "onDisconnect");
        // Only the state changes here; no reconnect is queued.
        DanmuState.setCurrentState(DanmuState.DISCONNNECT);
    }

    @Override
    public void onLiveStatusReceived(LiveStatusBean lsb) {
        LogUtil.i(TAG, "[onLiveStatusReceived] code:" + lsb.getLiveStatus());
        String liveStatus = lsb.getLiveStatus();

        // Status for any room other than the current one is ignored. Status "0" marks the room
        // stopped, shows a toast and posts LIVE_CLOSE; any other value is copied into the room
        // state as is.
        if (lsb.getRoomID().equals(manager.mRoomBean.getId())) {
            if ("0".equals(liveStatus)) {
                manager.mRoomBean.setState("0");
                manager.showToast("该房间已停止直播！");
                EventBus.getDefault().post(new DanmuControlEvent(DanmuControlEvent.LIVE_CLOSE));
                if ("2".equals(lsb.getCode()) || !"1".equals(lsb.getCode())) {
                }
            } else {
                manager.mRoomBean.setState(liveStatus);
            }
        }
    }

    @Override
    public void onRoomSendDanmuRetrun(DanmukuBean danmakuBean) {
        LogUtil.i(TAG, "[onRoomDanmuReceived] code:" + danmakuBean.getResCode());
        // A switch on a String throws NullPointerException if the code is null. Codes "288" and
        // "356" are rewritten to "0" with no toast, and codes not listed do nothing.
        switch (danmakuBean.getResCode()) {
            case "2":
                manager.showToast("您已经被房间禁止发言");
                break;
            case "208":
                manager.showToast("用户未找到");
                break;
            case "288":
            case "356":
                danmakuBean.setResCode("0");
                break;
            case "289":
                manager.showToast("聊天内容重复");
                break;
            case "290":
                // cooldownSeconds is the value last set by onRoomSendResponse.
                manager.showToast(String.format("您的发言CD还有%d秒",  manager.cooldownSeconds));
                break;
            case "5":
                manager.showToast("您已经被全站禁言");
                // A site-wide ban is the only case here that also posts a connect message besides
                // the toast.
                DanmuManager.postDanmuConnectMsg("您已经被全站禁言", "您已经被全站禁言");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomSendResponse(DanmuSendResponseBean bean) {
        LogUtil.i("cici","getMaxlength: " + bean.getMaxlength());
        if (bean != null && !TextUtils.isEmpty(bean.getMaxlength())){
            // Integer.parseInt throws NumberFormatException on non-numeric text. When the value is
            // missing, the limit falls back to 20.
            manager.maxLength = Integer.parseInt(bean.getMaxlength());
        } else {
            manager.maxLength = 20;
        }

        // A missing or empty cdtime means no cooldown. The timer starts only for a positive value.
        manager.cooldownSeconds = TextUtils.isEmpty(bean.getCdtime()) ? 0 : Integer.parseInt(bean.getCdtime());
        if (manager.cooldownSeconds > 0){
            manager.startCooldownTimer();
        }

    }

    @Override
    public void onGiftSendBackMsgBean(GiftSendBackMsgBean lsb) {//送礼物

    }

    @Override
    public void onUserGiftTitle(UserGiftTitleBean userGiftTitleBean) {
        // The forwarding callbacks from here on pass only non-null beans to the DanmuManager post
        // methods.
        if (userGiftTitleBean != null)
            DanmuManager.postUserGiftTitle(userGiftTitleBean);
    }

    @Override
    public void onGiftNewBroadcast(GiftNewBroadcastBean lsb) {
        if (lsb != null) {
            DanmuManager.postGiftMsg(lsb, true);
        }
    }

    @Override
    public void onLevelUpBean(LevelUpBean levelUpBean) {
        if (levelUpBean != null) {
            DanmuManager.postLevelUp(levelUpBean);
        }
    }

    @Override
    public void onRankUpBean(RankUpBean rankUpBean) {
        if (rankUpBean != null) {
            DanmuManager.postRankUp(rankUpBean);
        }
    }

    @Override
    public void onMemberInfo(MemberInfoBean memberInfoBean) {
        LogUtil.d(TAG, "onMemberInfo is : " + memberInfoBean.toString());
        if (memberInfoBean != null) {
            DanmuManager.postmemberInfo(memberInfoBean);
        }
    }

    @Override
    public void onRankListReceived(RankBean rankBean) {
        // Rank lists and room gift messages are wrapped in events unchanged, with no null check.
        EventBus.getDefault().post(new RankListEvent(rankBean));
    }

    @Override
    public void onRoomGiftMsgRecevied(RoomGiftMsgBean danmakuBean) {
        EventBus.getDefault().post(new RoomGiftMsgEvent(danmakuBean));
    }

    @Override
    public void onAdminBean(AdminBean adminBean) {
        LogUtil.d(TAG, "AdminBean is : " + adminBean.toString());
        if (adminBean != null) {
            DanmuManager.postAdminInfo(adminBean);
        }
    }

    @Override
    public void onBlackBean(BlackBean blackBean) {
        LogUtil.d(TAG, "BlackBean is : " + blackBean.toString());
        if (blackBean != null) {
            // Unlike the other forwards, which call static DanmuManager methods, the blacklist
            // goes through this manager instance.
            manager.postBlackInfo(blackBean);
        }

    }

    @Override
    public void onRcvRoomKeepLiveReceived(KeepLiveBean keepLiveBean) {

        // maxPersonNum keeps the peak count while online shows the latest. Example: counts 120
        // then 90 leave the peak at 120 and online at "90".
        if (keepLiveBean.getUc() > manager.maxPersonNum) {
            manager.maxPersonNum = keepLiveBean.getUc();
        }
        if (manager.mRoomBean != null) {
            manager.mRoomBean.setOnline(String.valueOf(keepLiveBean.getUc()));
        }
    }

    @Override
    public void onRcvRiiReceived(RoomIllegalNotifyBean riiBean, boolean isAdmin) {

    }

    @Override
    public void onRcvRoomWelcomeMsgReceived(RoomWelcomeMsgBean danmakuBean) {
        // The message is posted before it is logged.
        DanmuManager.postRoomWelcomeMsg(danmakuBean);
        LogUtil.d(TAG,"RoomWelcomeMsgBean:" + danmakuBean.toString());
    }

    @Override
    public void onEggResponse(EggBean eggBean) {
        LogUtil.i(TAG, eggBean.toString());
        EventBus.getDefault().post(new OnEggResponseEvent(eggBean));
    }
}

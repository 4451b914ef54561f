/*
 * Defines the callback contract through which a live-room socket client passes each kind of
 * incoming message to the app, one method per message type, each receiving a ready-made bean
 * rather than raw data. Connection state comes through onConnect, which also carries the room id
 * and partial room data, and through onDisconnect and onError. The other callbacks cover chat,
 * gifts, ranks, moderation, live status, keep-alive and welcome notices, and the results of the
 * app's own sends.
 */
package com.evmeto.lib.xdanmuku.danmuku;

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

/**
 * None of the 21 methods has a default body, so every implementation, including an anonymous one,
 * must supply every callback, with empty bodies for messages it ignores; adding a method here
 * breaks every existing implementer. Two callbacks report chat send results with different types:
 * onRoomSendDanmuRetrun receives a DanmukuBean, while onRoomSendResponse receives a
 * DanmuSendResponseBean. Only onConnect and onRcvRiiReceived take two parameters, the latter
 * adding an isSelf boolean.
 */
public interface DanmuListener {
    /**
     * 连接Socket成功
     *
     * @param roomId   房间号
     * @param roomBean 连接房间成功返回的部分房间信息
     */
    void onConnect(int roomId, RoomBean roomBean);

    /**
     * 断开Socket连接
     */
    void onDisconnect();

    /**
     * 错误回调
     *
     * @param error 错误信息体
     */
    void onError(ErrorBean error);

    /**
     * 普通弹幕信息接收回调
     *
     * @param danmakuBean 弹幕消息实体bean
     */
    void onDanmakuReceived(DanmukuBean danmakuBean);

    /**
     * 弹幕发送返回的信息
     *
     * @param danmakuBean 弹幕消息实体bean
     */
    void onRoomSendDanmuRetrun(DanmukuBean danmakuBean);


    /**
     * 红包信息返回
     */
    void onEggResponse(EggBean eggBean);

    /**
     * 房管消息
     */
    void onAdminBean(AdminBean adminBean);

    /**
     * 用户等级提升时回调
     */
    void onLevelUpBean(LevelUpBean levelUpBean);

    /**
     * 排行变化(用户在房间里进行排行改变时会调用)
     */
    void onRankUpBean(RankUpBean rankUpBean);

    /**
     * 拉黑操作后回调
     */
    void onBlackBean(BlackBean blackBean);

    /**
     * 房间违规通知
     */
    void onRcvRiiReceived(RoomIllegalNotifyBean riiBean, boolean isSelf);

    /**
     * 直播状态返回
     */
    void onLiveStatusReceived(LiveStatusBean liveStatusBean);

    /**
     * 成员信息返回
     */
    void onMemberInfo(MemberInfoBean memberInfoBean);

    /**
     * 用户礼物称号
     */
    void onUserGiftTitle(UserGiftTitleBean userGiftTitleBean);

    /**
     * 房间礼物广播
     */
    void onRoomGiftMsgRecevied(RoomGiftMsgBean roomGiftMsgBean);

    /*礼物使用结果*/
    void onGiftSendBackMsgBean(GiftSendBackMsgBean giftSendBackMsgBean);

    /*保持房间连接*/
    void onRcvRoomKeepLiveReceived(KeepLiveBean keepLiveBean);

    /**
     * 房间欢迎消息
     */
    void onRcvRoomWelcomeMsgReceived(RoomWelcomeMsgBean roomWelcomeMsgBean);


    /**
     * 弹幕发送结果返回
     */
    void onRoomSendResponse(DanmuSendResponseBean responseBean);

    /**
     * 排行榜数据
     */
    void onRankListReceived(RankBean rankBean);

    /**
     * 新礼物库广播
     */
    void onGiftNewBroadcast(GiftNewBroadcastBean newBroadcastBean);
}

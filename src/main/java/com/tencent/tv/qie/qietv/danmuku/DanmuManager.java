/*
 * Wraps one DanmukuClient for an activity. initJniConnect creates the client and attaches the
 * listener. setDanmakuConnect picks a random server from the room's JSON list, sets login
 * parameters and starts the connection. The send and query methods forward to the client, and the
 * send methods first check the network, the connection and the login. Connection status is read
 * from the static DanmuState, and the static post methods wrap beans in event objects posted on
 * the default EventBus. initJniConnect must run first, because every client call is skipped while
 * the client is null.
 */
package com.tencent.tv.qie.qietv.danmuku;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evmeto.lib.xdanmuku.bean.AdminBean;
import com.evmeto.lib.xdanmuku.bean.BlackBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.LevelUpBean;
import com.evmeto.lib.xdanmuku.bean.MemberInfoBean;
import com.evmeto.lib.xdanmuku.bean.RankUpBean;
import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.UserGiftTitleBean;
import com.evmeto.lib.xdanmuku.danmuku.DanmukuClient;
import com.tencent.tv.qie.qietv.common.ToastHelper;
import com.tencent.tv.qie.qietv.danmuku.event.AdminBeanEvent;
import com.tencent.tv.qie.qietv.danmuku.event.BlackBeanEvent;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuConnectEvent;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuSpeakEvent;
import com.tencent.tv.qie.qietv.danmuku.event.GiftNewBroadEvent;
import com.tencent.tv.qie.qietv.danmuku.event.LevelUpEvent;
import com.tencent.tv.qie.qietv.danmuku.event.MemberInfoEvent;
import com.tencent.tv.qie.qietv.danmuku.event.RankUpEvent;
import com.tencent.tv.qie.qietv.danmuku.event.RcvRoomWelcomeEvent;
import com.tencent.tv.qie.qietv.danmuku.event.UserGiftTitleEvent;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

import tv.douyu.base.SoraApplication;
import tv.douyu.control.api.APIHelper;
import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.misc.util.DeviceUtils;
import tv.douyu.misc.util.DisPlayUtil;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.NumberUtils;
import tv.douyu.model.bean.GiftBean;
import tv.douyu.model.bean.RoomBean;

/**
 * 弹幕服务管理
 * 
 */
public class DanmuManager {
	/**
	 * Message code that updateHandler maps to reconnectDanmu; it ignores any other code.
	 */
	public static final int RECONNECT_DANMU = 1908;
	/**
	 * Static, so shared by every instance; cacheGifts clears and refills it, keyed by gift id, on
	 * each connection start.
	 */
	public static Map<String, GiftBean> giftMap = new ArrayMap<String, GiftBean>();

	boolean connecting;
	private Activity activity;
	private static final String TAG = "DanmukuManager";
	private DanmukuClient danmukuClient = null;
	/**
	 * Raw AtomicReference that stays null until initJniConnect creates the client.
	 */
	private AtomicReference danmukuClientRef;
	private String serverIp;
	private int serverPort;
	/**
	 * danmukuppt holds the wall-clock milliseconds of the last initJniConnect call; being static,
	 * the latest call from any instance wins.
	 */
	public static long danmukuend, danmukuppt;
	public RoomBean mRoomBean;
	public int maxPersonNum;
	/**
	 * Seconds left before another danmu may be sent; canSendDanmu refuses while it is positive,
	 * and the cooldown timer counts it down.
	 */
	int cooldownSeconds;
	Timer cooldownTimer;
	/**
	 * A value of "5" in either field selects a role name in getUserRoleName.
	 */
	String anchorFlag, adminFlag;
	int maxLength = 20;

	public DanmuManager(Activity activity) {
		this.activity = activity;
	}

	static {
		// Runs once at class load. mStaticFacesList is declared further down without an
		// initializer, so the list assigned here is kept.
		loadStaticFaces();
	}

	/**
	 * Fills mStaticFacesList with the file names in the density-specific face asset folder. The
	 * list is created before the listing, so on any exception it stays empty rather than null.
	 */
	private static void loadStaticFaces() {
		try {
			mStaticFacesList = new ArrayList<String>();
			String[] faces = SoraApplication.getInstance().getAssets().list(DisPlayUtil.getFaceAssetsByDensity());
			LogUtil.i("alex", "faces length: " + faces.length);
			for (int i = 0; i < faces.length; i++) {
				mStaticFacesList.add(faces[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int ROCKET_VIEW_ID = 5;
	public static List<String> mStaticFacesList;

	/**
	 * Records the start time and posts a connecting status event. The client and its reference are
	 * created only when no client is held, on the first call or after release. Later calls reuse
	 * the client and only replace its listener.
	 */
	public void initJniConnect(DefaultDanmuListener listener) {
		danmukuppt = System.currentTimeMillis();
		postDanmuConnectMsg("弹幕连接中...", "弹幕连接中...");
		this.mDanmuListener = listener;
		if (danmukuClient == null) {
			danmukuClient = DanmukuClient.getInstance(SoraApplication.getInstance());
			danmukuClientRef = new AtomicReference(danmukuClient);
		}
		danmukuClient.setListener(listener);

	}

	/**
	 * 连接弹幕服务器
	 * 
	 * @param roomBean
	 *            房间信息，含服务器列表 JSON
	 */
	public void setDanmakuConnect(RoomBean roomBean) {
		// The room is stored before any check, so reconnectDanmu can retry with it even when this
		// call returns early because the network is down.
		this.mRoomBean = roomBean;
		if (!SoraApplication.getInstance().isNetworkAvailable()) {
			return;
		}
		// Does nothing when already connected or when the room has no server list. The list is a
		// JSON array of objects with ip and port fields.
		if (!DanmuState.isConnectDanmaku() && roomBean != null && !TextUtils.isEmpty(roomBean.getServerArray())) {
			JSONArray jsonArray = JSON.parseArray(roomBean.getServerArray());
			if (jsonArray == null || jsonArray.size() == 0) {
				return;
			}

			// Picks a server uniformly: Math.random() is below 1, so with 3 servers 3*0.99
			// truncates to 2 and the index stays within 0..2.
			JSONObject jsonObject = jsonArray.getJSONObject((int) (jsonArray.size() * Math.random()));
			String userName = "";
			String pwd = "";
			if (UserInfoManger.getInstance().hasLogin()) {
				userName = UserInfoManger.getInstance().getUserInfoElemS("username");
				pwd = UserInfoManger.getInstance().getUserInfoElemS("pwd");
				// A user with no stored password is sent with an empty user name, the same as a
				// user who is not logged in.
				if (TextUtils.isEmpty(pwd)) {
					userName = "";
				}
			}
			if (danmukuClient != null) {
				// Parameter order is device id, user name, password, room id, then three empty
				// strings; these are set before startDanmakuConnect runs.
				danmukuClient.setParaments(1, APIHelper.serverType, SoraApplication.getInstance().getVersionInt(),
						new String[] { SoraApplication.getInstance().getDeviceID(), userName, pwd, roomBean.getId(), "", "",
								"" });
			}
			serverIp = jsonObject.getString("ip");
			// A missing or non-numeric port makes Integer.parseInt throw NumberFormatException,
			// which escapes before the start call.
			serverPort = Integer.parseInt(jsonObject.getString("port"));
			startDanmakuConnect();
			cacheGifts(roomBean);

		}
	}

	/**
	 * A later gift with the same id replaces an earlier one; a null room or gift list leaves the
	 * map empty.
	 */
	private void cacheGifts(RoomBean roomBean) {
		giftMap.clear();
		if (roomBean != null && roomBean.getGifts() != null) {
			for (GiftBean gift : roomBean.getGifts()) {
				giftMap.put(gift.getId(), gift);
			}
		}
	}

	/**
	 * 启动弹幕
	 */
	public void startDanmakuConnect() {
		if (danmukuClient != null) {
			// Uses the ip and port chosen by the last setDanmakuConnect.
			danmukuClient.start(SoraApplication.getInstance(), serverIp, serverPort, 0);
		}
	}

	/**
	 * 送鱼丸
	 * 
	 * @param gift
	 *            礼物
	 * @param selfRoom
	 *            是否自己的房间
	 * @return 0 发送成功，负数为失败原因
	 */
	public int sendYuWan(GiftBean gift, boolean selfRoom) {
		if (!SoraApplication.getInstance().isNetworkAvailable()) {
			showToast("网络已断开");
			return -1;
		}
		if (!DanmuState.isConnectDanmaku()) {
			showToast("弹幕没有连接成功");
			return -2;
		}
		if (UserInfoManger.getInstance().isTimeOut()) {
			showToast("未登录");
			return -3;
		}
		if (selfRoom) {
			showToast("自己的房间不能送鱼丸");
			return -4;
		}
		// Both counts go through NumberUtils.parseInt. Unlike the earlier checks, this refusal
		// returns -5 without a toast.
		if (NumberUtils.parseInt(UserInfoManger.getInstance().getYuwanCountStr()) < NumberUtils.parseInt(gift.getPC())) {
			return -5;
		}
		try {
			// When the client is null (before initJniConnect or after release) or the send throws,
			// control falls through to -6.
			if (danmukuClient != null) {
				// The analytics event is recorded before the send call, so it is counted even if
				// that call throws.
				MobclickAgent.onEvent(activity, "giftlist_sent_video__success", gift.getName());
				danmukuClient.sendYuWan(gift.getId());
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -6;
	}

	/**
	 * Returns true once the text passes the checks, even if the client is null. Returns false when
	 * canSendDanmu refuses with its own toast, the stripped text is empty, or anything throws,
	 * including a null string.
	 */
	public boolean sendDanmu(String danmu) {
		try {
			if (canSendDanmu()) {
				// 将弹幕内容中的半角空格进行过滤
				String sendStr = danmu.replaceAll(" ", "");
				if (TextUtils.isEmpty(sendStr)) {
					showToast("请输入弹幕");
				} else {
					if (danmukuClient != null) {
						danmukuClient.sendDanmu(sendStr, 0/* type */);
					}
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Forwards without network or connection checks; exceptions are printed and dropped.
	 */
	public void sendPlayPoint(String[] paramsArray) {
		try {
			if (danmukuClient != null) {
				danmukuClient.sendPlayPoint(paramsArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void queryRankList(String ownerRoomId) {
		try {
			if (danmukuClient != null) {
				danmukuClient.queryRankList(ownerRoomId, 2);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void queryTaskTime() {
		try {
			if (danmukuClient != null) {
				// Sends the uid stored in UserInfoManger.
				danmukuClient.queryTaskTime(UserInfoManger.getInstance().getUserInfoElemS("uid"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 暂停弹幕
	 * 
	 */
	public void stop() {
		try {
			if (danmukuClient != null) {
				danmukuClient.stop();
				// The state changes only when a client exists; with no client it is left as it
				// was.
				DanmuState.setCurrentState(DanmuState.DISCONNNECT);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 退出弹幕
	 * 
	 */
	public void release() {
		try {
			if (danmukuClient != null) {
				// Stop, then release, then clear both references, so holders of getDanmukuClientRef
				// see null. Later calls are no-ops until initJniConnect runs again.
				danmukuClient.stop();
				danmukuClient.release(true);
				danmukuClient = null;
				danmukuClientRef.set(null);
				danmukuClientRef = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void relogin() {
		try {
			if (danmukuClient != null) {
				// Reuses the ip and port from the last setDanmakuConnect instead of choosing a
				// server again.
				danmukuClient.relogin(serverIp, serverPort, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static final int RECONNECT_INTERVAL = 1;

	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that constructs this manager; reconnectDanmu runs on that thread.
	 */
	public Handler updateHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case RECONNECT_DANMU:
				reconnectDanmu();
				break;
			default:
				break;
			}
		};
	};
	/**
	 * 是否正在重连弹幕中， 防止进度条，等待框等多次弹出
	 */
	boolean reconnecting = false;

	/**
	 * 重连弹幕
	 */
	final void reconnectDanmu() {
		if (DanmuState.isConnectDanmaku() || !SoraApplication.getInstance().isNetworkAvailable()) {
			return;
		}

		if (mRoomBean != null) {
			// This may start a fresh connection to a newly chosen random server; relogin below
			// then uses whatever ip and port are current.
			setDanmakuConnect(mRoomBean);
		}

		// This class never clears the flag, so the reconnecting status is posted only on the first
		// attempt.
		if (!reconnecting) {
			reconnecting = true;
			postDanmuConnectMsg("弹幕重新连接中...", "弹幕重新连接中...");
		}
		relogin();
	}

	/**
	 * Checks run in order and the first failure decides the toast: offline and logged out shows
	 * only the network message. A logged-out user gets a toast only in portrait; in landscape the
	 * refusal is silent.
	 */
	private boolean canSendDanmu() {

		if (!SoraApplication.getInstance().isNetworkAvailable()) {
			showToast("网络已断开");
		} else if (!DanmuState.isConnectDanmaku()) {
			showToast("弹幕没有连接成功");
		} else if (!UserInfoManger.getInstance().hasLogin()) {
			if (DeviceUtils.isScreenPortrait()) {
				showToast("未登录");
				handleNotLoggedIn();
			}
		} else if (cooldownSeconds > 0) {
			showToast(String.format("您的发言CD还有%d秒", cooldownSeconds));
		} else {
			return true;
		}
		return false;
	}

	public DefaultDanmuListener mDanmuListener;

	private void handleNotLoggedIn() {
	}

	/**
	 * 用户弹幕
	 */
	public static void postDanmu(DanmukuBean danmuku) {
		EventBus.getDefault().post(new DanmuSpeakEvent(danmuku));
	}

	/**
	 * 用户头衔变化广播通知
	 */
	public static void postUserGiftTitle(UserGiftTitleBean bean) {
		EventBus.getDefault().post(new UserGiftTitleEvent(bean));
	}

	/**
	 * 用户等级变化广播通知
	 */
	public static void postLevelUp(LevelUpBean bean) {
		EventBus.getDefault().post(new LevelUpEvent(bean));
	}

	/**
	 * 送礼成功排名更新通知
	 */
	public static void postRankUp(RankUpBean bean) {
		EventBus.getDefault().post(new RankUpEvent(bean));
	}

	/**
	 * 用户成员广播 包含管理员 或者黑名单
	 */
	public static void postmemberInfo(MemberInfoBean bean) {
		EventBus.getDefault().post(new MemberInfoEvent(bean));
	}

	/**
	 * 管理员添加与删除通知
	 * 
	 */
	public static void postAdminInfo(AdminBean admin) {
		EventBus.getDefault().post(new AdminBeanEvent(admin));
	}

	/**
	 * 黑名单删除 or 来源其他设备 通知
	 * 
	 */
	public void postBlackInfo(BlackBean black) {
		EventBus.getDefault().post(new BlackBeanEvent(black));
	}

	/**
	 * 弹幕链接状态“弹幕服务已连接”
	 * 
	 */
	public static void postDanmuConnectMsg(String loginres, String msg) {
		// initJniConnect and reconnectDanmu post their status text through this method.
		EventBus.getDefault().post(new DanmuConnectEvent(loginres, msg));
	}

	/**
	 * 接收到的房间欢迎词
	 * 
	 */
	public static void postRoomWelcomeMsg(RoomWelcomeMsgBean welcome) {
		EventBus.getDefault().post(new RcvRoomWelcomeEvent(welcome));
	}

	/**
	 * 新礼物广播
	 * 
	 */
	public static void postGiftMsg(GiftNewBroadcastBean giftBoradBean, boolean mbrk) {
		// toString is called on the bean, so a null bean throws here before anything is posted.
		LogUtil.i(TAG, "GiftNewBroadEvent GET IS : " + giftBoradBean.toString());
		EventBus.getDefault().post(new GiftNewBroadEvent(giftBoradBean, mbrk));
	}

	/**
	 * The anchor flag wins: if both flags are "5" the anchor name is returned. Any other value,
	 * including null, gives the ordinary name.
	 */
	String getUserRoleName() {
		String user = "普通";
		if (!TextUtils.isEmpty(anchorFlag) && anchorFlag.equals("5")) {
			user = "主播";
		} else if (!TextUtils.isEmpty(adminFlag) && adminFlag.equals("5")) {
			user = "超管";
		}
		return user;
	}

	/**
	 * After a one-second delay a Timer thread decrements cooldownSeconds every second. At zero it
	 * clamps the value, cancels itself and clears the field, so a later call can start a new
	 * timer; calls made while a timer exists are ignored. Starting at 3, it reaches 0 about three
	 * seconds later.
	 */
	void startCooldownTimer() {
		if (cooldownTimer == null) {
			cooldownTimer = new Timer();
			cooldownTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					cooldownSeconds--;
					if (cooldownSeconds <= 0) {
						cooldownSeconds = 0;
						cooldownTimer.cancel();
						cooldownTimer = null;
					}
				}
			}, 1000, 1000);
		}

	}

	void showToast(String msg) {
		ToastHelper.toast(msg);
	}

	/**
	 * Returns null before initJniConnect and after release.
	 */
	public AtomicReference getDanmukuClientRef() {
		return danmukuClientRef;
	}

	/**
	 * Returns the Activity given to the constructor.
	 */
	public Context getContext() {
		return activity;
	}

}

/*
 * Wraps the JniDanmu engine as one shared client. Each connection and room command is posted as a
 * task to a single HandlerThread, so engine calls run one at a time in the order they were made,
 * and the caller gets true back at once. Incoming text reaches MyDanmuListener, is decoded by
 * MessageDecode into a bean, and is routed by message type (100 or 101) and bean class to the one
 * registered DanmuListener. Some newer bean shapes are first converted by MessagePack into older
 * ones. Because tasks run in posting order, setParaments posted before start reaches the engine
 * first, and release with toBackground false ends the thread and clears the shared instance.
 */
package com.evmeto.lib.xdanmuku.danmuku;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.evmeto.lib.xdanmuku.bean.AdminBean;
import com.evmeto.lib.xdanmuku.bean.BlackBean;
import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;
import com.evmeto.lib.xdanmuku.bean.ChatResBean;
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
import com.evmeto.lib.xdanmuku.bean.UserEnterBean;
import com.evmeto.lib.xdanmuku.bean.UserGiftTitleBean;
import com.evmeto.lib.xdanmuku.utils.MessageDecode;
import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.x.JniDanmu;

import java.io.IOException;

/**
 * One instance exists per process between releases. The Handler thread serialises commands, and
 * the engine callback feeds the listener field.
 */
public class DanmukuClient {

    /**
     * This is volatile so the unlocked first check in getInstance sees either null or a fully
     * constructed client, never a partly built one.
     */
    static volatile DanmukuClient mDanmukuClient = null;

    /**
     * Commands are posted to mHandler. The helpers sc, sk, makeUrl, authcodeDecode,
     * authcodeEncode, getOpenGLShader and danmaVersion call it directly on the caller's thread.
     */
    JniDanmu mJniDanmu;
    /**
     * This is bound to the looper of the thread started in the constructor, so every posted task
     * runs on that one thread in posting order. After release quits the looper, later posts are
     * not run.
     */
    private Handler mHandler;

    /**
     * There is a single listener slot. When it is null, every decoded message, errors included, is
     * dropped.
     */
    private DanmuListener mOnDanmuRecvListener = null;
    private static final String TAG = "ZC_DanmukuClient";

    /**
     * The thread must be started before getLooper is called, or there would be no looper to bind
     * the Handler to. The engine callback is registered here, once per client.
     */
    private DanmukuClient(Context context) {
        HandlerThread handlerThread = new HandlerThread("DanmukuClient");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
        mJniDanmu = new JniDanmu(context);
        mJniDanmu.setOnInfoListener(new MyDanmuListener());
    }

    /**
     * The lock is taken only while no instance exists. The context is used only on the call that
     * builds the client; later calls return the existing client whatever context they pass.
     */
    public static DanmukuClient getInstance(Context context) {
        if (mDanmukuClient == null) {
            synchronized (DanmukuClient.class) {
                if (mDanmukuClient == null) {
                    mDanmukuClient = new DanmukuClient(context);
                }
            }
        }
        return mDanmukuClient;
    }

    /**
     * This runs synchronously on the caller's thread, outside the command queue.
     */
    public String sc(Context context) {
        return mJniDanmu.sc(context);
    }

    public String sk(Context context) {
        return mJniDanmu.sk(context);

    }

    /**
     * All arrays and both ints are passed to the engine unchanged.
     */
    public String makeUrl(Context context, String authCode, String[] incar, String[] cin, String[] outcar, String[]
            cout, int ciphIn, int cipOut) {
        // A null authCode returns null without calling native code.
        if (authCode != null) {
            return mJniDanmu.makeUrl(context, authCode, incar, cin, outcar, cout, ciphIn, cipOut);
        } else {
            return null;
        }
    }

    public String authcodeDecode(Context context, String authCode, String key) {
        return mJniDanmu.authcodeDecode(context, authCode, key);
    }

    public String authcodeEncode(Context context, String authCode, String key) {
        return mJniDanmu.authcodeEncode(context, authCode, key);
    }

    public String getOpenGLShader(int type) {
        return mJniDanmu.getOpenGLShader(type);
    }

    /**
     * True means only that the task was queued. The engine's result is compared with 1, but no
     * outcome reaches the caller.
     */
    public boolean setParaments(final int clientType, final int serverType, final int appVersion,
                                final String[] paramentsInfo) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mJniDanmu.setParaments(clientType, serverType, appVersion, paramentsInfo) == 1) {
                }
            }
        });
        return true;
    }

    // 获取弹幕信息
    public boolean start(final Context context, final String ip, final int port, final long timestamp) {
        // The engine's start result is not reported back. Any connection outcome the listener sees
        // arrives later through onMessage, for example as a RoomBean to onConnect.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mJniDanmu.start(context, ip, port, timestamp) == 1) {
                }
            }
        });

        return true;
    }

    /**
     * Stop is queued behind tasks already posted, so a pending start or send runs before it.
     */
    public boolean stop() {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mJniDanmu.stop();
            }
        });

        return true;
    }

    /**
     * This uses the same ip, port and timestamp arguments as start, but without a context. It is
     * queued like the other commands.
     */
    public boolean relogin(final String ip, final int port, final long timestamp) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJniDanmu.relogin(ip, port, timestamp);
            }
        });
        return true;
    }

    /**
     * The content and col values reach the engine unchanged when the task runs, not when this
     * returns.
     */
    public boolean sendDanmu(final String content, final int col) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJniDanmu.sendMsg(content, col);
            }
        });
        return true;
    }

    public boolean sendYuWan(final String yuwan) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJniDanmu.sendYuWan(yuwan);
            }
        });
        return true;
    }

    /**
     * The array is handed to the engine as is when the task runs, so changes the caller makes to
     * it before then are seen by the engine.
     */
    public boolean sendPlayPoint(final String[] nationInfos) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJniDanmu.sendPlayPoint(nationInfos);
            }
        });
        return true;
    }

    public boolean queryTaskTime(final String uid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mJniDanmu.queryTaskTime(uid);
            }
        });
        return true;
    }

    /**
     * The engine's return is checked against 1 with no effect, so any ranking data reaches the
     * listener only as a RankBean through onMessage.
     */
    public boolean queryRankList(final String rid,
                                 final int rankType) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mJniDanmu.queryRankList(rid, rankType) == 1) {

                }
            }
        });

        return true;
    }

    /**
     * The listener is called on the Handler thread, not the caller's, with the engine's raw int
     * status. A null listener simply drops the status.
     */
    public boolean setAdmin(final String uid, final int group, final ResponseListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int ret = mJniDanmu.setAdmin(uid, group);
                if (listener != null) {
                    listener.onCompleted(ret);
                }
            }
        });

        return true;
    }

    // 弹幕屏蔽
    public boolean danmaShield(final String uid, final String limitTime, final ResponseListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The status is delivered on the Handler thread after the engine call returns.
                int ret = mJniDanmu.danma_shield(uid, "2", limitTime);
                if (listener != null) {
                    listener.onCompleted(ret);
                }
            }
        });

        return true;
    }

    /**
     * Like setAdmin, the status goes to the listener on the Handler thread, and a null listener
     * drops it.
     */
    public boolean danmaReport(final String uid, final String danmaUuid, final int reportType, final ResponseListener
            listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int ret = mJniDanmu.danma_report(uid, danmaUuid, reportType);
                if (listener != null) {
                    listener.onCompleted(ret);
                }
            }
        });

        return true;
    }

    public String danmaVersion() {
        return mJniDanmu.danmaVersion();
    }

    /**
     * The listener is cleared at once on the caller's thread, so messages decoded after this point
     * are dropped even before the engine is released. With toBackground true, nothing else
     * happens: the thread, engine and instance stay, and setListener restores delivery.
     */
    public boolean release(boolean toBackground) {
        mOnDanmuRecvListener = null;
        if (!toBackground) {
            // This is queued behind pending commands, so they still reach the engine before
            // release.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mJniDanmu.release() == 1) {
                    }
                    // This runs after the native release, so until this task executes, getInstance
                    // still returns the old client. After it runs, this client's thread ends, and
                    // getInstance builds a new client and a new thread.
                    mDanmukuClient = null;
                    // quitSafely lets messages already due run, then stops the loop. Tasks posted
                    // to this Handler afterwards are not run.
                    mHandler.getLooper().quitSafely();
                }
            });
        }
        return true;
    }

    /**
     * The status is whatever int the engine returned for the command.
     */
    public interface ResponseListener {
        public void onCompleted(int status);
    }

    /**
     * This is an inner class so it can read the enclosing client's current listener on each
     * message.
     */
    class MyDanmuListener implements JniDanmu.DanmuInfoListener {

        @Override
        public void onMessage(int type, String msg) {
            // Read once, so that release or setListener(null) on another thread can't clear it
            // between a check below and its call.
            DanmuListener mOnDanmuRecvListener = DanmukuClient.this.mOnDanmuRecvListener;

            try {
                Log.i(TAG, "msg = " + msg);
                // If decoding throws IOException, the whole message is skipped by the catch below.
                // A null result matches no instanceof check, so nothing is delivered.
                Object object = MessageDecode.decode(msg);

                Log.i(TAG, "[onMessage] type:" + type + ",msg:" + msg + ",obj:" + object + ",RecvListener:" + mOnDanmuRecvListener);
                // Errors are checked before the type. They are stamped with the message type and
                // delivered for any type value. With no listener, an ErrorBean falls into the else
                // branch, where no branch matches it.
                if (object instanceof ErrorBean && mOnDanmuRecvListener != null) {
                    ErrorBean errorBean = (ErrorBean) object;
                    errorBean.setType(type);
                    mOnDanmuRecvListener.onError(errorBean);
                } else {
                    // Within this chain only the first matching bean class is delivered. Here a
                    // plain DanmukuBean goes only to onDanmakuReceived, while under type 100 it
                    // also goes to onRoomSendDanmuRetrun.
                    if (type == 101) {
                        if (object instanceof DanmukuBean && mOnDanmuRecvListener != null) {
                            DanmukuBean danmukuBean = (DanmukuBean) object;
                            mOnDanmuRecvListener.onDanmakuReceived(danmukuBean);
                        } else if (object instanceof ChatMsgBean && mOnDanmuRecvListener != null) {
                            // The ChatMsgBean is converted to the older DanmukuBean shape, and
                            // that one object is passed to both callbacks in this order.
                            DanmukuBean danmukuBean = MessagePack.getOldDanmukuBean((ChatMsgBean) object);
                            mOnDanmuRecvListener.onRoomSendDanmuRetrun(danmukuBean);
                            mOnDanmuRecvListener.onDanmakuReceived(danmukuBean);
                        } else if (object instanceof LiveStatusBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onLiveStatusReceived((LiveStatusBean) object);
                        } else if (object instanceof RoomGiftMsgBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRoomGiftMsgRecevied((RoomGiftMsgBean) object);
                        } else if (object instanceof RoomWelcomeMsgBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRcvRoomWelcomeMsgReceived((RoomWelcomeMsgBean) object);
                        } else if (object instanceof UserEnterBean && mOnDanmuRecvListener != null) {
                            // A UserEnterBean is converted so the listener receives both welcome
                            // shapes through the same callback.
                            RoomWelcomeMsgBean roomWelcomeMsgBean = MessagePack.getOldRoomWelcomeMsgBean((UserEnterBean) object);
                            mOnDanmuRecvListener.onRcvRoomWelcomeMsgReceived(roomWelcomeMsgBean);
                        } else if (object instanceof RoomBean && mOnDanmuRecvListener != null) {
                            // Passing the type lets onConnect tell this path (101) from the type
                            // 100 path below.
                            mOnDanmuRecvListener.onConnect(type, (RoomBean) object);
                        } else if (object instanceof RoomIllegalNotifyBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRcvRiiReceived((RoomIllegalNotifyBean) object, true);
                        } else if (object instanceof GiftSendBackMsgBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onGiftSendBackMsgBean((GiftSendBackMsgBean) object);
                        } else if (object instanceof MemberInfoBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onMemberInfo((MemberInfoBean) object);
                        } else if (object instanceof GiftNewBroadcastBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onGiftNewBroadcast((GiftNewBroadcastBean) object);
                        } else if (object instanceof UserGiftTitleBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onUserGiftTitle((UserGiftTitleBean) object);
                        } else if (object instanceof LevelUpBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onLevelUpBean((LevelUpBean) object);
                        } else if (object instanceof RankUpBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRankUpBean((RankUpBean) object);
                        } else if (object instanceof AdminBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onAdminBean((AdminBean) object);
                        } else if (object instanceof BlackBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onBlackBean((BlackBean) object);
                        }
                    }

                    // This is a separate if, not an else. Types other than 100 and 101 deliver
                    // nothing except an ErrorBean.
                    if (type == 100) {
                        // This check stands alone, so it runs before and apart from the chain that
                        // starts with ChatMsgBean.
                        if (object instanceof DanmukuBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRoomSendDanmuRetrun((DanmukuBean) object);
                            mOnDanmuRecvListener.onDanmakuReceived((DanmukuBean) object);
                        }
                        if (object instanceof ChatMsgBean && mOnDanmuRecvListener != null) {
                            DanmukuBean danmukuBean = MessagePack.getOldDanmukuBean((ChatMsgBean) object);
                            mOnDanmuRecvListener.onRoomSendDanmuRetrun(danmukuBean);
                            mOnDanmuRecvListener.onDanmakuReceived(danmukuBean);
                        } else if (object instanceof DanmuSendResponseBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRoomSendResponse((DanmuSendResponseBean) object);
                        } else if (object instanceof ChatResBean && mOnDanmuRecvListener != null) {
                            // Only the cd and len values are copied into a new response bean. Its
                            // other fields keep whatever defaults DanmuSendResponseBean has.
                            ChatResBean chatResBean = (ChatResBean) object;
                            DanmuSendResponseBean danmuSendResponseBean = new DanmuSendResponseBean();
                            danmuSendResponseBean.setCdtime(chatResBean.getCd());
                            danmuSendResponseBean.setMaxlength(chatResBean.getLen());
                            mOnDanmuRecvListener.onRoomSendResponse(danmuSendResponseBean);
                            // Any res code other than "0", including null, also sends the message
                            // through as a danmaku. It is converted and given col "11". With res
                            // code "0", only onRoomSendResponse is called.
                            if (!"0".equals(chatResBean.getResCode())) {
                                DanmukuBean danmukuBean = MessagePack.getOldDanmukuBean(chatResBean);
                                danmukuBean.setCol("11");
                                mOnDanmuRecvListener.onRoomSendDanmuRetrun(danmukuBean);
                                mOnDanmuRecvListener.onDanmakuReceived(danmukuBean);
                            }
                        } else if (object instanceof RoomBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onConnect(type, (RoomBean) object);
                        } else if (object instanceof KeepLiveBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRcvRoomKeepLiveReceived((KeepLiveBean) object);
                        } else if (object instanceof RankBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRankListReceived((RankBean) object);
                        } else if (object instanceof EggBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onEggResponse((EggBean) object);
                        } else if (object instanceof GiftNewBroadcastBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onGiftNewBroadcast((GiftNewBroadcastBean) object);
                        } else if (object instanceof UserGiftTitleBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onUserGiftTitle((UserGiftTitleBean) object);
                        } else if (object instanceof LevelUpBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onLevelUpBean((LevelUpBean) object);
                        } else if (object instanceof RankUpBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onRankUpBean((RankUpBean) object);
                        } else if (object instanceof MemberInfoBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onMemberInfo((MemberInfoBean) object);
                        } else if (object instanceof GiftSendBackMsgBean && mOnDanmuRecvListener != null) {
                            mOnDanmuRecvListener.onGiftSendBackMsgBean((GiftSendBackMsgBean) object);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * This replaces any earlier listener, and null stops delivery. onMessage reads the field once
     * per message, so the change applies from the next message on.
     */
    public void setListener(DanmuListener mOnRecvListener) {
        this.mOnDanmuRecvListener = mOnRecvListener;
    }

}

/*
 * Holds one static connection-state code with a getter, a setter, and checks for the connected and
 * other-device values.
 */
package com.tencent.tv.qie.qietv.danmuku;

public class DanmuState {

    /**
     * Starts as UNINITIALIZED. DanmuManager reads it through isConnectDanmaku to decide whether to
     * connect or send, and its stop sets DISCONNNECT.
     */
    public static int CURRENT_STATE = DanmuState.UNINITIALIZED; //当前状态

    // 未初始化
    public static final int UNINITIALIZED = 10;
    // 已经连接
    public static final int CONNNECT = 11;
    // 还没连接
    public static final int DISCONNNECT = 12;
    // 连接失败
    public static final int FAILED = 14;
    public static final int REPEAT = 17;

    public static final int ERROR = -2;

    public static final int LOGIN_OTHER_DEVICE = -10;

    public static int getCurrentState() {
        return CURRENT_STATE;
    }

    public static void setCurrentState(int currentState) {
        CURRENT_STATE = currentState;
    }

    public static boolean isConnectDanmaku(){
        return CURRENT_STATE == CONNNECT;
    }

    public static boolean isLoginOterDevice(){
        return CURRENT_STATE == LOGIN_OTHER_DEVICE;
    }

}

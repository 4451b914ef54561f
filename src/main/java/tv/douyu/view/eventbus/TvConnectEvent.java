/*
 * Carries one status code. The constants one to six name the listed values, but the constructor
 * stores any int without checking, and it always overwrites the initial 0.
 */
package tv.douyu.view.eventbus;

/**
 * TV发送的连接事件
 */

public class TvConnectEvent {

    public static final int SELECT_DEVICE = 1;  //选择设备
    public static final int QUIT = 2;   //退出连接
    public static final int BACK_PRESS = 3;     //后退键
    public static final int PORTRAIT = 4;   //设置竖屏
    public static final int LANDSCAPE = 5;  //设置横屏
    public static final int DISMISS = 6;   //关闭

    public int status = 0;
    public TvConnectEvent(int status){
        this.status = status;
    }
}

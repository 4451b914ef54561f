/*
 * Carries a screen-orientation flag that only the constructor sets and only the getter reads.
 */
package tv.douyu.view.eventbus;

/**
 * 清空聊天文本信息
 */
public class EmptyMsgEvent {
    private int screenFlag;//横竖屏标识

    public EmptyMsgEvent(int screenFlag) {
        this.screenFlag = screenFlag;
    }

    public int getScreenFlag() {
        return screenFlag;
    }
}

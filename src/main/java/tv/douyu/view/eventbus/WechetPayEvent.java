/*
 * Carries one payment-result error code in a public int field.
 */
package tv.douyu.view.eventbus;

/**
 * 微信支付结果事件
 */

public class WechetPayEvent {

    public int errorCode;

    public WechetPayEvent(int errorCode){
        this.errorCode = errorCode;
    }
}

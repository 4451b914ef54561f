/*
 * Event object wrapping one MemberInfoBean in a public field; the empty constructor leaves it
 * null.
 */
package com.tencent.tv.qie.qietv.danmuku.event;

import com.evmeto.lib.xdanmuku.bean.MemberInfoBean;

/**
 * 会员信息
 */
public class MemberInfoEvent  {
    public MemberInfoBean memberInfoBean;
    public MemberInfoEvent(){}
    public MemberInfoEvent(MemberInfoBean memberInfoBean){
        this.memberInfoBean = memberInfoBean;
    }
}

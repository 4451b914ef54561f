/*
 * Carries the chosen category bean in a public field, stored exactly as it was passed.
 */
package tv.douyu.view.eventbus;

import tv.douyu.model.bean.RecorderChildTypeBean;

/**
 * 录屏直播修改分类
 */

public class RecorderModifyTypeEvent {
    public RecorderChildTypeBean bean;// 选择的分类Bean

    public RecorderModifyTypeEvent(RecorderChildTypeBean bean){
        this.bean = bean;
    }
}

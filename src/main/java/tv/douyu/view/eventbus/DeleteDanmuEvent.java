/*
 * Carries the danmaku bean to delete, in a public field that any receiver can reassign.
 */
package tv.douyu.view.eventbus;

import com.evmeto.lib.xdanmuku.bean.DanmukuBean;

/**
 * 删除弹幕
 */
public class DeleteDanmuEvent {
    public DanmukuBean danmukuBean;//设置需要删除的Bean

    public DeleteDanmuEvent(DanmukuBean danmukuBean){
        this.danmukuBean = danmukuBean;
    }
}

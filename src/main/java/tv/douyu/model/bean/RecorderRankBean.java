/*
 * Holds two lists of RankListBean entries, list and list_all. Neither field has a key annotation,
 * so name-based binding expects exactly those JSON keys, and the accessors hand back and store the
 * list references directly.
 */
package tv.douyu.model.bean;

import com.evmeto.lib.xdanmuku.bean.RankListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 录播频道的 排行 bean数据
 */
public class RecorderRankBean implements Serializable {

    private List<RankListBean> list;
    private List<RankListBean> list_all;

    public List<RankListBean> getList() {
        return list;
    }

    public void setList(List<RankListBean> list) {
        this.list = list;
    }

    public List<RankListBean> getList_all() {
        return list_all;
    }

    public void setList_all(List<RankListBean> list_all) {
        this.list_all = list_all;
    }
}

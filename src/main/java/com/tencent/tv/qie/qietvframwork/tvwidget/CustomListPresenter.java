/*
 * Presents a single row as a ListContentView whose inner RecyclerViewTV is driven by a wrapped
 * DefualtListPresenter. Each bind gives the inner list a new layout manager and adapter from that
 * presenter and reattaches its item and click listeners. Because these are replaced on every bind,
 * a reused holder keeps nothing from its previous binding. The position argument is not used.
 */
package com.tencent.tv.qie.qietvframwork.tvwidget;

import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.open.androidtvwidget.leanback.mode.DefualtListPresenter;
import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.open.androidtvwidget.leanback.widget.ListContentView;

public class CustomListPresenter extends OpenPresenter {
    private final DefualtListPresenter listPresenter;

    public CustomListPresenter(DefualtListPresenter listPresenter) {
        this.listPresenter = listPresenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // A new ListContentView is built for each holder, and the holder keeps a reference to its
        // inner RecyclerViewTV.
        ListContentView v = new ListContentView(parent.getContext());
        return new ItemListViewHolder(v,v.getRecyclerViewTV());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The cast holds only for holders made by onCreateViewHolder above.
        final ItemListViewHolder vh = (ItemListViewHolder)viewHolder;
        vh.setDefualtListPresenter(listPresenter);
        // 数据有变化时重新创建新的 LayoutManager .
        vh.recyclerViewTV.setLayoutManager(listPresenter.getLayoutManger(viewHolder.view.getContext()));
        // 创建新的适配器对象.
        GeneralAdapter generalAdapter = new GeneralAdapter(listPresenter);
        // A fresh adapter is created on every bind, so the inner list reloads all its data from
        // listPresenter.
        vh.recyclerViewTV.setAdapter(generalAdapter);
        // 设置行对象监听.
        vh.recyclerViewTV.setOnItemListener(listPresenter.getOnItemListener());
        // 设置item点击监听
        vh.recyclerViewTV.setOnItemClickListener(listPresenter.getOnItemClickListener());
    }

    /**
     * Holds the inner RecyclerViewTV and the presenter that last bound it.
     */
    public static class ItemListViewHolder extends ViewHolder {

        private RecyclerViewTV recyclerViewTV;

        private DefualtListPresenter defualtListPresenter;

        public ItemListViewHolder(View v,RecyclerViewTV recyclerViewTV_) {
            super(v);
            recyclerViewTV = recyclerViewTV_;
        }

        public void setDefualtListPresenter(DefualtListPresenter defualtListPresenter) {
            this.defualtListPresenter = defualtListPresenter;
        }

        public DefualtListPresenter getDefualtListPresenter() {
            return defualtListPresenter;
        }

        public RecyclerViewTV getRecyclerViewTV() {
            return recyclerViewTV;
        }
    }

}

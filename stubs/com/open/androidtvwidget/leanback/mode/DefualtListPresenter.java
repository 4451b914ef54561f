// Stand-in for the androidtvwidget library (not served): a presenter over a list of items.
package com.open.androidtvwidget.leanback.mode;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

import java.util.ArrayList;
import java.util.List;

public abstract class DefualtListPresenter extends OpenPresenter {
    /** The items shown, one card each. */
    protected List<Object> a = new ArrayList<>();
    private GeneralAdapter adapter;

    public void setItems(List<?> items) {
        a = new ArrayList<Object>(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(GeneralAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return a.size();
    }

    public RecyclerView.LayoutManager getLayoutManger(Context context) {
        return new LinearLayoutManager(context);
    }

    public float getScaleX() {
        return 1.0f;
    }

    public float getScanleY() {
        return 1.0f;
    }

    public RecyclerViewTV.OnItemListener getOnItemListener() {
        return null;
    }

    public RecyclerViewTV.OnItemClickListener getOnItemClickListener() {
        return null;
    }
}

/*
 * Presents a single header row with a title, in a list built on the OpenPresenter adapter model.
 * Sizes are scaled once in the constructor. setData stores one title that every bound holder
 * shows, so it should be called before binding, and a later change only appears on rebind. Each
 * bind also sets the text size and the row layout, overriding what the item layout declares.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

public class HistoryHeaderPresenter extends OpenPresenter {
    private final Context context;
    private final int titleTextSize;
    private final int itemHeight;
    private final int topMargin;
    /**
     * This one title is shared by all rows this presenter binds, and stays null until setData is
     * called.
     */
    private String title;

    public HistoryHeaderPresenter(Context context) {
        this.context = context;
        titleTextSize = ScreenHelper.multiWidth(36);
        itemHeight = ScreenHelper.multiWidth(50);
        topMargin = ScreenHelper.multiWidth(20);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_header_item, parent, false);
        return new ItemHeadViewHolder(v);
    }

    public void setData(String title) {
        this.title = title;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemHeadViewHolder headHolder = (ItemHeadViewHolder) holder;
        headHolder.titleTv.setText(title);
        // The scaled value is applied as raw pixels, not as sp.
        headHolder.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        // Fresh RecyclerView params are set on every bind: full parent width, scaled height 50,
        // and a scaled top margin of 20.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        lp.topMargin = topMargin;
        headHolder.view.setLayoutParams(lp);
    }

    static class ItemHeadViewHolder extends ViewHolder {
        @InjectView(R.id.title_tv)
        TextView titleTv;

        public ItemHeadViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}

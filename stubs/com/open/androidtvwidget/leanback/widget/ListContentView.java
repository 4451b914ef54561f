// Stand-in for the androidtvwidget library (not served): a row that holds one RecyclerViewTV.
package com.open.androidtvwidget.leanback.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;

public class ListContentView extends FrameLayout {
    private final RecyclerViewTV recyclerViewTV;

    public ListContentView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerViewTV = new RecyclerViewTV(context);
        addView(recyclerViewTV, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public RecyclerViewTV getRecyclerViewTV() {
        return recyclerViewTV;
    }
}

// Stand-in for the androidtvwidget library (not served): a RecyclerView that keeps its row and
// item listeners.
package com.open.androidtvwidget.leanback.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewTV extends RecyclerView {
    private OnItemListener onItemListener;
    private OnItemClickListener onItemClickListener;

    public RecyclerViewTV(Context context) {
        super(context);
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemListener {
    }

    public interface OnItemClickListener {
    }
}

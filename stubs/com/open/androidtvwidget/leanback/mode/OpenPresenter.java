// Stand-in for the androidtvwidget library (not served): a presenter that feeds a GeneralAdapter.
package com.open.androidtvwidget.leanback.mode;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;

public abstract class OpenPresenter {
    /** View type of this presenter's items when it stands in a row of presenters. */
    public int presenterType;

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder viewHolder, int position);

    public int getItemCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return presenterType;
    }

    public void setAdapter(GeneralAdapter adapter) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }
}

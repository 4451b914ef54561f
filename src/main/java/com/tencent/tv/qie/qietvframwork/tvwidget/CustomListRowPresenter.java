/*
 * Acts as a composite presenter in which each position belongs to one child presenter from the
 * list. The child's presenterType serves as the view type. Creating a view holder goes to the
 * first child with that type, and binding goes to the child at the bound position.
 */
package com.tencent.tv.qie.qietvframwork.tvwidget;

import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.open.androidtvwidget.leanback.mode.OpenPresenter;

import java.util.List;

public class CustomListRowPresenter extends OpenPresenter {

    private List<OpenPresenter> presenters; // 保存的Presenter.

    GeneralAdapter adapter; // 对于adapter的引用..

    public CustomListRowPresenter() {
    }

    public CustomListRowPresenter(List<OpenPresenter> presenters) {
        this.presenters = presenters;
    }

    @Override
    public void setAdapter(GeneralAdapter adapter_) {
        adapter = adapter_;
    }

    public void setPresenters(List<OpenPresenter> presenters) {
        this.presenters = presenters;
        // 刷新对应的列.
        if (adapter != null) {
            // Refreshes the attached adapter so rows are rebuilt from the new list; before
            // setAdapter is called, the list is only stored.
            adapter.notifyDataSetChanged();
        }
    }

    public List<OpenPresenter> getPresenters() {
        return presenters;
    }
    public GeneralAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return presenters != null ? presenters.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Children that share a presenterType share view holders, so their holders must be
        // interchangeable.
        int type = presenters.get(position).presenterType;
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ViewHolder vh = null;
        // Takes the first child whose type matches; if none matches, null is returned.
        for (OpenPresenter presenter : presenters) {
            if (presenter.presenterType == type) {
                vh = presenter.onCreateViewHolder(parent, type);
                break;
            }
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The child at this position binds the holder and receives the row's own position.
        OpenPresenter p = presenters.get(position);
        p.onBindViewHolder(viewHolder, position);
    }
}

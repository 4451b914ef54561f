/*
 * onCreateView shows one RecyclerView driven by a single CustomListRowPresenter, and onPostCreate
 * starts two API calls at once: one for the banner rooms and one for the categories. Each callback
 * stores its result and calls showRows, which rebuilds the whole presenter list from whatever has
 * arrived so far. The order in which the two answers come does not change the final list. Each
 * presenter is tagged with a TYPE_ constant before it reaches rowPresenter.
 */
package com.tencent.tv.qie.qietv.main.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.tencent.tv.qie.qietv.main.live.LiveItemPresenter;
import com.tencent.tv.qie.qietvframwork.tvwidget.CustomListPresenter;
import com.tencent.tv.qie.qietvframwork.tvwidget.CustomListRowPresenter;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.base.SoraFragment;
import tv.douyu.control.api.APIHelper;
import tv.douyu.control.api.DefaultListCallback;
import tv.douyu.control.api.RecoGameBeanCallback;
import tv.douyu.model.bean.RecoBean;
import tv.douyu.model.bean.RecoGameBean;

/**
 * The home page: one vertical list holding the banner of recommended rooms, then for each
 * category its header and a row of its room cards.
 */
public class HomeFragment extends SoraFragment {
    /**
     * Stored by typed into each presenter's presenterType, one value per kind of row.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ROW = 2;

    /**
     * Created with the fragment and kept, so the adapter set in onCreateView and the later
     * setPresenters calls refer to the same presenter.
     */
    private final CustomListRowPresenter rowPresenter = new CustomListRowPresenter();
    private List<RecoBean> banner;
    private List<RecoGameBean> categories;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new GeneralAdapter(rowPresenter));
        return list;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Whichever of the two calls finishes first is shown alone, and the second rebuild adds
        // the other part.
        APIHelper.getSingleton().getRecoByAll(this, 1, new DefaultListCallback<RecoBean>() {
            @Override
            public void onSuccess(List<RecoBean> data) {
                banner = data;
                showRows();
            }
        });
        APIHelper.getSingleton().getOldRecoGameByAll(this, null, new RecoGameBeanCallback() {
            @Override
            public void onSuccess(List<RecoGameBean> data) {
                categories = data;
                showRows();
            }
        });
    }

    /**
     * Example: a banner of 5 rooms and 3 categories give 1 + 3 × 2 = 7 presenters, with the banner
     * first, then a header and a row for each category in served order.
     */
    private void showRows() {
        List<OpenPresenter> presenters = new ArrayList<>();
        // A null or empty banner is left out. categories only needs to be non-null, and an empty
        // list adds nothing.
        if (banner != null && !banner.isEmpty()) {
            RecoBannerPresenter bannerPresenter = new RecoBannerPresenter(getActivity());
            bannerPresenter.setData(banner);
            presenters.add(typed(bannerPresenter, TYPE_BANNER));
        }
        if (categories != null) {
            for (RecoGameBean category : categories) {
                RecoHeaderPresenter header = new RecoHeaderPresenter(getActivity());
                header.setData(category);
                presenters.add(typed(header, TYPE_HEADER));
                // Each category gets its own card presenter holding that category's room list,
                // wrapped in CustomListPresenter to form one row.
                LiveItemPresenter cards = new LiveItemPresenter(getActivity(), "home_live_open");
                cards.setItems(category.getRoomlist());
                presenters.add(typed(new CustomListPresenter(cards), TYPE_ROW));
            }
        }
        // The full list is replaced on every call rather than appended to, so calling showRows
        // twice does not duplicate rows.
        rowPresenter.setPresenters(presenters);
    }

    /**
     * Sets the field on the given presenter and returns the same object so it can be added inline.
     */
    private static OpenPresenter typed(OpenPresenter presenter, int type) {
        presenter.presenterType = type;
        return presenter;
    }
}

/*
 * onCreateView wires a horizontal tab list and a ViewPager through LiveTabPresenter, and
 * onPostCreate loads the tag list from the API. The shared tags list backs both: index 0 holds
 * null for the all-lives page, and each later index holds one tag. TagPages builds each page on
 * demand and fires that page's own room request, so rooms load per page, not up front.
 */
package com.tencent.tv.qie.qietv.main.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.tencent.tv.qie.qietv.R;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.base.SoraFragment;
import tv.douyu.control.api.APIHelper;
import tv.douyu.control.api.DefaultListCallback;
import tv.douyu.model.bean.GamePartTwoLevelBean;
import tv.douyu.model.bean.LiveBean;

/**
 * The live page: a row of tag tabs, "all lives" first, over a pager with one page of room cards
 * per tag, four to a row.
 */
public class LiveFragment extends SoraFragment {
    /**
     * Both room requests pass 0 and this limit; with CARDS_PER_ROW at 4, 20 rooms fill 5 grid
     * rows.
     */
    private static final int ROOM_LIMIT = 20;
    private static final int CARDS_PER_ROW = 4;

    /**
     * Shared by the tab presenter and TagPages. It stays empty, giving zero tabs and zero pages,
     * until the tag request succeeds.
     */
    private final List<GamePartTwoLevelBean> tags = new ArrayList<>();
    private LiveTabPresenter tabPresenter;
    private RecyclerView tabs;
    private ViewPager pager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        pager = (ViewPager) view.findViewById(R.id.live_pager);
        tabs = (RecyclerView) view.findViewById(R.id.live_tabs);
        tabs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The presenter receives the pager so choosing a tab can switch pages.
        tabPresenter = new LiveTabPresenter(pager);
        tabs.setAdapter(new GeneralAdapter(tabPresenter));
        // The adapter is set while tags is still empty, so the pager starts with no pages.
        pager.setAdapter(new TagPages());
        return view;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreateView, so tabs, pager and tabPresenter are set by the time the
        // callback fires.
        APIHelper.getSingleton().getGameByAll(this, new DefaultListCallback<GamePartTwoLevelBean>() {
            @Override
            public void onSuccess(List<GamePartTwoLevelBean> data) {
                // Clearing first keeps a repeated success from stacking copies. The null added
                // next is the all-lives entry, so 12 served tags give 13 tabs and 13 pages.
                tags.clear();
                tags.add(null);
                tags.addAll(data);
                tabPresenter.setData(tags);
                tabs.getAdapter().notifyDataSetChanged();
                // Both adapters are notified so the tab count and the page count change together.
                pager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /** One page of cards per tag; a page loads its tag's rooms when it is made. */
    private class TagPages extends PagerAdapter {

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call makes a new grid and a new request. When ViewPager destroys a page and
            // later rebuilds it, the rooms are fetched again.
            RecyclerView page = new RecyclerView(container.getContext());
            page.setLayoutManager(new GridLayoutManager(container.getContext(), CARDS_PER_ROW));
            final LiveItemPresenter cards = new LiveItemPresenter(getActivity(), "live_taglist_live_open");
            page.setAdapter(new GeneralAdapter(cards));
            DefaultListCallback<LiveBean> callback = new DefaultListCallback<LiveBean>() {
                @Override
                public void onSuccess(List<LiveBean> data) {
                    cards.setItems(data);
                }
            };
            // null at index 0 selects the all-lives range call; any other entry is queried by its
            // tag id.
            GamePartTwoLevelBean tag = tags.get(position);
            if (tag == null) {
                APIHelper.getSingleton().getLiveRange(LiveFragment.this, 0, ROOM_LIMIT, callback);
            } else {
                APIHelper.getSingleton().getLiveByTagID(LiveFragment.this, 0, ROOM_LIMIT, tag.getTag_id(), callback);
            }
            // The page view itself is returned as the key. That is why isViewFromObject compares
            // with == and destroyItem casts the key back to a View.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

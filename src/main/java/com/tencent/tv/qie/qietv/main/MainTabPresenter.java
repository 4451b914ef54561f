/*
 * Renders the home page tab column: each tab is an ImageView whose background is taken from the
 * icon resource array passed to setData. Focusing a tab jumps the shared ViewPager to the page at
 * that position, marks the tab selected and deselects the tab remembered in lastUnfocusedView.
 * setData resets the initially selected position to 0, and the first bind of that position
 * consumes it. Item height and top margin scale with ScreenHelper.SCREEN_WIDTH against a
 * 1920-pixel reference width.
 */
package com.tencent.tv.qie.qietv.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.AnalyticsUtil;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

/**
 * 首页Tab
 */
public class MainTabPresenter extends OpenPresenter {
    private final Context context;
    /**
     * Null until setData is called; onBindViewHolder indexes it directly, so the adapter must not
     * bind rows before data is set.
     */
    private int[] tabIcons;

    final ViewPager viewPager;
    /**
     * Position to show as selected on its next bind; 0 after setData, set to -1 once used.
     */
    private int selectedPosition;
    /**
     * Tab that most recently lost focus; shared across all bound items so the next focused tab can
     * clear its selected state.
     */
    View lastUnfocusedView;
    private final int itemHeight;
    private final int itemMarginTop;

    /**
     * Sizes use integer math on the screen width: at 1920 pixels the tab is 130 high with a 24
     * margin, at 1280 pixels 1280*130/1920 = 86 (truncated) and 1280*24/1920 = 16.
     */
    public MainTabPresenter(ViewPager viewPager) {
        this.viewPager = viewPager;
        context = viewPager.getContext();
        int width = ScreenHelper.SCREEN_WIDTH;
        itemHeight = (width * 130 / 1920);
        itemMarginTop = (width * 24 / 1920);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_tab_item, parent, false);
        return new ItemHeadViewHolder(view);
    }

    /**
     * Replaces the icon list and restarts the one-time initial selection at the first tab; it does
     * not notify the list itself.
     */
    public void setData(int[] tabIcons) {
        this.tabIcons = tabIcons;
        selectedPosition = 0;

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ItemHeadViewHolder holder = (ItemHeadViewHolder) viewHolder;
        // The icon resource at this position becomes the background, so the array length must
        // match getItemCount.
        holder.icon.setBackgroundResource(tabIcons[position]);

        // Fresh layout params per bind apply the scaled height and top margin, overriding whatever
        // the inflated layout specified.
        final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        layoutParams.setMargins(0, itemMarginTop, 0, 0);
        holder.icon.setLayoutParams(layoutParams);

        //获得焦点时切换页面并选中当前tab，失去焦点时记住该view，待其他tab获得焦点时取消其选中状态
        holder.icon.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Passing false skips smooth scrolling, so moving focus across tabs switches
                    // pages immediately; position is captured from this bind.
                    viewPager.setCurrentItem(position, false);
                    v.setSelected(true);
                    // Skipping the view that just regained focus keeps it selected when focus
                    // leaves and returns to the same tab.
                    if (lastUnfocusedView != null && lastUnfocusedView != v) {
                        lastUnfocusedView.setSelected(false);
                        lastUnfocusedView = null;
                    }

                    //统计事件
                    switch (position) {
                        case 0:
                            AnalyticsUtil.onEvent("home_btn_click");
                            break;
                        case 1:
                            AnalyticsUtil.onEvent("live_click");//直播
                            break;
                        default:
                            break;
                    }
                } else {
                    // The tab stays selected after losing focus, so the highlight remains on it
                    // until another tab takes focus.
                    lastUnfocusedView = v;
                }
            }
        });

        // On the row's root view rather than the icon, marks the first tab selected on initial
        // display before anything has focus.
        if (position == selectedPosition) {
            holder.view.setSelected(true);
            // Clearing to -1 makes this one-shot, so a later rebind of position 0 after recycling
            // does not reselect it; setData re-arms it.
            selectedPosition = -1;
        }
    }

    @Override
    public int getItemCount() {
        // Zero before setData, which keeps the list empty until icons arrive.
        return tabIcons == null ? 0 : tabIcons.length;
    }

    class ItemHeadViewHolder extends OpenPresenter.ViewHolder {
        private ImageView icon;

        public ItemHeadViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.tab_iv);
        }
    }
}

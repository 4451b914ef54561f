/*
 * Shows a row of category tabs that drive a ViewPager. Each entry from setData becomes a text tab,
 * and a null entry stands for the all-lives tab. Focusing a tab marks it selected, logs an
 * analytics event and, 350 ms later, switches the pager to that tab's position if the tab is still
 * selected. selectedView keeps the last focused tab selected while focus is elsewhere, so one tab
 * looks selected at a time. pendingSelection marks position 0 as selected the first time it is
 * bound.
 */
package com.tencent.tv.qie.qietv.main.live;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.AnalyticsUtil;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

import java.util.List;

import tv.douyu.model.bean.GamePartTwoLevelBean;

public class LiveTabPresenter extends OpenPresenter {
    private static final int defaultAutoPosition = 0;
    private final Context context;
    private List<GamePartTwoLevelBean> tags;
    View selectedView;
    private final int textSize;
    private final int tabHeight;
    private final int tabMarginX;
    private final int tabMarginY;
    private final int tabPadding;
    /**
     * Position to mark selected on its first bind; set to -1 once used so rebinds do not reselect
     * it.
     */
    private int pendingSelection = defaultAutoPosition;
    /**
     * Also the source of the context and the view that runs the delayed page switch.
     */
    final ViewPager viewPager;

    class ItemHeadViewHolder extends ViewHolder {
        private TextView titleView;

        public ItemHeadViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title_tv);
        }
    }

    public LiveTabPresenter(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.context = viewPager.getContext();
        int width = ScreenHelper.SCREEN_WIDTH;
        // At 1920 px these are the design values; at 1280 px the text is 34*1280/1920 = 22 px and
        // the tab 82*1280/1920 = 54 px high, truncated.
        this.textSize = (width * 34) / 1920;
        this.tabHeight = (width * 82) / 1920;
        this.tabMarginX = (width * 0) / 1920;
        this.tabMarginY = (width * 16) / 1920;
        this.tabPadding = (width * 40) / 1920;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_tab_item, parent, false);
        return new ItemHeadViewHolder(view);
    }

    public void setData(List<GamePartTwoLevelBean> tags) {
        this.tags = tags;
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (this.tags == null) {
            // The holder is hidden until setData supplies tags.
            viewHolder.view.setVisibility(View.GONE);
            return;
        }
        viewHolder.view.setVisibility(View.VISIBLE);
        ItemHeadViewHolder itemHeadViewHolder = (ItemHeadViewHolder) viewHolder;
        final GamePartTwoLevelBean tag = this.tags.get(position);
        if (tag == null) {
            itemHeadViewHolder.titleView.setText(this.context.getString(R.string.all_lives));
        } else {
            itemHeadViewHolder.titleView.setText(tag.getTag_name());
        }
        // In pixels, so the scaled value is used without density conversion.
        itemHeadViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        // The width follows the text and padding, with at least 4 ems.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, this.tabHeight);
        // The horizontal margin scales from 0, so only the vertical margins are non-zero.
        layoutParams.setMargins(this.tabMarginX, this.tabMarginY, this.tabMarginX, this.tabMarginY);
        itemHeadViewHolder.titleView.setLayoutParams(layoutParams);
        itemHeadViewHolder.titleView.setPadding(this.tabPadding, 0, this.tabPadding, 0);
        itemHeadViewHolder.titleView.setMinEms(4);
        itemHeadViewHolder.titleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // Switches the pager to this tab if it is still selected after the delay
            class PageSwitchTask implements Runnable {
                final View view;

                PageSwitchTask(View view) {
                    this.view = view;
                }

                public void run() {
                    // Fast moves skip pages: going from A to B to C within 350 ms leaves A and B
                    // unselected when their tasks run, so only C switches the pager.
                    if (this.view.isSelected()) {
                        viewPager.setCurrentItem(position, false);
                    }
                }
            }

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Earlier tasks are not cancelled; the isSelected check in run keeps them from
                    // acting.
                    viewPager.postDelayed(new PageSwitchTask(v), 350);
                    v.setSelected(true);
                    // Clears the tab that kept its selected look after losing focus, so only the
                    // focused tab stays selected.
                    if (selectedView != null && selectedView != v) {
                        selectedView.setSelected(false);
                        selectedView = null;
                    }
                    if (tag == null) {
                        // The all tab logs a fixed label instead of a tag name.
                        AnalyticsUtil.onEvent("live_tag_click", "全部");
                        return;
                    } else {
                        AnalyticsUtil.onEvent("live_tag_click", tag.getTag_name());
                        return;
                    }
                }
                // Reached only on focus loss: the tab stays selected and is remembered, so the
                // next focused tab can unselect it.
                selectedView = v;
            }
        });
        if (position == this.pendingSelection) {
            itemHeadViewHolder.titleView.setSelected(true);
            this.selectedView = itemHeadViewHolder.titleView;
            this.pendingSelection = -1;
        }
    }

    public int getItemCount() {
        // Null entries count as tabs too.
        return this.tags == null ? 0 : this.tags.size();
    }
}

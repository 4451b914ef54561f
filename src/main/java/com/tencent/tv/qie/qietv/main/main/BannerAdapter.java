/*
 * Supplies a ViewPager with an endlessly looping strip of recommended-room cards: it reports
 * LOOPER_MULTIPLE copies of the list and maps each page position back to a bean with modulo. The
 * constructor scales card sizes from a 1920-pixel design to the screen width. It also attaches a
 * page listener that zooms the selected card and shrinks the previous one, sharing focusedView
 * with the focus handler. Card focus pauses auto-scroll and losing focus restarts it, while a
 * click opens PlayerActivity for that room. setData must run before pages are built; it picks a
 * middle page that instantiateItem focuses once.
 */
package com.tencent.tv.qie.qietv.main.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.common.AnalyticsUtil;
import com.tencent.tv.qie.qietv.common.ScreenHelper;
import com.tencent.tv.qie.qietv.player.PlayerActivity;
import com.tencent.tv.qie.qietvframwork.view.OpenCardView;

import java.util.List;

import tv.douyu.model.bean.RecoBean;

public class BannerAdapter extends PagerAdapter {
    /**
     * The real list is repeated this many times in getCount; for example, 5 beans give 5000 pages.
     */
    public static final int LOOPER_MULTIPLE = 1000;
    final Context context;
    private List<RecoBean> data;
    public int defaultFocus;
    /**
     * The focused or selected card is drawn at 1.46 times its normal size.
     */
    private static final float scaleFocused = 1.46f;

    Drawable shadowDrawable;

    /** 焦点微缩动画View */
    View focusedView;
    ViewPager pager;
    /** Zooms the selected page; it is added to each pager the adapter is set on. */
    ViewPager.OnPageChangeListener pageListener;
    /** 自动翻页任务 */
    Runnable autoScrollTask;

    /**
     * These are pixels scaled from the 1920-wide design with integer division; for example, on a
     * 1280 screen itemWidth is 340*1280/1920 = 226.
     */
    int itemWidth;
    int itemHeight;
    int pageMargin;
    int titleTextSize;
    int titlePaddingHorizontal;
    int titlePaddingBottom;

    public BannerAdapter(final Context context , final ViewPager pager){
        this.context = context;
        this.pager = pager;
        int SCREEN_WIDTH = ScreenHelper.SCREEN_WIDTH;
        /**界面设计宽度为1920，按屏幕宽度比例换算 */
        itemWidth = 340*SCREEN_WIDTH/1920;
        itemHeight = 204*SCREEN_WIDTH/1920;
        pageMargin = 15*SCREEN_WIDTH/1920;
        titleTextSize = 27*SCREEN_WIDTH/1920;
        titlePaddingHorizontal = 14*SCREEN_WIDTH/1920;
        titlePaddingBottom = (6*SCREEN_WIDTH/1920);
        shadowDrawable = context.getResources().getDrawableForDensity(R.drawable.cover_cursor, context.getResources().getDisplayMetrics().densityDpi);

        pager.addOnPageChangeListener(pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are tagged with their adapter position, so only attached pages are found;
                // if the view is null, nothing is zoomed or replaced.
                View view = BannerAdapter.this.pager.findViewWithTag(position);
                if (view != null) {
                    // Brings the card to the front so that, once enlarged, it draws over its
                    // neighbours.
                    view.bringToFront();
                    view.animate().scaleX(scaleFocused).scaleY(scaleFocused).setDuration(300).start();
                    if(focusedView!=null) {
                        focusedView.animate().scaleX(1).scaleY(1).setDuration(300).start();
                    }
                    focusedView = view;
                }
            }
        });

    }

    @Override
    public int getCount() {
        // Returns zero before setData, so the pager creates no pages.
        return data==null?0:(data.size() * LOOPER_MULTIPLE);
    }

    public int getRealCount() {
        return data==null?0:data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Maps the looped position to a bean; for example, with 4 beans, position 2001 maps to
        // bean 1.
        final RecoBean bean = data.get(position % data.size());
        final OpenCardView view = (OpenCardView) View.inflate(container.getContext(), R.layout.banner_item, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        SimpleDraweeView cardImg = (SimpleDraweeView) view.findViewById(R.id.card_img);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleView.setPadding(titlePaddingHorizontal, 0, titlePaddingHorizontal, titlePaddingBottom);
        titleView.setText(bean.getName());
        // The page listener looks this tag up with findViewWithTag.
        view.setTag(position);
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The first focus creates the task and zooms the card directly, because no
                // page-change event fires then; later focus cancels the pending scroll so the
                // banner holds still.
                if (hasFocus) {
                    view.setShadowDrawable(shadowDrawable);
                    if(autoScrollTask==null) {
                        autoScrollTask = new Runnable() {
                            @Override
                            public void run() {
                                // Advances one page and reposts itself every 4200 ms, so scrolling
                                // continues until removeCallbacks.
                                pager.setCurrentItem(pager.getCurrentItem() + 1);
                                pager.postDelayed(autoScrollTask,4200);
                            }
                        };
                        v.bringToFront();
                        v.animate().scaleX(scaleFocused).scaleY(scaleFocused).setDuration(300).start();
                        focusedView = v;
                    }else{
                        pager.removeCallbacks(autoScrollTask);
                    }

                } else {
                    view.setShadowDrawable(null);
                    // Restarts auto-scroll 4.2 seconds after the card loses focus.
                    pager.postDelayed(autoScrollTask,4200);
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("room_id", bean.getId());
                context.startActivity(intent);
                // Logs the looped position, not the index into the list.
                AnalyticsUtil.onEvent("home_banner_click",""+position);
            }
        });
        cardImg.setImageURI(bean.getSrc());
        container.addView(view);
        // Resetting defaultFocus to -1 means only the first build of that page asks for focus; the
        // 100 ms delay lets the view attach first.
        if(position == defaultFocus){
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                }
            },100);
            defaultFocus = -1;
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, because isViewFromObject compares identity.
        container.removeView((View) object);
    }

    public void setData(List<RecoBean> data) {
        this.data = data;
        // Picks the middle page; since size*1000/2 is a multiple of size, it always shows bean 0,
        // e.g. 6 beans give 3000. An empty list gives 0.
        defaultFocus = data.size() * LOOPER_MULTIPLE / 2;
        if(defaultFocus<0){
            defaultFocus =0;
        }
        // Makes the pager query getCount again and rebuild its pages.
        notifyDataSetChanged();
    }
}

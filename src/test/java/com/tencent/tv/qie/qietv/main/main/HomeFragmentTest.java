/*
 * Checks MainActivity's home page against the ApiServer. After loading, its list has five rows:
 * the first holds a banner pager and later rows hold card lists whose cards open PlayerActivity
 * for their room. A bad base URL must leave the list empty without closing the activity, and a
 * banner row bound again with a new pager must still scale that pager's current page. The helpers
 * reach rows through view holders by adapter position, so they work only for rows that are laid
 * out.
 */
package com.tencent.tv.qie.qietv.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.tencent.tv.qie.qietv.Idle;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.Screen;
import com.tencent.tv.qie.qietv.StandIns;
import com.tencent.tv.qie.qietv.main.MainActivity;
import com.tencent.tv.qie.qietv.player.PlayerActivity;
import com.tencent.tv.qie.qietvframwork.tvwidget.CustomListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import tv.douyu.control.api.APIHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The activity's first fragment is the home page, and its root view is the list itself.
     */
    private static RecyclerView homeList(MainActivity activity) {
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** The row of cards at a position of the home list. */
    private static RecyclerView cards(RecyclerView list, int position) {
        // Casts the holder to CustomListPresenter's item-list holder, so the row at this position
        // must be a card row.
        return ((CustomListPresenter.ItemListViewHolder) list.findViewHolderForAdapterPosition(position)).getRecyclerViewTV();
    }

    /** The banner's pager in the home list's first row. */
    private static ViewPager banner(RecyclerView list) {
        return (ViewPager) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_pager);
    }

    @Test
    public void showsBannerAndCategoriesAndACardOpensItsRoom() throws Exception {
        StandIns.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = homeList(activity);
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 5, 10000));

        ViewPager banner = banner(list);
        // getRealCount, not the pager count, gives the 4 banner entries.
        assertEquals(4, ((BannerAdapter) banner.getAdapter()).getRealCount());
        List<String> texts = Screen.texts(list);
        assertTrue(texts.contains("热门游戏"));
        assertTrue(texts.contains("英雄联盟"));
        // 户外, a tag on the live page, does not appear on the home page, while 英雄联盟 does.
        assertFalse(texts.contains("户外"));
        // Row 2 holds 4 cards and row 4 holds 2.
        assertEquals(4, cards(list, 2).getAdapter().getItemCount());
        assertEquals(2, cards(list, 4).getAdapter().getItemCount());

        // The second card of row 4 opens room 104, which arrives as the room_id extra.
        cards(list, 4).getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("104", started.getStringExtra("room_id"));
    }

    @Test
    public void apiErrorLeavesThePageWithoutRows() throws Exception {
        ApiServer api = StandIns.start();
        // Replaces the base URL that StandIns just set, so every API request goes under /none.
        APIHelper.BASE_URL = api.url() + "/none";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed 1.5 s wait, because success here is the absence of rows.
        Idle.until(() -> false, 1500);
        assertEquals(0, homeList(activity).getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBannerRowBoundAgainWithANewPagerZoomsThatPagersPages() throws Exception {
        StandIns.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = homeList(activity);
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 5, 10000));
        ViewPager old = banner(list);

        // Binding row 0 again should give it a new banner pager, which the next wait detects by
        // identity.
        list.getAdapter().notifyItemChanged(0);
        assertTrue(Idle.until(() -> banner(list) != old, 3000));
        ViewPager banner = banner(list);
        // Moving one page forward makes the new current page zoom; the 500 ms lets that run.
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        Idle.until(() -> false, 500);
        // Pages are found by a tag equal to their position, and the current one must be scaled to
        // 1.46, within 0.01.
        assertEquals(1.46f, banner.findViewWithTag(banner.getCurrentItem()).getScaleX(), 0.01f);
    }
}

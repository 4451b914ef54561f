/*
 * Opens the live page behind MainActivity's second tab and checks its tag row and paged card lists
 * against the ApiServer data. Setup waits for the home page to finish loading before it moves
 * focus, then waits until the live page shows its four tabs. The tests step the main looper by
 * exact millisecond amounts to check that a focused tag switches the pager only after 350 ms of
 * unchanged focus.
 */
package com.tencent.tv.qie.qietv.main.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.tv.qie.qietv.Idle;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.Screen;
import com.tencent.tv.qie.qietv.StandIns;
import com.tencent.tv.qie.qietv.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private RecyclerView tabs;
    private ViewPager pager;

    @Before
    public void openLivePage() throws Exception {
        StandIns.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page's banner takes focus once it has loaded; let that happen first.
        RecyclerView home = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        // Five adapter rows mark a loaded home page. The extra 200 ms lets any focus change that
        // load queued run before the tab is focused.
        assertTrue(Idle.until(() -> home.getAdapter().getItemCount() == 5, 10000));
        Idle.until(() -> false, 200);
        ((RecyclerView) activity.findViewById(R.id.main_tabs)).getChildAt(1).requestFocus();
        // Fragment index 1 is the live page, the one behind the tab just focused.
        View page = activity.getSupportFragmentManager().getFragments().get(1).getView();
        tabs = (RecyclerView) page.findViewById(R.id.live_tabs);
        pager = (ViewPager) page.findViewById(R.id.live_pager);
        // Four tabs are expected: the all-rooms tab plus three tags, as the first test lists them.
        assertTrue(Idle.until(() -> tabs.getChildCount() == 4, 10000));
    }

    /** The card titles of the page the pager shows, once they have loaded. */
    private String[] shownCards(int count) throws Exception {
        // A one-element array, because the lambda can only assign through an effectively final
        // reference.
        RecyclerView[] shown = new RecyclerView[1];
        Idle.until(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Pages sit side by side, so the one whose left edge equals the pager's scroll
                // offset is the one in view.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    shown[0] = (RecyclerView) pager.getChildAt(i);
                }
            }
            // The result of Idle.until is ignored, so after a timeout whatever is shown is read
            // and the caller's assertion decides.
            return shown[0] != null && shown[0].getChildCount() == count;
        }, 10000);
        String[] titles = new String[shown[0].getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            // The first shown text of each card, in drawing order, is taken as its title.
            titles[i] = Screen.texts(shown[0].getChildAt(i)).get(0);
        }
        return titles;
    }

    @Test
    public void showsAllThenTagsAndTheAllPageListsEveryRoom() throws Exception {
        assertEquals(Arrays.asList("全部直播", "英雄联盟", "主机游戏", "户外"), Screen.texts(tabs));
        // The all page lists every room: 9 cards.
        assertEquals(9, shownCards(9).length);
    }

    @Test
    public void focusedTagSwitchesThePageAfter350ms() throws Exception {
        tabs.getChildAt(3).requestFocus();
        // Exactly 350 ms of looper time after focus is enough to switch to item 3.
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(Arrays.asList("雪山徒步"), Arrays.asList(shownCards(1)));
    }

    @Test
    public void focusMovingOnWithin350msDoesNotSwitchToThePassedTag() throws Exception {
        tabs.getChildAt(1).requestFocus();
        // Tag 1 holds focus for only 100 ms before focus moves on.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tabs.getChildAt(2).requestFocus();
        // 400 ms after the first focus but only 300 ms after the second, the page is still 0, so
        // the second focus restarted the delay and tag 1 was never shown.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());
        // 350 ms after the second focus, the pager goes straight to tag 2.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(2, pager.getCurrentItem());
    }
}

/*
 * Checks that MainActivity's tab column and pager stay in step. At start there are two tabs, with
 * the first selected and page 0 shown. Giving the second tab focus moves the pager to page 1 and
 * selects that tab.
 */
package com.tencent.tv.qie.qietv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.tencent.tv.qie.qietv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTabColumnAndFocusingSecondTabShowsSecondPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView tabs = (RecyclerView) activity.findViewById(R.id.main_tabs);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_pager);

        assertEquals(2, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertEquals(0, pager.getCurrentItem());

        // Focus alone, with no click and no looper run, switches the page at once.
        tabs.getChildAt(1).requestFocus();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
    }
}

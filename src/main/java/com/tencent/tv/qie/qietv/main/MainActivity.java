/*
 * Builds the main screen in onCreate: a FragmentPagerAdapter over two fixed pages, a vertical tab
 * list whose presenter drives that pager, and three toolbar buttons routed through onClick. It
 * also binds the download service and asks the API for update info. If the served version is
 * newer, UpdateDialog offers it, and a confirmed update is downloaded through that service.
 * onDestroy undoes the binding and cancels the activity's API calls.
 */
package com.tencent.tv.qie.qietv.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.main.live.LiveFragment;
import com.tencent.tv.qie.qietv.main.main.HomeFragment;
import com.tencent.tv.qie.qietv.toolbar.FeedbackDialog;
import com.tencent.tv.qie.qietv.toolbar.ToolbarActivity;

import tv.douyu.control.api.APIHelper;
import tv.douyu.control.api.UpdataInfoCallback;
import tv.douyu.framework.service.DouyuDownManger;
import tv.douyu.misc.util.DeviceUtils;
import tv.douyu.misc.util.NumberUtils;
import tv.douyu.model.bean.UpdataBean;

/**
 * The main screen: a toolbar row (history, user, feedback) over a column of tabs, home and live,
 * beside the pager of their pages. At start it offers an update when the served version is newer.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Fixed id for the download's notification, passed to downFile together with the app name.
     */
    private static final int UPDATE_NOTIFICATION_ID = 1;

    DouyuDownManger downManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The array order is the page order: index 0 is home and 1 is live, and the tab icons
        // below must follow the same order.
        final Fragment[] pages = {new HomeFragment(), new LiveFragment()};
        ViewPager pager = (ViewPager) findViewById(R.id.main_pager);
        // FragmentPagerAdapter asks getItem only for pages its fragment manager does not already
        // hold. After the activity is recreated, the restored fragments are used and these new
        // ones are not.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });

        // The presenter receives the pager so a chosen tab can move it; the two drawables give one
        // tab per page.
        MainTabPresenter tabPresenter = new MainTabPresenter(pager);
        tabPresenter.setData(new int[]{R.drawable.tab_home, R.drawable.tab_live});
        RecyclerView tabs = (RecyclerView) findViewById(R.id.main_tabs);
        tabs.setLayoutManager(new LinearLayoutManager(this));
        tabs.setAdapter(new GeneralAdapter(tabPresenter));

        findViewById(R.id.toolbar_history).setOnClickListener(this);
        findViewById(R.id.toolbar_user).setOnClickListener(this);
        findViewById(R.id.toolbar_feedback).setOnClickListener(this);

        // The service is bound before checkUpdate, so downManger is ready when the dialog's update
        // button calls downFile. unBindService in onDestroy is its pair.
        downManger = new DouyuDownManger(this);
        downManger.bindService();
        checkUpdate();
    }

    private void checkUpdate() {
        APIHelper.getSingleton().getUpdateInfo(this, new UpdataInfoCallback() {
            @Override
            public void onSuccess(final UpdataBean update) {
                // Both versions go through the same versionFloat and parseDouble steps. If they
                // give 1.3 served against 1.2 installed, the dialog opens; equal or lower values
                // return without it.
                if (NumberUtils.parseDouble(DeviceUtils.versionFloat(update.getVersion()))
                        <= NumberUtils.parseDouble(DeviceUtils.getVersionFloat(MainActivity.this))) {
                    return;
                }
                UpdateDialog dialog = new UpdateDialog(MainActivity.this);
                dialog.setVersion(update.getVersion());
                dialog.setContent(update.getContent());
                dialog.setEventCallBack(new UpdateDialog.EventCallBack() {
                    @Override
                    public void update() {
                        // Reads the final update parameter when the button is pressed, which can
                        // be long after onSuccess returned.
                        downManger.downFile(update.getUrl(), UPDATE_NOTIFICATION_ID, getString(R.string.app_name));
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, matching bindService in onCreate. cancelAll receives the
        // same activity that was passed to getUpdateInfo.
        downManger.unBindService();
        APIHelper.cancelAll(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the three toolbar views register this listener, so the default branch is the
        // feedback button. History and user open ToolbarActivity, with EXTRA_PAGE choosing the
        // page.
        switch (view.getId()) {
            case R.id.toolbar_history:
                startActivity(new Intent(this, ToolbarActivity.class).putExtra(ToolbarActivity.EXTRA_PAGE, ToolbarActivity.PAGE_HISTORY));
                break;
            case R.id.toolbar_user:
                startActivity(new Intent(this, ToolbarActivity.class).putExtra(ToolbarActivity.EXTRA_PAGE, ToolbarActivity.PAGE_USER));
                break;
            default:
                new FeedbackDialog(this).show();
                break;
        }
    }
}

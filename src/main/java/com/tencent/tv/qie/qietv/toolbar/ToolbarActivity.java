/*
 * Opens one of two screens, chosen by the intent's page extra: the history list or the user area.
 * The history path puts a header row into a RecyclerView at once. It then fetches the rooms whose
 * ids the local history holds and appends them as rows of up to four cards. The user path shows
 * the personal page when someone is logged in. Otherwise it shows the login fragment and polls the
 * QR login state through one Handler and one Runnable, swapping in the confirmation and then the
 * personal page. onDestroy removes the queued poll and passes this activity to
 * APIHelper.cancelAll.
 */
package com.tencent.tv.qie.qietv.toolbar;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;
import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.main.live.LiveItemPresenter;
import com.tencent.tv.qie.qietvframwork.tvwidget.CustomListPresenter;
import com.tencent.tv.qie.qietvframwork.tvwidget.CustomListRowPresenter;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.control.api.APIHelper;
import tv.douyu.control.api.DefaultCallback;
import tv.douyu.control.api.LocalHistoryCallback;
import tv.douyu.control.api.LoginCallback;
import tv.douyu.control.manager.HistoryManager;
import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.model.bean.LiveHistoryBean;
import tv.douyu.model.bean.UserBean;

/**
 * The toolbar's screens: the watch history, or the user flow (QR login, the scanning account's
 * confirmation, then the personal page).
 */
public class ToolbarActivity extends FragmentActivity {
    /**
     * onCreate reads this extra. Any value other than PAGE_HISTORY, or no value at all, opens the
     * user flow, so PAGE_USER needs no check of its own.
     */
    public static final String EXTRA_PAGE = "page";
    public static final String PAGE_HISTORY = "history";
    public static final String PAGE_USER = "user";
    /**
     * Milliseconds from one login reply to the next request. Each reply schedules the next poll,
     * so one request is answered before the next is sent.
     */
    private static final int POLL_INTERVAL = 2000;
    /**
     * Rooms per history row: 10 rooms give rows of 4, 4 and 2.
     */
    private static final int CARDS_PER_ROW = 4;

    /**
     * Holds the history's row presenters. showHistory sets it twice, first with the header alone
     * and then with the header plus the room rows.
     */
    final CustomListRowPresenter rowPresenter = new CustomListRowPresenter();
    /**
     * Created while the activity is built on the main thread, so poll runs there and may replace
     * fragments.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in a field so each reply can re-post the same Runnable and onDestroy can remove it. It
     * stays null when the login poll never started.
     */
    private Runnable poll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        // Only an exact "history" extra picks the history. A missing extra gives null, equals
        // returns false, and the user flow follows.
        if (PAGE_HISTORY.equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            showHistory();
        } else if (UserInfoManger.getInstance().hasLogin()) {
            show(new PersonalFragment());
        } else {
            show(new LoginFragment());
            // Polling starts after the login fragment is placed.
            pollLogin();
        }
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment held the container, so each login step swaps out the
        // last one. commitAllowingStateLoss lets the request callbacks commit even after the
        // activity's state was saved; if the activity is later restored, that change is lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.toolbar_content, fragment).commitAllowingStateLoss();
    }

    /** The header, then the watched rooms, newest first, as rows of cards. */
    private void showHistory() {
        // The list is built in code and added to the same container the fragments use. Its adapter
        // reads its rows from rowPresenter.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new GeneralAdapter(rowPresenter));
        ((ViewGroup) findViewById(R.id.toolbar_content)).addView(list);
        final HistoryHeaderPresenter header = new HistoryHeaderPresenter(this);
        header.setData(getString(R.string.toolbar_history));
        // Final because the request callback appends the room rows to this same list, after the
        // header.
        final List<OpenPresenter> presenters = new ArrayList<>();
        presenters.add(header);
        // Set before the request, so the header shows even when there is no history or the request
        // fails.
        rowPresenter.setPresenters(presenters);
        String ids = HistoryManager.getInstance().getLiveHistoryIds();
        // With no stored ids there is nothing to ask for, so only the header stays.
        if (ids.isEmpty()) {
            return;
        }
        APIHelper.getSingleton().getLocalHistoryList(this, ids, new LocalHistoryCallback() {
            @Override
            public void onSuccess(List<LiveHistoryBean> rooms) {
                // Steps by CARDS_PER_ROW. With 6 rooms, i takes 0 and 4, and subList(4, min(6, 8))
                // gives the last two rooms, so the final row may be short.
                for (int i = 0; i < rooms.size(); i += CARDS_PER_ROW) {
                    LiveItemPresenter cards = new LiveItemPresenter(ToolbarActivity.this, "history_live_open");
                    cards.setItems(rooms.subList(i, Math.min(rooms.size(), i + CARDS_PER_ROW)));
                    // Only the first row names default focus position 0; the other rows get -1.
                    cards.defaultFocusPosition = i == 0 ? 0 : -1;
                    CustomListPresenter row = new CustomListPresenter(cards);
                    row.presenterType = 1;
                    presenters.add(row);
                }
                // Set again after the rows are appended, so rowPresenter holds the full list.
                rowPresenter.setPresenters(presenters);
            }
        });
    }

    /** Asks until the phone has scanned the QR code (the account is shown) and confirmed it. */
    private void pollLogin() {
        // The Runnable re-posts itself from both request callbacks. This forms a loop that runs
        // until status "2" arrives or the activity is destroyed.
        poll = new Runnable() {
            @Override
            public void run() {
                APIHelper.getSingleton().qrcodeLogin(ToolbarActivity.this, APIHelper.getDVCode(ToolbarActivity.this), "tv", new DefaultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject status) {
                        // Status "2" ends the loop. The token and its expiry go to loadUser, and
                        // the return skips the re-post.
                        if ("2".equals(status.getString("status"))) {
                            loadUser(status.getString("token"), status.getLongValue("token_exp"));
                            return;
                        }
                        // Status "1" shows the confirmation with the scanning account's uid and
                        // nickname, and polling then continues. Every "1" reply places a new
                        // confirmation fragment, and any other status only waits for the next
                        // poll.
                        if ("1".equals(status.getString("status"))) {
                            LoginConfirmFragment confirm = new LoginConfirmFragment();
                            confirm.uid = status.getString("uid");
                            confirm.nick = status.getString("nickname");
                            show(confirm);
                        }
                        handler.postDelayed(poll, POLL_INTERVAL);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // A failed request is retried after the same interval, with no limit on
                        // attempts.
                        handler.postDelayed(poll, POLL_INTERVAL);
                    }
                });
            }
        };
        // The first request also waits one interval.
        handler.postDelayed(poll, POLL_INTERVAL);
    }

    /**
     * The token comes from the QR status. The profile request uses it, and the token and its
     * expiry are copied onto the returned bean before saving, so the stored user carries both.
     */
    private void loadUser(final String token, final long tokenExp) {
        APIHelper.getSingleton().getUserInfo(this, token, new LoginCallback(false) {
            @Override
            public void onSuccess(UserBean user) {
                user.setToken(token);
                user.setToken_exp(tokenExp);
                UserInfoManger.getInstance().saveUserInfo(user);
                // The personal page replaces the confirmation only after the user is saved.
                show(new PersonalFragment());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes a queued poll so no new login request starts after destroy. The next call passes
        // this activity to APIHelper.cancelAll, the same context every request here was made with.
        handler.removeCallbacks(poll);
        APIHelper.cancelAll(this);
        super.onDestroy();
    }
}

/*
 * Opens PlayerActivity for rooms served by the ApiServer and checks the stream URL it plays and
 * the history entry it saves. It also checks the info bar that the menu key toggles, with its room
 * QR code, and the toast and empty video view for an unknown room. open is shared with other tests
 * that need a playing room.
 */
package com.tencent.tv.qie.qietv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tv.qie.qietv.Idle;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.Screen;
import com.tencent.tv.qie.qietv.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;
import tv.douyu.control.manager.HistoryManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private ApiServer api;

    @Before
    public void startStandIns() throws Exception {
        api = StandIns.start();
    }

    /**
     * Builds the activity with only the room_id extra and runs it through setup. Room data loads
     * afterwards, so callers wait for roomBean.
     */
    public static PlayerActivity open(String roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("room_id", roomId);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void openingRoomPlaysItsStreamAndSavesItToHistory() throws Exception {
        PlayerActivity activity = open("101");
        // roomBean becomes non-null once the room answer reaches the main thread.
        assertTrue(Idle.until(() -> activity.roomBean != null, 10000));
        // The stream URL is the server URL plus /live/<room>.flv, here /live/101.flv.
        assertEquals(api.url() + "/live/101.flv", shadowOf(activity.videoView).getVideoURIString());
        // History ids form a comma-separated string with the newest first, so the room just opened
        // leads it.
        assertTrue(HistoryManager.getInstance().getLiveHistoryIds().startsWith("101,"));
    }

    @Test
    public void menuShowsInfoBarOfTheRoomAndSecondMenuClosesIt() throws Exception {
        PlayerActivity activity = open("201");
        assertTrue(Idle.until(() -> activity.roomBean != null, 10000));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        InfoBar bar = activity.infoBar;
        assertTrue(bar.isShowing());
        assertEquals("塞尔达通关", ((TextView) bar.getContentView().findViewById(R.id.title_tv)).getText().toString());
        assertEquals("林克", ((TextView) bar.getContentView().findViewById(R.id.name_tv)).getText().toString());
        assertEquals("201", ((TextView) bar.getContentView().findViewById(R.id.room_tv)).getText().toString());
        // The QR code reads the server URL with the room id as the path and again as app_roomid.
        assertEquals(api.url() + "/201?app_roomid=201", Screen.qrText((ImageView) bar.getContentView().findViewById(R.id.qrcode_iv)));

        // The focusable popup window gives its content focus, so keys reach it.
        bar.getContentView().requestFocus();
        // Lets the focus change settle before the key is sent.
        ShadowLooper.idleMainLooper();
        // The key is dispatched on the popup's own root view, where its focused content sits.
        bar.getContentView().getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertFalse(bar.isShowing());
    }

    @Test
    public void unknownRoomShowsTheFailureAndPlaysNothing() throws Exception {
        PlayerActivity activity = open("999");
        // Room 999 gets a failure answer from the server, and its message arrives as a toast.
        assertTrue(Idle.until(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // No video URI was ever set.
        assertNull(shadowOf(activity.videoView).getVideoURIString());
    }
}

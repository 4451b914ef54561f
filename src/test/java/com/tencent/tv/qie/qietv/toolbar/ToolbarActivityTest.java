/*
 * Tests MainActivity's toolbar entries and the pages ToolbarActivity shows for them. History lists
 * the rooms played in PlayerActivity, newest first. The user page moves from a QR login to a
 * confirm page and then to the personal page, and goes back to login after logout. The login test
 * follows the whole scan: it reads the QR code, checks the device id the code carries, requests
 * the code's URL as a phone would, and waits for the pages to change.
 */
package com.tencent.tv.qie.qietv.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tv.qie.qietv.Idle;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.Screen;
import com.tencent.tv.qie.qietv.StandIns;
import com.tencent.tv.qie.qietv.main.MainActivity;
import com.tencent.tv.qie.qietv.player.PlayerActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Base64;
import java.util.List;

import standin.ApiServer;
import tv.douyu.control.api.APIHelper;
import tv.douyu.control.manager.HistoryManager;
import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.misc.util.DeviceUtils;

@RunWith(RobolectricTestRunner.class)
public class ToolbarActivityTest {
    private ApiServer api;

    @Before
    public void startStandIns() throws Exception {
        api = StandIns.start();
    }

    /**
     * ToolbarActivity picks its page from the EXTRA_PAGE string.
     */
    private static ToolbarActivity open(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolbarActivity.class).putExtra(ToolbarActivity.EXTRA_PAGE, page);
        return Robolectric.buildActivity(ToolbarActivity.class, intent).setup().get();
    }

    /**
     * The fragment in toolbar_content is the page on screen, and it changes as the login moves on.
     */
    private static Fragment shown(ToolbarActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_content);
    }

    @Test
    public void toolbarEntriesOpenHistoryUserAndFeedback() {
        // Needs no server: the clicks only start activities or open a dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.toolbar_history).performClick();
        assertEquals(ToolbarActivity.PAGE_HISTORY, shadowOf(main).getNextStartedActivity().getStringExtra(ToolbarActivity.EXTRA_PAGE));
        main.findViewById(R.id.toolbar_user).performClick();
        assertEquals(ToolbarActivity.PAGE_USER, shadowOf(main).getNextStartedActivity().getStringExtra(ToolbarActivity.EXTRA_PAGE));
        main.findViewById(R.id.toolbar_feedback).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void watchedRoomsAppearNewestFirstAndEmptyHistoryShowsNoCards() throws Exception {
        HistoryManager.getInstance().clearLiveHistory();
        ToolbarActivity empty = open(ToolbarActivity.PAGE_HISTORY);
        Idle.until(() -> false, 300);
        // With history cleared, the presenter holds exactly 1 item, which the test counts as a
        // page with no cards.
        assertEquals(1, empty.rowPresenter.getItemCount());

        PlayerActivityTest.open("102");
        assertTrue(Idle.until(() -> HistoryManager.getInstance().getLiveHistoryIds().startsWith("102,"), 10000));
        // Waits over a second between the two visits, so that 203 is clearly the later one.
        Thread.sleep(1100);
        PlayerActivityTest.open("203");
        assertTrue(Idle.until(() -> HistoryManager.getInstance().getLiveHistoryIds().startsWith("203,"), 10000));

        ToolbarActivity history = open(ToolbarActivity.PAGE_HISTORY);
        // Waiting for 峡谷日常, room 102's card, means the list has loaded.
        assertTrue(Idle.until(() -> Screen.texts(history.getWindow().getDecorView()).contains("峡谷日常"), 10000));
        List<String> texts = Screen.texts(history.getWindow().getDecorView());
        assertEquals("观看历史", texts.get(0));
        // Newest first: 赛车之夜, from room 203, comes before 峡谷日常.
        assertTrue(texts.indexOf("赛车之夜") < texts.indexOf("峡谷日常"));
    }

    @Test
    public void qrLoginEndsOnPersonalPageAndAfterLogoutWaitsForANewScan() throws Exception {
        UserInfoManger.getInstance().cleanUserInfo();
        // The device code is kept for the process, and each test is a new install: make it anew.
        Field deviceCode = APIHelper.class.getDeclaredField("deviceCode");
        deviceCode.setAccessible(true);
        // Clears the static cached code by reflection; a static field is set with a null instance.
        deviceCode.set(null, null);
        ToolbarActivity activity = open(ToolbarActivity.PAGE_USER);
        assertTrue(shown(activity) instanceof LoginFragment);

        // The code carries this install's stored device id; the phone scans it: request its URL.
        String url = Screen.qrText((ImageView) activity.findViewById(R.id.login_iv));
        // The id stored for this install; the code's device_id must be this id plus |v1.0,
        // Base64-encoded.
        String deviceId = DeviceUtils.getUUID(RuntimeEnvironment.getApplication());
        assertNotNull(deviceId);
        assertEquals(deviceId + "|v1.0", new String(Base64.getDecoder().decode(Uri.parse(url).getQueryParameter("device_id"))));
        // A real HTTP request to the code's URL acts as the phone's scan, and the body is read so
        // the request completes.
        try (InputStream in = new URL(url).openStream()) {
            in.readAllBytes();
        }

        // After the scan the page moves to the confirm step, which already shows the user's
        // nickname.
        assertTrue(Idle.until(() -> shown(activity) instanceof LoginConfirmFragment, 10000));
        assertEquals("电视迷", ((TextView) activity.findViewById(R.id.nick_tv)).getText().toString());
        // The personal page follows, and its view must exist before its fields are read.
        assertTrue(Idle.until(() -> shown(activity) instanceof PersonalFragment && shown(activity).getView() != null, 10000));
        assertEquals("电视迷", ((TextView) activity.findViewById(R.id.nick_tv)).getText().toString());
        assertEquals("LV 7", ((TextView) activity.findViewById(R.id.level_tv)).getText().toString());
        assertTrue(UserInfoManger.getInstance().hasLogin());
        // The stored password equals the first server user's pp value, so the login saved that
        // account's credential.
        assertEquals(api.data.getJSONArray("users").getJSONObject(0).getString("pp"), UserInfoManger.getInstance().getUserInfoElemS("pwd"));

        // Logout clears the login at once and finishes the activity.
        activity.findViewById(R.id.loginout_tv).performClick();
        assertFalse(UserInfoManger.getInstance().hasLogin());
        assertTrue(activity.isFinishing());

        ToolbarActivity again = open(ToolbarActivity.PAGE_USER);
        // After 4.5 s with no new scan, the user page must still show login, with no one logged
        // in.
        Idle.until(() -> false, 4500);
        assertTrue(shown(again) instanceof LoginFragment);
        assertFalse(UserInfoManger.getInstance().hasLogin());
    }

    @Test
    public void downloadAppButtonOpensItsDialog() {
        // Starts logged out, so the user page opens on login.
        UserInfoManger.getInstance().cleanUserInfo();
        ToolbarActivity activity = open(ToolbarActivity.PAGE_USER);
        activity.findViewById(R.id.dlapp_tv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownLoadAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

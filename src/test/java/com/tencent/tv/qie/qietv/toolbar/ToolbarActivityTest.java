package com.tencent.tv.qie.qietv.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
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
import java.net.URL;
import java.util.List;

import tv.douyu.control.manager.HistoryManager;
import tv.douyu.control.manager.UserInfoManger;

@RunWith(RobolectricTestRunner.class)
public class ToolbarActivityTest {

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    private static ToolbarActivity open(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolbarActivity.class).putExtra(ToolbarActivity.EXTRA_PAGE, page);
        return Robolectric.buildActivity(ToolbarActivity.class, intent).setup().get();
    }

    private static Fragment shown(ToolbarActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_content);
    }

    @Test
    public void toolbarEntriesOpenHistoryUserAndFeedback() {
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
        assertEquals(1, empty.rowPresenter.getItemCount());

        PlayerActivityTest.open("102");
        assertTrue(Idle.until(() -> HistoryManager.getInstance().getLiveHistoryIds().startsWith("102,"), 10000));
        Thread.sleep(1100);
        PlayerActivityTest.open("203");
        assertTrue(Idle.until(() -> HistoryManager.getInstance().getLiveHistoryIds().startsWith("203,"), 10000));

        ToolbarActivity history = open(ToolbarActivity.PAGE_HISTORY);
        assertTrue(Idle.until(() -> Screen.texts(history.getWindow().getDecorView()).contains("峡谷日常"), 10000));
        List<String> texts = Screen.texts(history.getWindow().getDecorView());
        assertEquals("观看历史", texts.get(0));
        assertTrue(texts.indexOf("赛车之夜") < texts.indexOf("峡谷日常"));
    }

    @Test
    public void qrLoginEndsOnPersonalPageAndLogoutClearsTheUser() throws Exception {
        UserInfoManger.getInstance().cleanUserInfo();
        ToolbarActivity activity = open(ToolbarActivity.PAGE_USER);
        assertTrue(shown(activity) instanceof LoginFragment);

        // The phone scans the code: request the URL the QR code holds.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.login_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        try (InputStream in = new URL(url).openStream()) {
            in.readAllBytes();
        }

        assertTrue(Idle.until(() -> shown(activity) instanceof LoginConfirmFragment, 10000));
        assertEquals("电视迷", ((TextView) activity.findViewById(R.id.nick_tv)).getText().toString());
        assertTrue(Idle.until(() -> shown(activity) instanceof PersonalFragment && shown(activity).getView() != null, 10000));
        assertEquals("电视迷", ((TextView) activity.findViewById(R.id.nick_tv)).getText().toString());
        assertEquals("LV 7", ((TextView) activity.findViewById(R.id.level_tv)).getText().toString());
        assertTrue(UserInfoManger.getInstance().hasLogin());

        activity.findViewById(R.id.loginout_tv).performClick();
        assertFalse(UserInfoManger.getInstance().hasLogin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadAppButtonOpensItsDialog() {
        UserInfoManger.getInstance().cleanUserInfo();
        ToolbarActivity activity = open(ToolbarActivity.PAGE_USER);
        activity.findViewById(R.id.dlapp_tv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownLoadAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Tests the update offer MainActivity makes from the version the ApiServer reports. A newer
 * version opens an UpdateDialog whose update button downloads the apk and then starts an install;
 * the same version, or a cancel, leads to nothing. setUp makes the download service look bound and
 * running to the app, and deletes any earlier download so that each test starts with no file.
 */
package com.tencent.tv.qie.qietv.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.tv.qie.qietv.Idle;
import com.tencent.tv.qie.qietv.R;
import com.tencent.tv.qie.qietv.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import standin.ApiServer;
import tv.douyu.framework.service.DouyuDownService;
import tv.douyu.misc.util.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private ApiServer api;
    private Application app;
    private File downloaded;

    @Before
    public void setUp() throws Exception {
        api = StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // The system runs and binds the download service for the main screen: hand it the real one.
        Intent bind = new Intent("com.tencent.tv.qie.qietv.downService.start").setPackage(app.getPackageName());
        // Robolectric builds this service, and binding the start intent returns its binder, so the
        // main screen works with this instance.
        DouyuDownService service = Robolectric.buildService(DouyuDownService.class).create().get();
        ComponentName name = new ComponentName(app, DouyuDownService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = name;
        // Also lists the service among ActivityManager's running services.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        downloaded = new File(FileUtil.createDir(), "qietv.apk");
        // Removes a file left by an earlier test, so exists() and the byte comparison see only
        // this test's download.
        downloaded.delete();
    }

    private UpdateDialog openWithServedVersion(String version) throws Exception {
        // Edits the served data in place before the activity starts, so the check at launch sees
        // this version. As sameVersionOffersNothing shows, 1.0 counts as not newer.
        api.data.getJSONObject("update").put("version", version);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits up to 6 s for the dialog. If none appears, the cast of null returns null instead
        // of failing, and the same-version test relies on that.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 6000);
        return (UpdateDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionOffersUpdateAndUpdateDownloadsAndAsksToInstall() throws Exception {
        UpdateDialog dialog = openWithServedVersion("1.1");
        assertTrue(dialog.isShowing());
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.version_txt)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.content_txt)).getText().toString().contains("新增直播分类"));

        // The update click closes the dialog at once, before any download finishes.
        dialog.findViewById(R.id.update_btn).performClick();
        assertFalse(dialog.isShowing());
        // The download runs off the main thread, so the install activity appears only after
        // polling. peek leaves it in place for the next line to take.
        assertTrue(Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data path is the downloaded file in the directory
        // FileUtil.createDir() gives.
        assertEquals(downloaded.getAbsolutePath(), install.getData().getPath());
        // Byte-for-byte comparison with the qietv.apk resource stored beside ApiServer.
        try (InputStream served = ApiServer.class.getResourceAsStream("qietv.apk")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(downloaded.toPath()));
        }
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        assertNull(openWithServedVersion("1.0"));
    }

    @Test
    public void cancelClosesTheDialogAndDownloadsNothing() throws Exception {
        UpdateDialog dialog = openWithServedVersion("1.1");
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        // Waits 500 ms, so that a download started despite the cancel has time to show before the
        // checks.
        Idle.until(() -> false, 500);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(downloaded.exists());
    }
}

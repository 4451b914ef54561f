/*
 * Drives DefaultDanmuListener directly with error, chat and send-response callbacks, then checks
 * the effects on its DanmuManager, the static DanmuState and the EventBus. The test registers
 * itself on the default EventBus, so its onEvent methods record every posted connection message or
 * chat content into one list for the assertions. DanmuState is read through static accessors, so a
 * state set by one callback is still there for the next one in the same test.
 */
package com.tencent.tv.qie.qietv.danmuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.evmeto.lib.xdanmuku.bean.DanmuSendResponseBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.ErrorBean;
import com.evmeto.lib.xdanmuku.danmuku.DanmukuClient;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuConnectEvent;
import com.tencent.tv.qie.qietv.danmuku.event.DanmuSpeakEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class DefaultDanmuListenerTest {
    /**
     * Holds, in arrival order, the landscape text of connection events and the content of chat
     * events; only the chat test clears it.
     */
    private final List<Object> events = new ArrayList<>();
    private DanmuManager manager;
    private DefaultDanmuListener listener;

    /**
     * In greenrobot EventBus 2, methods named onEvent run on the posting thread, so an entry is
     * already in the list when the listener callback returns.
     */
    public void onEvent(DanmuConnectEvent event) {
        events.add(event.landscapeStr);
    }

    public void onEvent(DanmuSpeakEvent event) {
        events.add(event.danmuku.getContent());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The manager needs an Activity context, and the listener reports to this manager, whose
        // updateHandler and limits the tests inspect.
        manager = new DanmuManager(activity);
        listener = new DefaultDanmuListener(manager);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds an ErrorBean from a map holding the given code and message under the keys code and
     * message.
     */
    private static ErrorBean error(String code, String message) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("message", message);
        return new ErrorBean(map);
    }

    @Test
    public void errorWithoutNetworkTellsTheUserAndDoesNotRetry() {
        // Marks every network as disconnected, so the error is handled as if the device were
        // offline.
        ConnectivityManager connectivity = (ConnectivityManager) manager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        listener.onError(error("443", "timeout"));
        assertEquals(DanmuState.ERROR, DanmuState.getCurrentState());
        assertTrue(events.contains("您的网络已经断开"));
        // Offline, the error ends in ERROR plus a message to the user and no queued
        // RECONNECT_DANMU, unlike the same 443 error with network up in the next test.
        assertFalse(manager.updateHandler.hasMessages(DanmuManager.RECONNECT_DANMU));
    }

    @Test
    public void clientAndNetworkErrorsRetryButLoginElsewhereDoesNot() {
        // Code 1 queues a reconnect but posts nothing to the user.
        listener.onError(error("1", ""));
        assertTrue(manager.updateHandler.hasMessages(DanmuManager.RECONNECT_DANMU));
        assertTrue(events.isEmpty());

        // A 443 timeout with network up also ends in ERROR, and a reconnect stays queued.
        listener.onError(error("443", "timeout"));
        assertTrue(manager.updateHandler.hasMessages(DanmuManager.RECONNECT_DANMU));
        assertEquals(DanmuState.ERROR, DanmuState.getCurrentState());

        // After code 59 no reconnect remains queued, although the two earlier errors had queued
        // one, and the state becomes LOGIN_OTHER_DEVICE.
        listener.onError(error("59", "您的帐号在其他设备登录"));
        assertFalse(manager.updateHandler.hasMessages(DanmuManager.RECONNECT_DANMU));
        assertEquals(DanmuState.LOGIN_OTHER_DEVICE, DanmuState.getCurrentState());
        assertTrue(events.contains("您的帐号在其他设备登录"));
    }

    @Test
    public void unknownFacesAreDroppedAndChatOfOnlyUnknownFacesIsNotShown() {
        DanmukuBean bean = new DanmukuBean();
        bean.setResCode("0");
        // Plain text, a known face tag and an unknown one: only the unknown tag is removed,
        // leaving "hi[emot:dy001]".
        bean.setContent("hi[emot:dy001][emot:nope]");
        listener.onDanmakuReceived(bean);
        assertEquals("hi[emot:dy001]", events.get(events.size() - 1));

        events.clear();
        // With only an unknown face there is nothing left to show, so no chat event is posted.
        bean.setContent("[emot:nope]");
        listener.onDanmakuReceived(bean);
        assertTrue(events.isEmpty());
    }

    @Test
    public void sendResponseWithoutACooldownLeavesChatOpen() {
        DanmuSendResponseBean response = new DanmuSendResponseBean();
        // Only the max length is set, so the manager takes 30 as its limit and keeps a cooldown of
        // 0 seconds.
        response.setMaxlength("30");
        listener.onRoomSendResponse(response);
        assertEquals(30, manager.maxLength);
        assertEquals(0, manager.cooldownSeconds);
    }

    @Test
    public void chatClientReleasedForGoodEndsItsThread() throws Exception {
        DanmukuClient client = DanmukuClient.getInstance(manager.getContext());
        // Reads the client's private mHandler by reflection to find the thread its looper runs on.
        Field handler = DanmukuClient.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        Thread thread = ((Handler) handler.get(client)).getLooper().getThread();
        // The test expects release(false) to end that thread. join waits at most 5000 ms, so a
        // thread still alive fails the test instead of hanging it.
        client.release(false);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}

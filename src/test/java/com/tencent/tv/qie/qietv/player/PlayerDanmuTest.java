/*
 * Checks room chat in PlayerActivity against the ApiServer's chat server. It covers connecting,
 * showing chat said in the room, echoing chat the logged-in user sends, refusing to send while not
 * connected, and showing a stopped stream. Each test opens a room and waits for both the
 * DanmuState flag and the status text. tearDown destroys the activity and clears the stored user,
 * so the next test starts logged out.
 */
package com.tencent.tv.qie.qietv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.tv.qie.qietv.Idle;
import com.tencent.tv.qie.qietv.StandIns;
import com.tencent.tv.qie.qietv.danmuku.DanmuState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;
import tv.douyu.control.manager.UserInfoManger;
import tv.douyu.model.bean.UserBean;

@RunWith(RobolectricTestRunner.class)
public class PlayerDanmuTest {
    private ApiServer api;
    private PlayerActivity activity;

    @Before
    public void startStandIns() throws Exception {
        api = StandIns.start();
    }

    @After
    public void closePlayer() {
        if (activity != null) {
            activity.finish();
            // In Robolectric, finish alone does not run onDestroy, so it is called directly.
            activity.onDestroy();
        }
        UserInfoManger.getInstance().cleanUserInfo();
    }

    private void openConnected(String roomId) throws Exception {
        activity = PlayerActivityTest.open(roomId);
        // Both the static connected flag and the status text must agree before a test goes on.
        assertTrue(Idle.until(() -> DanmuState.isConnectDanmaku()
                && "弹幕连接成功".equals(activity.statusView.getText().toString()), 10000));
    }

    @Test
    public void roomChatConnectsAndChatInTheRoomAppearsOverThePicture() throws Exception {
        openConnected("101");
        // The server pushes chat from user id 9 named 观众, and the view shows it as name：content.
        api.danmu.say("101", "9", "观众", "主播好");
        assertTrue(Idle.until(() -> activity.chatView.getText().toString().contains("观众：主播好"), 10000));
    }

    @Test
    public void chatSentWhileLoggedInComesBackAsReceivedChat() throws Exception {
        UserBean user = new UserBean();
        user.setUid("7001");
        user.setUsername("tvfan");
        user.setNickname("电视迷");
        // The password comes from the first user in the server's data, so the chat login matches
        // that account.
        user.setPwd(api.data.getJSONArray("users").getJSONObject(0).getString("pp"));
        user.setToken("t");
        // The token expiry is in seconds, one hour from now.
        user.setToken_exp(System.currentTimeMillis() / 1000 + 3600);
        UserInfoManger.getInstance().saveUserInfo(user);
        openConnected("201");

        // sendDanmu returning true means the text was accepted; it appears only once the server
        // sends it back as received chat.
        assertTrue(activity.danmuManager.sendDanmu("大家好"));
        assertTrue(Idle.until(() -> activity.chatView.getText().toString().contains("电视迷：大家好"), 10000));
    }

    @Test
    public void chatWhileNotConnectedIsRefusedWithItsMessage() throws Exception {
        openConnected("101");
        // Setting the static state to DISCONNNECT is enough for sendDanmu to refuse, even though
        // the connection was made.
        DanmuState.setCurrentState(DanmuState.DISCONNNECT);
        assertFalse(activity.danmuManager.sendDanmu("大家好"));
        // The toast shows through the main looper, so the looper runs briefly before the toast is
        // read.
        Idle.until(() -> false, 100);
        assertEquals("弹幕没有连接成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stoppedRoomIsShownAsStopped() throws Exception {
        openConnected("101");
        // The server ends the stream for room 101, and the activity reacts by changing both its
        // status text and the room state to 0.
        api.danmu.stopLive("101");
        assertTrue(Idle.until(() -> "直播已结束".equals(activity.statusView.getText().toString()), 10000));
        assertEquals("0", activity.roomBean.getState());
    }
}

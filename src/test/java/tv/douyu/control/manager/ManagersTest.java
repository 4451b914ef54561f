/*
 * Checks the HistoryManager and UserInfoManger singletons, whose stored state outlives a single
 * call, so the history test clears it before saving.
 */
package tv.douyu.control.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.douyu.model.bean.RoomBean;
import tv.douyu.model.bean.UserBean;

@RunWith(RobolectricTestRunner.class)
public class ManagersTest {

    private static RoomBean room(String id) {
        RoomBean room = new RoomBean();
        room.setId(id);
        return room;
    }

    @Test
    public void watchingARoomAgainKeepsOneEntryAndMovesItFirst() throws Exception {
        HistoryManager history = HistoryManager.getInstance();
        history.clearLiveHistory();
        history.saveLiveHistory(room("1"));
        // Saves are spaced more than a second apart so each is later than the last; ids come back
        // newest first and comma-terminated: saves 1, 2, 1 give "1,2,".
        Thread.sleep(1100);
        history.saveLiveHistory(room("2"));
        Thread.sleep(1100);
        history.saveLiveHistory(room("1"));
        assertEquals("1,2,", history.getLiveHistoryIds());
    }

    @Test
    public void expiredLoginIsLoggedOut() {
        UserBean user = new UserBean();
        user.setUid("7001");
        user.setToken("t");
        user.setToken_exp(System.currentTimeMillis() / 1000 + 3600);
        UserInfoManger.getInstance().saveUserInfo(user);
        assertTrue(UserInfoManger.getInstance().hasLogin());

        // token_exp is in seconds. Moving it one second into the past makes hasLogin return false,
        // and the uid check after it shows the stored user reads back empty.
        UserInfoManger.getInstance().setUserInfoElemL("token_exp", System.currentTimeMillis() / 1000 - 1);
        assertFalse(UserInfoManger.getInstance().hasLogin());
        assertEquals("", UserInfoManger.getInstance().getUserInfoElemS("uid"));
    }
}

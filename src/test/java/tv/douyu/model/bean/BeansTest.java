/*
 * Plain JUnit checks, with no Robolectric runner, that beans can be serialized as extras and that
 * GiftBean compares by id.
 */
package tv.douyu.model.bean;

import static org.junit.Assert.assertEquals;

import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.UserEnterBean;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class BeansTest {

    @Test
    public void beansWithTheirUserInfoCanBePassedAsSerializableExtras() throws Exception {
        VideoInfoBean info = new VideoInfoBean();
        info.setUser_info(new VideoInfoBean.UserInfoBean());
        VideoSimilarBean similar = new VideoSimilarBean();
        similar.setUser_info(new VideoSimilarBean.UserInfoBean());
        HashMap<String, String> chat = new HashMap<>();
        chat.put("uid", "7001");
        chat.put("nickName", "电视迷");
        // writeObject walks the whole graph and throws NotSerializableException on any member that
        // is not Serializable, so the test passes by not throwing; the user info set above is part
        // of that graph.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(
                Arrays.asList(info, similar, new UserEnterBean(chat), new RoomWelcomeMsgBean(chat)));
    }

    @Test
    public void giftsAreTheSameByTheirId() {
        GiftBean first = new GiftBean();
        first.setId("1");
        GiftBean again = new GiftBean();
        again.setId("1");
        // A size of 1 needs both equals and hashCode to depend on the id.
        assertEquals(1, new HashSet<>(Arrays.asList(first, again)).size());
    }
}

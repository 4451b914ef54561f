package tv.douyu.model.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashSet;

public class BeansTest {

    @Test
    public void videoBeansWithTheirUserInfoCanBePassedAsSerializableExtras() throws Exception {
        VideoInfoBean info = new VideoInfoBean();
        info.setUser_info(new VideoInfoBean.UserInfoBean());
        VideoSimilarBean similar = new VideoSimilarBean();
        similar.setUser_info(new VideoSimilarBean.UserInfoBean());
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(Arrays.asList(info, similar));
    }

    @Test
    public void giftsAreTheSameByTheirId() {
        GiftBean first = new GiftBean();
        first.setId("1");
        GiftBean again = new GiftBean();
        again.setId("1");
        assertEquals(1, new HashSet<>(Arrays.asList(first, again)).size());
    }
}

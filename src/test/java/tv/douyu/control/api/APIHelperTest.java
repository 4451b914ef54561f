/*
 * Exercises APIHelper and its callbacks under Robolectric, each test collecting what a callback
 * delivers in results. The request tests go through APIHelper.getSingleton() and need Idle.until,
 * with a limit of 10000, to report the list filled before they assert anything. The envelope tests
 * call onCompleted directly, with an exception or null first and the body second, so nothing is
 * sent. The last test points the static URLs at a local HttpServer and records the raw requests it
 * receives.
 */
package tv.douyu.control.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.tv.qie.qietv.Idle;
import com.tencent.tv.qie.qietv.StandIns;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tv.douyu.model.bean.GameCategoryBean;
import tv.douyu.model.bean.LiveBean;
import tv.douyu.model.bean.LiveHistoryBean;
import tv.douyu.model.bean.RecoGameBean;
import tv.douyu.model.bean.RoomBean;

@RunWith(RobolectricTestRunner.class)
public class APIHelperTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty list;
     * the list collects Strings, beans and an Integer alike.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void listRequestWithOffsetAndLimitDeliversParsedBeans() throws Exception {
        // The test name reads 1 and 2 as offset and limit; exactly two beans must arrive, ids 102
        // then 103, in that order.
        APIHelper.getSingleton().getLiveRange(this, 1, 2, new DefaultListCallback<LiveBean>() {
            @Override
            public void onSuccess(List<LiveBean> data) {
                results.addAll(data);
            }
        });
        assertTrue(Idle.until(() -> !results.isEmpty(), 10000));
        assertEquals(2, results.size());
        LiveBean first = (LiveBean) results.get(0);
        assertEquals("102", first.getId());
        assertEquals("峡谷日常", first.getName());
        assertEquals("盖伦", first.getNick());
        assertEquals("103", ((LiveBean) results.get(1)).getId());
    }

    @Test
    public void errorEnvelopeReachesOnFailureWithItsCode() throws Exception {
        // Only onFailure is overridden, so a success for room 999 would add nothing and the wait
        // would fail; the code arrives as the String "1".
        APIHelper.getSingleton().getRoomByRoomID(this, "999", null, new DefaultCallback<RoomBean>() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                results.add(errorCode);
                results.add(errorMessage);
            }
        });
        assertTrue(Idle.until(() -> !results.isEmpty(), 10000));
        assertEquals("1", results.get(0));
        assertEquals("房间不存在", results.get(1));
    }

    @Test
    public void recoGameCategoriesKeepTwoOrFourRoomsWithoutRepeatingHotRooms() throws Exception {
        APIHelper.getSingleton().getOldRecoGameByAll(this, null, new RecoGameBeanCallback() {
            @Override
            public void onSuccess(List<RecoGameBean> t) {
                results.addAll(t);
            }
        });
        assertTrue(Idle.until(() -> !results.isEmpty(), 10000));
        // The hot category keeps its 4 rooms; 英雄联盟 loses the hot rooms 101 and 103 and its
        // third room; 主机游戏 keeps 1 room after the hot ones and 户外 has 1: both are dropped.
        assertEquals(2, results.size());
        RecoGameBean hot = (RecoGameBean) results.get(0);
        assertEquals("homechannel_hotgame", hot.getCate_id());
        assertEquals(4, hot.getRoomlist().size());
        RecoGameBean lol = (RecoGameBean) results.get(1);
        assertEquals("英雄联盟", lol.getTitle());
        assertEquals("102", lol.getRoomlist().get(0).getId());
        assertEquals("104", lol.getRoomlist().get(1).getId());
        assertEquals(2, lol.getRoomlist().size());
    }

    @Test
    public void callbacksReadTheEnvelopeByTheirRules() {
        // A body that is not JSON becomes code -12343 with a fixed message; a nonzero error passes
        // that number as the code and its msg as the message.
        new DefaultCallback<RoomBean>() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                results.add(errorCode + " " + errorMessage);
            }
        }.onCompleted(null, "<html>not json</html>");
        new DefaultListCallback<LiveBean>() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                results.add(errorCode + " " + errorMessage);
            }
        }.onCompleted(null, "{\"error\":3,\"msg\":\"请求太频繁\",\"data\":\"d\"}");
        // An error 0 envelope whose data is a string rather than a list still reaches onSuccess,
        // with an empty list, hence the Integer 0 expected last.
        new LocalHistoryCallback() {
            @Override
            public void onSuccess(List<LiveHistoryBean> rooms) {
                results.add(rooms.size());
            }
        }.onCompleted(null, "{\"error\":0,\"data\":\"没有记录\"}");
        assertEquals(Arrays.asList("-12343 服务器异常 稍后请重新尝试", "3 请求太频繁", 0), results);
    }

    @Test
    public void hotCategoryWithOneRoomLeavesLaterCategoriesWhole() {
        // Worked case: the hot category has 1 room, so it is not kept and its room 1 is not taken
        // out of 英雄联盟, which arrives alone with both rooms 1 and 2.
        new RecoGameBeanCallback() {
            @Override
            public void onSuccess(List<RecoGameBean> t) {
                results.addAll(t);
            }
        }.onCompleted(null, "{\"error\":0,\"data\":[{\"cate_id\":\"homechannel_hotgame\",\"roomlist\":[{\"id\":\"1\"}]},"
                + "{\"cate_id\":\"1\",\"title\":\"英雄联盟\",\"roomlist\":[{\"id\":\"1\"},{\"id\":\"2\"}]}]}");
        assertEquals(1, results.size());
        assertEquals(2, ((RecoGameBean) results.get(0)).getRoomlist().size());
    }

    @Test
    public void everyCallbackEndsInSuccessOrFailure() {
        // A body with no error field takes AccessRegisterCallback to onFailure with a null code,
        // recorded as "register null".
        new AccessRegisterCallback(null) {
            @Override
            public void onSuccess(String reader) {
                results.add("register ok");
            }

            @Override
            public void onFailure(String error_code, String error_msg) {
                results.add("register " + error_code);
            }
        }.onCompleted(null, "{\"data\":\"无效\"}");
        GameCategoryCallback categories = new GameCategoryCallback(null) {
            @Override
            public void onSuccess(List<GameCategoryBean> result) {
                results.add("categories ok");
            }

            @Override
            public void onFailure(String tag, String errorMsg) {
                results.add("categories " + tag);
            }
        };
        // One GameCategoryCallback handles two replies in turn: error 1 gives tag "1", and the
        // empty body on the next line gives -12343.
        categories.onCompleted(null, "{\"error\":1,\"data\":\"\"}");
        categories.onCompleted(null, "");
        // With an exception and no body, DefaultPageListCallBack reports -12343 together with the
        // exception's own message, here timeout.
        new DefaultPageListCallBack<LiveBean>() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                results.add("page " + errorCode + " " + errorMessage);
            }
        }.onCompleted(new java.io.IOException("timeout"), null);
        assertEquals(Arrays.asList("register null", "categories 1", "categories -12343", "page -12343 timeout"), results);
    }

    @Test
    public void loginAndAdRequestsKeepThePasswordAndKeyOutOfTheUrl() throws Exception {
        // The server handles exchanges on its own thread, not the test's, so the recorded lines go
        // into a synchronized list.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, read back through getAddress(); each reply is a
        // 200 with -1, meaning no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // Both URLs are static fields, so every later APIHelper call goes to this server;
            // BASE_URL adds /api/tv, which the login path below is built on.
            APIHelper.HOST_URL = "http://127.0.0.1:" + server.getAddress().getPort();
            APIHelper.BASE_URL = APIHelper.HOST_URL + "/api/tv";
            APIHelper.getSingleton().login(this, "tvfan", "5f4dcc3b", new LoginCallback());
            assertTrue(Idle.until(() -> seen.size() == 1, 10000));
            // The username and password travel in the POST body with type=md5, so the URI alone is
            // /api/tv/login.
            assertEquals("POST /api/tv/login username=tvfan&password=5f4dcc3b&type=md5", seen.get(0));
            APIHelper.getSingleton().setAdListAdd(this, 7, "tv", new AdAddCallback());
            assertTrue(Idle.until(() -> seen.size() == 2, 10000));
            // The recorded line doubles as the failure message; the ad path is under the host, not
            // BASE_URL, and the key check covers method, URI and body.
            assertTrue(seen.get(1), seen.get(1).contains("/api/app_api/set_data?adid=7&appid=tv&devid="));
            assertTrue(seen.get(1), !seen.get(1).contains("key"));
        } finally {
            server.stop(0);
        }
    }
}

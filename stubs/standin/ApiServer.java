// Stand-in for the app's back end, which can't be had here: a plain JDK HTTP server on 127.0.0.1
// that answers the app's requests from api-data.json beside it and from each request's own
// parameters, in the back end's {"error":…, "data":…} envelope. It also plays the phone's side of
// the QR login, serves room covers and the update file, and runs the chat stand-in that its rooms
// list as their chat server.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    private final HttpServer server;
    /** The data the answers come from; a test may change it. */
    public final JSONObject data;
    /** The chat server of every room. */
    public final DanmuServer danmu;
    /** QR login state by device id: "1" scanned, "2" confirmed, with the account. */
    private final Map<String, JSONObject> logins = new HashMap<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();

    public ApiServer() throws IOException {
        data = JSON.parseObject(new String(read(ApiServer.class.getResourceAsStream("api-data.json")), StandardCharsets.UTF_8));
        danmu = new DanmuServer(data);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
            query.putAll(params(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            if (path.startsWith("/cover/")) {
                send(exchange, 200, "image/png", read(ApiServer.class.getResourceAsStream("cover.png")));
            } else if (path.startsWith("/download/")) {
                send(exchange, 200, "application/vnd.android.package-archive", read(ApiServer.class.getResourceAsStream("qietv.apk")));
            } else if (path.startsWith("/api/android/check_update/")) {
                send(exchange, 200, "application/json", bytes(data.getJSONObject("update").toJSONString().replace("\"/download/", "\"" + url() + "/download/")));
            } else if (path.equals("/login/tv")) {
                scan(query.get("device_id"));
                send(exchange, 200, "text/plain", bytes("scanned"));
            } else {
                Object answer = answer(path.substring(path.indexOf("/api/tv") + "/api/tv".length()), query);
                JSONObject envelope = new JSONObject();
                envelope.put("error", answer instanceof Failure ? ((Failure) answer).code : 0);
                envelope.put("data", answer instanceof Failure ? ((Failure) answer).message : answer);
                send(exchange, 200, "application/json", bytes(envelope.toJSONString()));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", bytes(String.valueOf(e)));
        }
    }

    private static class Failure {
        final int code;
        final String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private Object answer(String path, Map<String, String> query) {
        if (path.startsWith("/slide_v2/")) {
            return rooms(data.getJSONArray("banner").toJavaList(String.class));
        } else if (path.equals("/channel") || path.equals("/getCustomRoom")) {
            return categories(query.get("limit"), query.get("tagIds"));
        } else if (path.equals("/game")) {
            return data.getJSONArray("tags");
        } else if (path.equals("/live") || path.startsWith("/live/")) {
            String tag = path.startsWith("/live/") ? path.substring("/live/".length()) : null;
            List<JSONObject> rooms = new ArrayList<>();
            for (JSONObject room : allRooms()) {
                if (tag == null || tag.equals(room.getString("tag_id"))) {
                    rooms.add(room);
                }
            }
            int offset = Math.min(number(query.get("offset"), 0), rooms.size());
            return rooms.subList(offset, Math.min(rooms.size(), offset + number(query.get("limit"), rooms.size())));
        } else if (path.startsWith("/room/")) {
            JSONObject room = room(path.substring("/room/".length()));
            return room == null ? new Failure(1, "房间不存在") : detail(room);
        } else if (path.equals("/room_batch")) {
            return rooms(java.util.Arrays.asList(query.getOrDefault("ids", "").split(",")));
        } else if (path.endsWith("_login/get_user_login_status")) {
            return loginStatus(query.get("device_id"));
        } else if (path.equals("/my_info")) {
            JSONObject user = tokens.get(query.get("token"));
            return user == null ? new Failure(2, "token无效") : user;
        }
        return new Failure(404, "no such api: " + path);
    }

    private List<JSONObject> allRooms() {
        List<JSONObject> rooms = new ArrayList<>();
        for (Object item : data.getJSONArray("rooms")) {
            JSONObject room = (JSONObject) ((JSONObject) item).clone();
            room.put("room_src", url() + "/cover/" + room.getString("room_id") + ".png");
            room.put("show_status", "1");
            rooms.add(room);
        }
        return rooms;
    }

    private JSONObject room(String id) {
        for (JSONObject room : allRooms()) {
            if (room.getString("room_id").equals(id)) {
                return room;
            }
        }
        return null;
    }

    /** Rooms in the order of the ids; unknown ids are left out. */
    private List<JSONObject> rooms(List<String> ids) {
        List<JSONObject> rooms = new ArrayList<>();
        for (String id : ids) {
            JSONObject room = room(id.trim());
            if (room != null) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    private JSONObject detail(JSONObject room) {
        JSONObject server = new JSONObject();
        server.put("ip", "127.0.0.1");
        server.put("port", String.valueOf(danmu.port()));
        JSONArray servers = new JSONArray();
        servers.add(server);
        room.put("servers", servers.toJSONString());
        room.put("rtmp_url", url() + "/live");
        room.put("rtmp_live", room.getString("room_id") + ".flv");
        room.put("cate_id", room.getString("tag_id"));
        room.put("url", "/" + room.getString("room_id"));
        room.put("gift", data.getJSONArray("gifts"));
        return room;
    }

    /** Each category with its rooms: the hot one takes the most watched rooms, the others their tag's. */
    private List<JSONObject> categories(String limit, String tagIds) {
        List<JSONObject> categories = new ArrayList<>();
        for (Object item : data.getJSONArray("categories")) {
            JSONObject category = (JSONObject) ((JSONObject) item).clone();
            String tag = category.getString("tag_id");
            if (tag != null && tagIds != null && !tagIds.isEmpty() && !("_" + tagIds).contains("_" + tag + "_")) {
                continue;
            }
            List<JSONObject> rooms = new ArrayList<>();
            for (JSONObject room : allRooms()) {
                if (tag == null || tag.equals(room.getString("tag_id"))) {
                    rooms.add(room);
                }
            }
            int count = rooms.size();
            if (tag == null) {
                rooms.sort((a, b) -> Integer.compare(b.getIntValue("online"), a.getIntValue("online")));
                count = category.getIntValue("hot");
            }
            rooms = rooms.subList(0, Math.min(Math.min(count, number(limit, count)), rooms.size()));
            if (category.containsKey("n_icon_url")) {
                category.put("n_icon_url", url() + category.getString("n_icon_url"));
            }
            category.put("roomlist", rooms);
            categories.add(category);
        }
        return categories;
    }

    /** The phone scanned the device's code: its account is the first of the data's users. */
    private synchronized void scan(String deviceId) {
        JSONObject status = new JSONObject();
        status.put("status", "1");
        JSONObject user = data.getJSONArray("users").getJSONObject(0);
        status.put("uid", user.getString("uid"));
        status.put("nickname", user.getString("nickname"));
        logins.put(deviceId, status);
    }

    /**
     * "0" waiting, "1" scanned; once "1" has been reported, the phone confirms: "2" with a token.
     * One login a scan: once the token has been handed out, the device waits for a new scan.
     */
    private synchronized JSONObject loginStatus(String deviceId) {
        JSONObject status = logins.get(deviceId);
        if (status == null) {
            JSONObject waiting = new JSONObject();
            waiting.put("status", "0");
            return waiting;
        }
        JSONObject answer = (JSONObject) status.clone();
        if ("2".equals(status.getString("status"))) {
            logins.remove(deviceId);
        } else if ("1".equals(status.getString("status"))) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, user(data.getJSONArray("users").getJSONObject(0)));
            status.put("status", "2");
            status.put("token", token);
            status.put("token_exp", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        }
        return answer;
    }

    /** An account as my_info gives it, with its avatar sizes and level. */
    private JSONObject user(JSONObject account) {
        JSONObject user = (JSONObject) account.clone();
        JSONObject avatar = new JSONObject();
        for (String size : new String[]{"big", "middle", "small"}) {
            avatar.put(size, url() + "/cover/avatar_" + size + ".png");
        }
        user.put("avatar", avatar.toJSONString());
        JSONObject level = new JSONObject();
        level.put("lv", account.getIntValue("lv"));
        level.put("cur_score", account.getString("exp_score"));
        level.put("next_level_score", "1000");
        user.put("userlevel", level);
        JSONObject current = new JSONObject();
        current.put("lv", account.getIntValue("lv"));
        JSONObject exp = new JSONObject();
        exp.put("last_zdl", account.getString("last_zdl"));
        exp.put("current", current);
        user.put("exp_info", exp);
        return user;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** URL-encoded key=value pairs joined by '&', as queries, form bodies and chat lines are. */
    static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

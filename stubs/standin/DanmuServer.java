// Stand-in for the chat (danmu) server, which can't be had here: a plain TCP server on 127.0.0.1
// speaking JniDanmu's stand-in wire format. Each line a client writes is a request of key=value
// pairs joined by '&' and URL-encoded; each line it answers is "<message type> <message>": 100 for
// answers to that client, 101 for what the whole room receives.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evmeto.lib.xdanmuku.x.JniDanmu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DanmuServer {
    private final ServerSocket server;
    private final JSONObject data;
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    private class Client {
        final Writer out;
        String room = "";
        String uid = "";
        String nick = "";

        Client(Socket socket) throws IOException {
            out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
        }

        synchronized void send(int type, String... keyValues) {
            try {
                out.write(type + " " + JniDanmu.pairs(keyValues) + '\n');
                out.flush();
            } catch (IOException e) {
                clients.remove(this);
            }
        }
    }

    /** Serves the rooms and accounts of the API stand-in's data. */
    public DanmuServer(JSONObject data) throws IOException {
        this.data = data;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket), "DanmuServer-client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "DanmuServer");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Someone in the room says something: every client in the room receives it. */
    public void say(String room, String uid, String nick, String content) {
        toRoom(room, "type", "chatmsg", "rid", room, "uid", uid, "nickName", nick, "content", content, "col", "0");
    }

    /** The room's show stops: every client in the room is told. */
    public void stopLive(String room) {
        toRoom(room, "type", "rss", "rid", room, "ss", "0", "code", "1");
    }

    private void toRoom(String room, String... keyValues) {
        for (Client client : clients) {
            if (client.room.equals(room)) {
                client.send(101, keyValues);
            }
        }
    }

    private void serve(Socket socket) {
        try {
            Client client = new Client(socket);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            for (String line; (line = in.readLine()) != null; ) {
                Map<String, String> request = ApiServer.params(line);
                switch (String.valueOf(request.get("type"))) {
                    case "login":
                        login(client, request);
                        break;
                    case "chatmessage":
                        client.send(100, "type", "chatres", "resCode", "0", "cd", "0", "len", "50", "content", request.get("content"));
                        say(client.room, client.uid, client.nick, request.get("content"));
                        break;
                    case "keeplive":
                        client.send(100, "type", "keeplive", "tick", request.get("tick"), "uc", String.valueOf(count(client.room)));
                        break;
                    case "ranklist":
                        JSONArray ranks = data.getJSONObject("ranks").getJSONArray(request.get("rid"));
                        client.send(100, "type", "ranklist", "rid", request.get("rid"), "list", ranks == null ? "[]" : ranks.toJSONString());
                        break;
                    default:
                        client.send(100, "type", "error", "code", "404", "message", "unknown request " + request.get("type"));
                }
            }
            clients.remove(client);
        } catch (IOException e) {
            // the client went away
        }
    }

    /**
     * An account whose user name and chat password (its "pp") both match keeps its nick; anyone
     * else is a guest with a name from its device id.
     */
    private void login(Client client, Map<String, String> request) {
        client.room = request.get("roomid");
        client.uid = "";
        client.nick = "游客" + request.get("devid").substring(0, Math.min(4, request.get("devid").length()));
        for (Object item : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) item;
            if (user.getString("username").equals(request.get("username")) && user.getString("pp").equals(request.get("password"))) {
                client.uid = user.getString("uid");
                client.nick = user.getString("nickname");
            }
        }
        clients.add(client);
        client.send(100, "type", "loginres", "pg", "1", "roomgroup", "1", "npv", client.uid.isEmpty() ? "1" : "0");
        client.send(101, "type", "loginres", "rid", client.room);
    }

    private int count(String room) {
        int count = 0;
        for (Client client : clients) {
            if (client.room.equals(room)) {
                count++;
            }
        }
        return count;
    }
}

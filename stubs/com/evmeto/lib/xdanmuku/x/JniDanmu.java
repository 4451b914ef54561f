// Stand-in for the chat client's native library, which can't be had: a plain TCP client with only
// the members DanmukuClient calls. Each line it writes is one request of key=value pairs joined by
// '&' and URL-encoded; each line it reads is "<message type> <message>", handed to the listener.
// The members that hold keys in the native library return no secret and decode nothing.
package com.evmeto.lib.xdanmuku.x;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class JniDanmu {
    private static final int KEEP_LIVE_MS = 30000;

    public interface DanmuInfoListener {
        void onMessage(int type, String msg);
    }

    private DanmuInfoListener listener;
    private String[] paraments = new String[0];
    private Socket socket;
    private Writer out;
    private Timer keepLive;

    public JniDanmu(Context context) {
    }

    public void setOnInfoListener(DanmuInfoListener listener) {
        this.listener = listener;
    }

    public int setParaments(int clientType, int serverType, int appVersion, String[] paramentsInfo) {
        paraments = paramentsInfo;
        return 1;
    }

    /**
     * Connects, logs in as the device, user and room setParaments gave, and reads until closed.
     */
    public synchronized int start(Context context, String ip, int port, long timestamp) {
        stop();
        final Socket connection = new Socket();
        socket = connection;
        try {
            connection.connect(new InetSocketAddress(ip, port), 5000);
            out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
        } catch (IOException e) {
            report(connection, e);
            return 0;
        }
        send("type", "login", "devid", param(0), "username", param(1), "password", param(2), "roomid", param(3));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    for (String line; (line = in.readLine()) != null; ) {
                        int space = line.indexOf(' ');
                        if (space > 0 && listener != null) {
                            listener.onMessage(Integer.parseInt(line.substring(0, space)), line.substring(space + 1));
                        }
                    }
                    report(connection, new IOException("connection closed"));
                } catch (IOException e) {
                    report(connection, e);
                }
            }
        }, "JniDanmu").start();
        keepLive = new Timer();
        keepLive.schedule(new TimerTask() {
            @Override
            public void run() {
                send("type", "keeplive", "tick", String.valueOf(System.currentTimeMillis() / 1000));
            }
        }, 0, KEEP_LIVE_MS);
        return 1;
    }

    /** A connection that fails while it is the current one is reported as error 443. */
    private void report(Socket connection, IOException e) {
        synchronized (this) {
            if (connection != socket) {
                return;
            }
            socket = null;
        }
        if (listener != null) {
            listener.onMessage(100, pairs("type", "error", "code", "443", "message", String.valueOf(e.getMessage())));
        }
    }

    private String param(int index) {
        return index < paraments.length ? paraments[index] : "";
    }

    private synchronized int send(String... keyValues) {
        if (out == null) {
            return 0;
        }
        try {
            out.write(pairs(keyValues) + '\n');
            out.flush();
            return 1;
        } catch (IOException e) {
            return 0;
        }
    }

    /** One message of the wire format: the key=value pairs, each part URL-encoded, joined by '&'. */
    public static String pairs(String... keyValues) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            line.append(i == 0 ? "" : "&").append(encode(keyValues[i])).append('=').append(encode(keyValues[i + 1]));
        }
        return line.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void stop() {
        if (keepLive != null) {
            keepLive.cancel();
            keepLive = null;
        }
        Socket old = socket;
        socket = null;
        out = null;
        if (old != null) {
            try {
                old.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int relogin(String ip, int port, long timestamp) {
        return start(null, ip, port, timestamp);
    }

    public int release() {
        stop();
        listener = null;
        return 1;
    }

    public int sendMsg(String content, int col) {
        return send("type", "chatmessage", "content", content, "col", String.valueOf(col));
    }

    public int sendYuWan(String giftId) {
        return send("type", "yuwan", "gfid", giftId);
    }

    public int sendPlayPoint(String[] nationInfos) {
        return send("type", "playpoint", "info", String.join(",", nationInfos));
    }

    public int queryTaskTime(String uid) {
        return send("type", "tasktime", "uid", uid);
    }

    public int queryRankList(String rid, int rankType) {
        return send("type", "ranklist", "rid", rid, "ranktype", String.valueOf(rankType));
    }

    public int setAdmin(String uid, int group) {
        return send("type", "setadmin", "uid", uid, "group", String.valueOf(group));
    }

    public int danma_shield(String uid, String type, String limitTime) {
        return send("type", "blacklist", "uid", uid, "kind", type, "limittime", limitTime);
    }

    public int danma_report(String uid, String danmaUuid, int reportType) {
        return send("type", "report", "uid", uid, "cid", danmaUuid, "reporttype", String.valueOf(reportType));
    }

    public String danmaVersion() {
        return "stand-in";
    }

    public String sc(Context context) {
        return "";
    }

    public String sk(Context context) {
        return "";
    }

    public String makeUrl(Context context, String authCode, String[] incar, String[] cin, String[] outcar, String[] cout, int ciphIn, int cipOut) {
        return null;
    }

    public String authcodeDecode(Context context, String authCode, String key) {
        return null;
    }

    public String authcodeEncode(Context context, String authCode, String key) {
        return null;
    }

    public String getOpenGLShader(int type) {
        return null;
    }
}

/*
 * Turns one raw chat-server text line into a typed bean. decode splits the line into pairs,
 * URL-decodes each key and value into a HashMap, then picks the bean class from the map's type
 * entry and hands the whole map to that class's constructor. A malformed line, a missing type or
 * an unknown type ends in an IOException rather than a null result, so callers must catch it for
 * each message.
 */
package com.evmeto.lib.xdanmuku.utils;

import com.evmeto.lib.xdanmuku.bean.AdminBean;
import com.evmeto.lib.xdanmuku.bean.BlackBean;
import com.evmeto.lib.xdanmuku.bean.ChatMsgBean;
import com.evmeto.lib.xdanmuku.bean.ChatResBean;
import com.evmeto.lib.xdanmuku.bean.DanmukuBean;
import com.evmeto.lib.xdanmuku.bean.EggBean;
import com.evmeto.lib.xdanmuku.bean.ErrorBean;
import com.evmeto.lib.xdanmuku.bean.GiftNewBroadcastBean;
import com.evmeto.lib.xdanmuku.bean.GiftSendBackMsgBean;
import com.evmeto.lib.xdanmuku.bean.KeepLiveBean;
import com.evmeto.lib.xdanmuku.bean.LevelUpBean;
import com.evmeto.lib.xdanmuku.bean.LiveStatusBean;
import com.evmeto.lib.xdanmuku.bean.MemberInfoBean;
import com.evmeto.lib.xdanmuku.bean.RankBean;
import com.evmeto.lib.xdanmuku.bean.RankUpBean;
import com.evmeto.lib.xdanmuku.bean.RoomBean;
import com.evmeto.lib.xdanmuku.bean.RoomGiftMsgBean;
import com.evmeto.lib.xdanmuku.bean.RoomIllegalNotifyBean;
import com.evmeto.lib.xdanmuku.bean.RoomWelcomeMsgBean;
import com.evmeto.lib.xdanmuku.bean.UserEnterBean;
import com.evmeto.lib.xdanmuku.bean.UserGiftTitleBean;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Reads one message: key=value pairs joined by '&', each part URL-encoded, whose "type" names the
 * bean it becomes.
 */
public class MessageDecode {

    /**
     * Example: "type=chatres&resCode=0&content=a%20b" becomes {type=chatres, resCode=0, content=a
     * b}, and then a ChatResBean whose getResCode gives "0". When a key repeats, the later pair
     * overwrites the earlier one in the map.
     */
    public static Object decode(String msg) throws IOException {
        HashMap<String, String> map = new HashMap<String, String>();
        // Splitting happens before unescaping, so an encoded %26 inside a value stays in that
        // value instead of starting a new pair. String.split drops trailing empty parts, so a line
        // ending in '&' still parses. A leading or doubled '&' yields an empty part that fails the
        // check below, and an empty line fails the same way.
        for (String pair : msg.trim().split("&")) {
            int eq = pair.indexOf('=');
            // indexOf gives -1 when there is no '=' and 0 when the key is empty, and both are
            // rejected. Only the first '=' splits, so "a=b=c" stores key a with value "b=c", and
            // "a=" stores an empty value.
            if (eq <= 0) {
                throw new IOException("not a key=value pair: " + pair);
            }
            // URLDecoder also turns '+' into a space. A malformed % escape makes it throw
            // IllegalArgumentException, which is not an IOException and leaves decode unchecked.
            map.put(unescape(pair.substring(0, eq)), unescape(pair.substring(eq + 1)));
        }
        String type = map.get("type");
        if (type == null) {
            throw new IOException("message without type: " + msg);
        }
        // Type names are matched exactly and case-sensitively. chatmessage and chatmsg are
        // separate kinds with different beans, and so are userenter and uenter.
        switch (type) {
            case "error": return new ErrorBean(map);
            case "loginres": return new RoomBean(map);
            case "chatmessage": return new DanmukuBean(map);
            case "chatmsg": return new ChatMsgBean(map);
            case "chatres": return new ChatResBean(map);
            case "keeplive": return new KeepLiveBean(map);
            case "rss": return new LiveStatusBean(map);
            case "ranklist": return new RankBean(map);
            case "userenter": return new RoomWelcomeMsgBean(map);
            case "uenter": return new UserEnterBean(map);
            case "memberinfores": return new MemberInfoBean(map);
            case "dgb": return new GiftNewBroadcastBean(map);
            case "roomgift": return new RoomGiftMsgBean(map);
            case "giftres": return new GiftSendBackMsgBean(map);
            case "gifttitle": return new UserGiftTitleBean(map);
            case "levelup": return new LevelUpBean(map);
            case "rankup": return new RankUpBean(map);
            case "setadmin": return new AdminBean(map);
            case "blacklist": return new BlackBean(map);
            case "egg": return new EggBean(map);
            case "rii": return new RoomIllegalNotifyBean(map);
            default: throw new IOException("unknown message type: " + type);
        }
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the UnsupportedEncodingException in
     * the signature does not arise for this name.
     */
    private static String unescape(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }
}

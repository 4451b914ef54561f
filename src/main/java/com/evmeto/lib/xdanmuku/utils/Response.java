/*
 * Base class of the map-backed chat beans. It stores the decoded key/value map that subclasses
 * read by key, and a kind that each subclass sets in its constructor. MessageDecode builds beans
 * straight from that map, and toString prints the class name with the map.
 */
package com.evmeto.lib.xdanmuku.utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Base of the chat messages: the key/value map a message was read from, and its kind.
 */
public class Response implements Serializable {

    public enum Type {
        CHATMESSAGE, CHATMSG, DGB, KEEPLIVE, MEMBERINFORES, UENTER, USERENTER, MESSAGE
    }

    /**
     * Left null by both constructors; every bean shown here sets it to MESSAGE after calling
     * super.
     */
    protected Type mType;
    protected HashMap<String, String> mData;

    /**
     * The no-argument form leaves both fields null.
     */
    public Response() {
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through every
     * getter.
     */
    public Response(HashMap<String, String> map) {
        mData = map;
    }

    @Override
    public String toString() {
        // For a ChatResBean holding {resCode=0} this gives "ChatResBean{resCode=0}". HashMap
        // decides the order of entries, and a null map prints as "null".
        return getClass().getSimpleName() + mData;
    }
}

/*
 * Forwards every message to LogUtil.i with the tag "Dlog".
 */
package tv.douyu.misc.util;

/**
 * Debug log under one tag.
 */
public class Dlog {
    public static void i(String msg) {
        LogUtil.i("Dlog", msg);
    }
}

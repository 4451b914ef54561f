/*
 * Thin static front for UMengUtils: each overload forwards the event id, and optionally a label,
 * unchanged. It adds no checks, so a null id goes straight through.
 */
package com.tencent.tv.qie.qietv.common;

import tv.douyu.misc.util.UMengUtils;

/**
 * Counts the screens' events with the analytics service.
 */
public class AnalyticsUtil {

    public static void onEvent(String eventId) {
        UMengUtils.onEvent(eventId);
    }

    public static void onEvent(String eventId, String label) {
        UMengUtils.onEvent(eventId, label);
    }
}

// Stand-in for UMeng analytics, a remote service: it keeps the channel and sends nothing.
package com.umeng.analytics;

public class AnalyticsConfig {
    private static String channel;

    public static void setChannel(String channel) {
        // The channel is only stored here, while UMeng's SDK reports it with its statistics.
        AnalyticsConfig.channel = channel;
    }
}

/*
 * Creates one ApiServer per process on the first call, and on every call points the app's host,
 * base and H5 URLs at it.
 */
package com.tencent.tv.qie.qietv;

import standin.ApiServer;
import tv.douyu.control.api.APIHelper;

/**
 * Starts the stand-in servers once and points the app's URL settings at them.
 */
public class StandIns {
    private static ApiServer api;

    public static synchronized ApiServer start() throws Exception {
        if (api == null) {
            api = new ApiServer();
        }
        // These are rewritten on every call, so a test that changed BASE_URL, as HomeFragmentTest
        // does, gets the defaults back.
        APIHelper.HOST_URL = api.url();
        APIHelper.BASE_URL = api.url() + "/api/tv";
        APIHelper.BASE_H5 = api.url();
        return api;
    }
}

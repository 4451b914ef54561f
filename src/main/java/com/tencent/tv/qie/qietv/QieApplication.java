/*
 * Runs the app-wide start-up steps in SoraApplication's init hook: the device id first, then
 * screen sizing, the image loader and analytics. These set up process-wide helpers, so they live
 * here rather than in any single screen.
 */
package com.tencent.tv.qie.qietv;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.tv.qie.qietv.common.ScreenHelper;

import tv.douyu.base.SoraApplication;
import tv.douyu.misc.util.UMengUtils;

/**
 * The app's process: the start-up work that presenters, dialogs and image views rely on.
 */
public class QieApplication extends SoraApplication {

    @Override
    protected void init() {
        // The stored device id is made before any request sends the device code built from it.
        getDeviceID();
        ScreenHelper.init(this);
        // Fresco must be initialized before any of its image views is inflated, so this call has
        // to come before the first screen is built.
        Fresco.initialize(this);
        // Analytics is set up here so that AnalyticsUtil has a ready UMengUtils to forward events
        // to.
        UMengUtils.init();
    }
}

/*
 * Posts a short toast onto the main looper through a new Handler on each call, using the
 * application instance as the context.
 */
package com.tencent.tv.qie.qietv.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import tv.douyu.base.SoraApplication;

/**
 * Shows a short message; callers on any thread are answered on the main thread.
 */
public class ToastHelper {

    public static void toast(final String msg) {
        // The toast is always posted, never shown inline, so even a main-thread caller sees it
        // only after the current message finishes. The application context keeps no screen alive
        // while the toast waits.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SoraApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

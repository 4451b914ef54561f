/*
 * Base class for popups over the player that close after a delay or on the Menu key. show
 * schedules autoDismissTask on the shared handler, each key press on the content view reschedules
 * it, and the dismiss listener cancels it, so at most one dismissal is pending. Subclasses set
 * contentView, attach keyListener to it, and call super.show before displaying.
 */
package com.tencent.tv.qie.qietv.player;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import tv.douyu.model.bean.RoomBean;

public abstract class PlayerPopupWindow extends PopupWindow {
    protected View contentView;
    protected Runnable autoDismissTask;
    protected View.OnKeyListener keyListener;
    protected Context context;
    protected Handler handler;
    public RoomBean roomBean;
    public PlayerPopupWindow(Context context, RoomBean roomBean) {
        super();
        this.context = context;
        this.roomBean = roomBean;
        // The no-argument Handler binds to the constructing thread's Looper, so this class must be
        // built on such a thread, normally the UI thread.
        handler = new Handler();
        keyListener= new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // 每次有按键动作均重新计算销毁时间
                handler.removeCallbacks(autoDismissTask);
                // The restarted delay is a fixed 6000 ms, independent of the interval passed to
                // show.
                handler.postDelayed(autoDismissTask, 6000);
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MENU:
                        if (isShowing()) {
                            handled = true;
                            // Menu closes a showing popup and is consumed; any other key returns
                            // false and keeps propagating.
                            dismiss();
                        }
                        break;
                }
                return handled;
            }
        };
        autoDismissTask = new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        };
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                handler.removeCallbacks(autoDismissTask);
            }
        });
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The popup must be focusable for the content view's key listener to receive key events.
        setFocusable(true);
    }

    public void show(View anchor, int autoDismissInterval) {
        handler.removeCallbacks(autoDismissTask);
        // An interval of zero or less arms no timer until a key is pressed.
        if (autoDismissInterval > 0) {
            handler.postDelayed(autoDismissTask, autoDismissInterval);
        }
    }

    @Override
    public void dismiss() {
        // Any exception from the platform dismiss is caught and dropped, so the timer task and the
        // key handler never throw from here.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }
}

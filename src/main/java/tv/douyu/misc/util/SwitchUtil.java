/*
 * Starts activities with explicit intents built from either an Activity or a support Fragment. It
 * can attach a Bundle of extras or ask for a result.
 */
package tv.douyu.misc.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 显式Intent启动的函数封装.
 */
public class SwitchUtil {
    /**
     * Activity到Activity.
     */
    public static final void startActivity(Activity src, Class<? extends Activity> dst) {
        src.startActivity(new Intent(src, dst));
    }

    /**
     * Activity到Activity.
     */
    public static final void startActivity(Activity src, Class<? extends Activity> dst, Bundle extra) {
        // Extras are copied into the intent before it starts, and the receiving activity reads
        // them from getIntent().
        src.startActivity(new Intent(src, dst).putExtras(extra));
    }

    /**
     * Activity到Activity.
     */
    public static final void startActivity(Activity src, Intent intent) {
        src.startActivity(intent);
    }

    /**
     * Activity到Activity,有返回结果
     */
    public static final void startActivityForResult(Activity src, Class<? extends Activity> dst, Bundle extra) {
        // Fixes the request code at 6, so the result reaches src's onActivityResult with
        // requestCode 6.
        startActivityForResult(src, dst, extra, 6);
    }

    /**
     * Activity到Activity,有返回结果
     *
     * @param requestCode 请求码
     */
    public static final void startActivityForResult(Activity src, Class<? extends Activity> dst, Bundle extra, int requestCode) {
        Intent intent = new Intent(src, dst);
        // A null extra is allowed here and just starts the activity without extras.
        if (extra != null) {
            intent.putExtras(extra);
        }
        src.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment到Activity.
     */
    public static final void startActivity(Fragment src, Class<? extends Activity> dst) {
        // The fragment's host activity supplies the intent's context, so the fragment has to be
        // attached when this runs.
        src.startActivity(new Intent(src.getActivity(), dst));
    }

    /**
     * Fragment到Activity.
     */
    public static final void startActivity(Fragment src, Class<? extends Activity> dst, Bundle extra) {
        src.startActivity(new Intent(src.getActivity(), dst).putExtras(extra));
    }
}

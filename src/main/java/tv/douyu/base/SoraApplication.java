/*
 * Application object that stores itself as a static singleton and records its start time on
 * creation, then runs an init hook that subclasses can fill. It holds state shared across the app,
 * such as the update flag and the download map, which together decide how exit behaves. It also
 * offers a persistent device id and a connectivity check.
 */
package tv.douyu.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.WindowManager;

import com.evmeto.lib.xdanmuku.danmuku.DanmukuClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.douyu.control.manager.DYActivityManager;
import tv.douyu.misc.util.DeviceUtils;
import tv.douyu.model.bean.Dot;

public class SoraApplication extends Application {
    /**
     * Set only in onCreate, so getInstance returns null until the platform has created the
     * application.
     */
    private static SoraApplication instance = null;

    private static final int DEFAULT_VALUE = 1;

    public boolean mIsUpdateing = false;

    public static String mPreTimeStamp = null;
    public static String versionName;
    public static String versionCode;

    /**
     * Copy-on-write list, so one thread can iterate it while another adds entries, without a
     * ConcurrentModificationException.
     */
    public List<Dot> dotCache = new CopyOnWriteArrayList<Dot>();
    public Map<Integer, String> downloadMap = new HashMap<Integer, String>();
    public boolean isFromTask;

    public WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

    public long	startTime;

    public static SoraApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;

        startTime = System.currentTimeMillis();
        init();
    }

    protected void init() {
    }

    protected Context getAppContext() {
        return this;
    }

    @SuppressWarnings("unused")
    public void exitApplication(Context context) {
        DanmukuClient.getInstance(this).release(false);
        // The second argument is true while an update runs or any download entry remains; for
        // example, one entry in downloadMap passes true even when mIsUpdateing is false.
        DYActivityManager.getInstance().appExit(context, getInstance().mIsUpdateing || downloadMap.size() > 0);

    }

    /**
     * 获取DeviceID，若没有获取到，会生成random的ID并保存
     */
    public String getDeviceID() {
        // Reuses the stored id. Only when it is null or empty is a random UUID made and written
        // back through setUUID, so later reads can return that same value.
        String deviceId = DeviceUtils.getUUID(this);

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            DeviceUtils.setUUID(this, deviceId);
        }

        return deviceId;
    }

    public boolean isNetworkAvailable() {
        // Get the network info
        Context appCtx = getAppContext();
        ConnectivityManager connectivity = (ConnectivityManager) appCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivity) {
            return false;
        }

        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (null == info) {
            return false;
        }

        // Returns true at the first network whose state is CONNECTED. A missing service or a null
        // list counts as offline.
        for (int i = 0; i < info.length; i++) {
            if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public int getVersionInt() {
        return DeviceUtils.getVersionInt(this);
    }

    public boolean category_show_all_had_changed;

}

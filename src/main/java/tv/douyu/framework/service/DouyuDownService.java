/*
 * Bound service that downloads files with Ion into the folder returned by FileUtil.createDir,
 * shows progress in status-bar notifications, and opens the package installer on success. The
 * binder sends downNewFile to startDownload, a single untracked download drawn under the fixed
 * NOTIFICATION_ID. It sends downGameFile to startDownloadWithId, which tracks each download by the
 * caller's notificationId in SoraApplication's downloadMap and in the notifications map. Ion's
 * progress and completion callbacks post MSG_PROGRESS, MSG_COMPLETE or MSG_FAILED to a handler on
 * the looper onCreate ran on. That handler redraws the matching notification.
 */
package tv.douyu.framework.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.tencent.tv.qie.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.douyu.base.SoraApplication;
import tv.douyu.framework.IDouyuDownService;
import tv.douyu.misc.util.FileUtil;
import tv.douyu.misc.util.LogUtil;

public class DouyuDownService extends Service {
    public final static String TAG = "DouyuDownService";

    /**
     * Assigned in onCreate and used as the context for Ion requests and installApk; it is null
     * until the service has been created.
     */
    public static Context context;
    /**
     * Both handlers share these codes but read different Message fields: UpdataHandler reads only
     * arg1 as a percentage, while KeyedUpdataHandler reads arg1 as the id, arg2 as the percentage
     * and obj as the title.
     */
    private static final int MSG_PROGRESS = 0x100;
    private static final int MSG_COMPLETE = 0x101;
    private static final int MSG_FAILED = 0x102;

    /**
     * Fixed slot for the untracked download. Tracked downloads use the caller's id, so a tracked
     * download given this same value would draw over the same notification.
     */
    private static final int NOTIFICATION_ID = 0x430;

    private NotificationManager notificationManager;

    /**
     * Built by showStartNotification; the untracked update, complete and failed methods do nothing
     * while it is null.
     */
    private Notification notification;
    /**
     * Points at this service and serves as the tap action of completion and failure notifications.
     */
    private Intent intent;
    UpdataHandler updateHandler;
    KeyedUpdataHandler updateHandlerWithId;
    /**
     * Maps a tracked download's id to the notification built when it started, so later progress
     * and end messages can find it; without an entry those methods do nothing.
     */
    private Map<Integer, Notification> notifications = new HashMap<Integer, Notification>();

    private final IDouyuDownService.Stub binder = new IDouyuDownService.Stub() {
        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

        }

        @Override
        public void downNewFile(String path, int notificationId, String title) throws RemoteException {
            startDownload(path, notificationId, title);
        }

		@Override
		public int downGameFile(String path, int notificationId, String title) throws RemoteException {
			// Result codes, for example: a null or empty path returns FAILED_ULR (-1); id 7 while
			// id 7 is still downloading returns FAILED_TASK_RUNNING (-2); otherwise the download
			// starts and 0 is returned at once, before any bytes arrive.
			if (TextUtils.isEmpty(path)) {
		        return FAILED_ULR;
		    } else if (SoraApplication.getInstance().downloadMap.containsKey(notificationId)) {
		        return FAILED_TASK_RUNNING;
		    } else {
		        startDownloadWithId(path, notificationId, title);
		        return 0;
		    }
		}
    };

    private void installApk(File file, Context context) {
        // Clears the app-wide updating flag before handing the file to the installer.
        SoraApplication.getInstance().mIsUpdateing = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK because
        // there is no calling activity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private void showStartNotification() {

        // Uses the legacy public Notification fields. The ongoing and no-clear flags keep it in
        // the shade until it is replaced under the same id.
        notification = new Notification();
        notification.icon = R.drawable.icon_launcher;
        notification.tickerText = getResources().getString(R.string.app_name) + "开始下载";
        notification.when = System.currentTimeMillis();
        notification.defaults = Notification.DEFAULT_LIGHTS;
        notification.contentView = new RemoteViews(getPackageName(), R.layout.remoteview_noti);
        notification.flags = Notification.FLAG_ONGOING_EVENT
        | Notification.FLAG_NO_CLEAR;
        // Tapping sends a start request back to this service. Request code 0 with
        // FLAG_UPDATE_CURRENT means every PendingIntent built this way shares one slot.
        PendingIntent contentIntent = PendingIntent.getService(this, 0,new Intent(this, DouyuDownService.class),PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentIntent;
        notification.contentView.setTextViewText(R.id.noti_tv, "企鹅直播正在下载" + 0
                + "%");
        // Determinate bar with a maximum of 100, so progress values are plain percentages.
        notification.contentView.setProgressBar(R.id.noti_pd, 100, 0, false);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    private void updateProgress(int progress) {
        if (null != notification) {
            // Builds a fresh RemoteViews on each update instead of changing the old one, then
            // reposts under the same id so the shade shows the new state.
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.remoteview_noti);
            contentView.setTextViewText(R.id.noti_tv, "企鹅直播正在下载" + progress + "%");
            contentView.setProgressBar(R.id.noti_pd, 100, progress, false);
            notification.contentView = contentView;
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    private void showCompleteNotification() {
        if (null != notification) {
            PendingIntent contentIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Replaces the ongoing notification under the same id with an auto-cancelling one that
            // plays sound; getNotification is the older name for building from
            // Notification.Builder.
            Notification mNotification = new Notification.Builder(
                    this).setAutoCancel(true)
                    .setSmallIcon(R.drawable.icon_launcher)
                    .setContentTitle("企鹅直播下载完成" + 100 + "%").setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS)
                    .setWhen(System.currentTimeMillis()).setContentIntent(contentIntent).getNotification();
            notificationManager.notify(NOTIFICATION_ID, mNotification);
            // Clears whatever was posted with id 0, not the notification just shown.
            notificationManager.cancel(0);
        }
    }

    private void showFailedNotification() {
        if (null != notification) {
            PendingIntent contentIntent = PendingIntent.getService(this, 0, intent, 0);
            Notification mNotification = new Notification.Builder(
                    this).setAutoCancel(true)
                    .setSmallIcon(R.drawable.icon_launcher)
                    .setContentTitle("企鹅直播下载失败").setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS)
                    .setWhen(System.currentTimeMillis()).setContentIntent(contentIntent).getNotification();
            notificationManager.notify(NOTIFICATION_ID, mNotification);
            notificationManager.cancel(0);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored statically so the Ion calls in the download methods have a context once the
        // service exists.
        DouyuDownService.context = this;
        intent = new Intent(this, DouyuDownService.class);
        // Services are created on the main thread, so both handlers process their messages there.
        updateHandler = new UpdataHandler(Looper.myLooper());
        updateHandlerWithId = new KeyedUpdataHandler(Looper.myLooper());
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

    }

    private void startDownload(String path, int notificationId, String title) {
        showStartNotification();
        // Keeps the text after the last slash, e.g. "a/b/game.apk" becomes "game.apk"; a path with
        // no slash is used whole.
        String file = path.substring(path.lastIndexOf("/") + 1, path.length());
        Ion.with(context).load(path).progress(new ProgressCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
                // Integer percentage, e.g. 512 of 2048 bytes gives 25. Only multiples of 20 are
                // posted (0, 20, 40 and so on) to limit how often the notification is redrawn.
                int current = (int) ((double) downloaded / total * 100);
                if (current % 20 == 0) {
                    Message msg = updateHandler.obtainMessage(MSG_PROGRESS);
                    msg.arg1 = current;
                    updateHandler.sendMessage(msg);
                }
            }
        }).write(new File(FileUtil.createDir() + File.separator + file)).setCallback(new FutureCallback<File>() {
            @Override
            public void onCompleted(Exception e, File file) {
                if (null != e) {
                    // On failure the updating flag is cleared here because installApk, which would
                    // otherwise clear it, is not reached.
                    SoraApplication.getInstance().mIsUpdateing = false;
                    Message msg = updateHandler.obtainMessage(MSG_FAILED);
                    updateHandler.sendMessage(msg);
                } else {
                    Message msg = updateHandler.obtainMessage(MSG_COMPLETE);
                    updateHandler.sendMessage(msg);
                    // Runs after the complete message is queued, so the installer can open before
                    // the notification is redrawn.
                    installApk(file, context);
                }
            }
        });
    }

	final void startDownloadWithId(String path, final int notificationId, final String title) {
	    LogUtil.i("cici", "notificationId: " + notificationId);
	    // Recording id and title before the fetch begins makes downGameFile refuse a second
	    // request with the same id while this one runs.
	    SoraApplication.getInstance().downloadMap.put(notificationId, title);
	    showKeyedStartNotification(notificationId, title);
	    String file = path.substring(path.lastIndexOf("/") + 1, path.length());
	    Ion.with(context).load(path).progress(new ProgressCallback() {
	        @Override
	        public void onProgress(long downloaded, long total) {
	            int current = (int) ((double) downloaded / total * 100);
	            // Tracked downloads post every 10 percent, twice as often as the untracked path.
	            if (current % 10 == 0) {
	                Message msg = updateHandlerWithId.obtainMessage(MSG_PROGRESS);
	                // arg1 carries the id, arg2 the percentage and obj the title, matching how
	                // KeyedUpdataHandler unpacks them.
	                msg.arg1 = notificationId;
	                msg.arg2 = current;
	                msg.obj = title;
	                updateHandlerWithId.sendMessage(msg);
	            }
	        }
	    }).write(new File(FileUtil.createDir() + File.separator + file))
	      .setCallback(new FutureCallback<File>() {
	        @Override
	        public void onCompleted(Exception e, File file) {
	        	// Removed before either outcome is reported, so the same id can be requested again
	        	// once this download ends, whether it failed or succeeded.
	        	SoraApplication.getInstance().downloadMap.remove(Integer.valueOf(notificationId));
	            if (null != e) {
	                SoraApplication.getInstance().mIsUpdateing = false;
	                Message msg = updateHandlerWithId.obtainMessage(MSG_FAILED);
	                msg.arg1 = notificationId;
	                msg.obj = title;
	                updateHandlerWithId.sendMessage(msg);
	            } else {
	                Message msg = updateHandlerWithId.obtainMessage(MSG_COMPLETE);
	                msg.arg1 = notificationId;
	                msg.obj = title;
	                updateHandlerWithId.sendMessage(msg);
	                installApk(file, context);
	            }
	        }
	    });
	}
    
    private void showKeyedStartNotification(int notificationId, String title) {
        // This local shadows the field, so tracked downloads never touch the untracked download's
        // notification.
        Notification notification = new Notification();
        notification.icon = R.drawable.icon_launcher;
        notification.tickerText = title + "开始下载";
        notification.when = System.currentTimeMillis();
        notification.defaults = Notification.DEFAULT_LIGHTS;
        notification.contentView = new RemoteViews(getPackageName(), R.layout.remoteview_noti);
        notification.flags = Notification.FLAG_ONGOING_EVENT
        | Notification.FLAG_NO_CLEAR;
        PendingIntent contentIntent = PendingIntent.getService(this, 0,new Intent(this, DouyuDownService.class),PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentIntent;
        notification.contentView.setTextViewText(R.id.noti_tv, title + "正在下载0%");
        notification.contentView.setProgressBar(R.id.noti_pd, 100, 0, false);
        notificationManager.notify(notificationId, notification);
        // Saved under its id so updateKeyedProgress and the end notifications can look it up.
        notifications.put(notificationId, notification);    
    }

    private void updateKeyedProgress(int notificationId, int progress, String title) {
        Notification notification = notifications.get(notificationId);
        // An id with no saved notification is ignored.
        if (null != notification) {
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.remoteview_noti);
            contentView.setTextViewText(R.id.noti_tv, title + "正在下载" + progress + "%");
            contentView.setProgressBar(R.id.noti_pd, 100, progress, false);
            notification.contentView = contentView;
            notificationManager.notify(notificationId, notification);
        }
    }

    private void showKeyedCompleteNotification(int notificationId, String title) {
        Notification notification = notifications.get(notificationId);
        if (null != notification) {
            PendingIntent contentIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification mNotification = new Notification.Builder(
                    this).setAutoCancel(true)
                    .setSmallIcon(R.drawable.icon_launcher)
                    .setContentTitle(title + "下载完成100%").setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS)
                    .setWhen(System.currentTimeMillis()).setContentIntent(contentIntent).getNotification();
            // replace the ongoing progress notification of this download
            notificationManager.notify(notificationId, mNotification);
            // Id 0 is cleared here, just as in the untracked path; the tracked notification under
            // notificationId stays.
            notificationManager.cancel(0);
        }
    }

    private void showKeyedFailedNotification(int notificationId, String title) {
        Notification notification = notifications.get(notificationId);
        if (null != notification) {
            // Unlike the completion case, flags 0 reuse any existing PendingIntent in this slot
            // without replacing its extras.
            PendingIntent contentIntent = PendingIntent.getService(this, 0, intent, 0);
            Notification mNotification = new Notification.Builder(
                    this).setAutoCancel(true)
                    .setSmallIcon(R.drawable.icon_launcher)
                    .setContentTitle(title + "下载失败").setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS)
                    .setWhen(System.currentTimeMillis()).setContentIntent(contentIntent).getNotification();
            notificationManager.notify(notificationId, mNotification);
            notificationManager.cancel(0);
        }
    }

    /**
     * Routes untracked download messages to the notification methods; arg1 is the percentage for
     * progress messages.
     */
    class UpdataHandler extends Handler {

        public UpdataHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    updateProgress(msg.arg1);
                    break;
                case MSG_COMPLETE:
                    showCompleteNotification();
                    break;
                case MSG_FAILED:
                    showFailedNotification();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Routes tracked download messages by id. obj must hold the title, which startDownloadWithId
     * always sets, because toString is called on it.
     */
    class KeyedUpdataHandler extends Handler {

        public KeyedUpdataHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    updateKeyedProgress(msg.arg1, msg.arg2, msg.obj.toString());
                    break;
                case MSG_COMPLETE:
                    showKeyedCompleteNotification(msg.arg1, msg.obj.toString());
                    break;
                case MSG_FAILED:
                    showKeyedFailedNotification(msg.arg1, msg.obj.toString());
                    break;
            }
            super.handleMessage(msg);
        }
    }
    
    /**
     * Codes returned by downGameFile; DouyuDownManger returns -3 itself when it has no connected
     * service.
     */
    public static final int FAILED_ULR = -1;
    public static final int FAILED_TASK_RUNNING = -2;
    public static final int FAILED_SERVICE = -3;

}

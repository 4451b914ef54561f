/*
 * Reads the app's own manifest meta-data through PackageManager.
 */
package tv.douyu.misc.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, from the manifest's UMENG_CHANNEL meta-data; null when it has none.
 */
public class ChannelUtil {

    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is what makes metaData filled. Without the flag it stays null, and
            // this method would always return null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

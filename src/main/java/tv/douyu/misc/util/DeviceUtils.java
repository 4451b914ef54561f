/*
 * Static helpers that read device and install facts on demand. Sources are the private "device"
 * preferences for the UUID, ManifestUtil for the version, Build for model and OS, and
 * ConnectivityManager for the active network. The network interfaces supply the IPv4 address and
 * the application's configuration supplies the orientation. Nothing is cached, so each call reads
 * afresh.
 */
package tv.douyu.misc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import tv.douyu.base.SoraApplication;

/**
 * Facts about this device and this app's install: its stored id, version, network and screen.
 */
public class DeviceUtils {
    private static final String PREFS = "device";
    private static final String KEY_UUID = "uuid";

    public static String getUUID(Context context) {
        // Null until setUUID has stored a value; nothing here generates one.
        return prefs(context).getString(KEY_UUID, null);
    }

    public static void setUUID(Context context, String uuid) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getUUID already sees the new value.
        prefs(context).edit().putString(KEY_UUID, uuid).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The manifest's versionName, or "" when it can't be read. */
    public static String getVersion(Context context) {
        return ManifestUtil.getVerName(context, context.getPackageName());
    }

    /** The manifest's versionCode, or -1 when it can't be read. */
    public static int getVersionInt(Context context) {
        return ManifestUtil.getVerCode(context, context.getPackageName());
    }

    /** The versionName as a decimal number: "1.2.3" gives "1.23". */
    public static String getVersionFloat(Context context) {
        return versionFloat(getVersion(context));
    }

    /** A version as a decimal number: "1.2.3" gives "1.23". */
    public static String versionFloat(String version) {
        int dot = version.indexOf('.');
        return dot < 0 ? version : version.substring(0, dot + 1) + version.substring(dot + 1).replace(".", "");
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOSInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing ConnectivityManager and a missing active network both give "none"; otherwise
        // the platform's type name is returned.
        return info == null ? "none" : info.getTypeName();
    }

    /** The first non-loopback IPv4 address of this device, or "" when there is none. */
    public static String getIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // Four address bytes select IPv4, since IPv6 addresses have sixteen. The first
                    // match in enumeration order wins.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any error while enumerating is printed, and the method falls through to "".
            e.printStackTrace();
        }
        return "";
    }

    /** An IPv4 address as Android's DhcpInfo holds it, lowest byte first. */
    public static String intToIp(int ip) {
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    public static boolean isScreenLandscape() {
        return orientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isScreenPortrait() {
        return orientation() == Configuration.ORIENTATION_PORTRAIT;
    }

    private static int orientation() {
        // Reads the application's resources, so no Context is needed. An orientation that is
        // neither landscape nor portrait makes both checks false.
        return SoraApplication.getInstance().getResources().getConfiguration().orientation;
    }
}

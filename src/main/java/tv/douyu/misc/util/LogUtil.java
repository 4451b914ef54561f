/*
 * Wraps android.util.Log so that each i, v, w, e and d call writes only while the class-wide
 * debugEnabled flag is true. Overloads turn int and boolean values into text before logging. A
 * separate printStackTrace helper ignores the flag, and a private helper writes a string to a
 * timestamped file through FileUtil.
 */
package tv.douyu.misc.util;

import android.util.Log;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogUtil {

    /**
     * Checked by all fifteen level overloads; while it is false each of them returns without
     * logging anything.
     */
    private static boolean debugEnabled = false;

    public static void i(String tag, String text) {
        if (debugEnabled) {
            Log.i(tag, text);
        }
    }

    public static void v(String tag, String text) {
        if (debugEnabled) {
            Log.v(tag, text);
        }
    }

    public static void w(String tag, String text) {
        if (debugEnabled) {
            Log.w(tag, text);
        }
    }

    public static void e(String tag, String text) {
        if (debugEnabled) {
            Log.e(tag, text);
        }
    }

    public static void d(String tag, String text) {
        if (debugEnabled) {
            Log.d(tag, text);
        }
    }

    /**
     * Appending "" turns the number into its decimal text, so 42 is logged as "42"; the boolean
     * overloads below do the same, giving "true" or "false".
     */
    public static void i(String tag, int text) {
        if (debugEnabled) {
            Log.i(tag, text + "");
        }
    }

    public static void v(String tag, int text) {
        if (debugEnabled) {
            Log.v(tag, text + "");
        }
    }

    public static void w(String tag, int text) {
        if (debugEnabled) {
            Log.w(tag, text + "");
        }
    }

    public static void e(String tag, int text) {
        if (debugEnabled) {
            Log.e(tag, text + "");
        }
    }

    public static void d(String tag, int text) {
        if (debugEnabled) {
            Log.d(tag, text + "");
        }
    }

    public static void i(String tag, boolean text) {
        if (debugEnabled) {
            Log.i(tag, text + "");
        }
    }

    public static void v(String tag, boolean text) {
        if (debugEnabled) {
            Log.v(tag, text + "");
        }
    }

    public static void w(String tag, boolean text) {
        if (debugEnabled) {
            Log.w(tag, text + "");
        }
    }

    public static void e(String tag, boolean text) {
        if (debugEnabled) {
            Log.e(tag, text + "");
        }
    }

    public static void d(String tag, boolean text) {
        if (debugEnabled) {
            Log.d(tag, text + "");
        }
    }

    /**
     * Prints a trace only when tag is not an integer. parseInt throws NumberFormatException for
     * text like "abc" or for null, and the catch prints that exception's stack trace, while "12"
     * prints nothing. debugEnabled is not consulted here.
     */
    public static void printStackTrace(String tag) {
        try {
            Integer.parseInt(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file name is filename, a dash, the current time as year-month-day-hour-minute-second,
     * and ".log", so "crash" gives crash-<yyyy-MM-dd-HH-mm-ss>.log. It is written into a "log"
     * subfolder of the directory that FileUtil.createDir returns.
     */
    private static void saveLog(String filename, String logIt) {
        // Define format of time.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        StringBuffer logBuffer = new StringBuffer().append(logIt);
        // Building name of log file.
        String LogFileName = filename + "-" + formatter.format(new Date()) + ".log";
        FileUtil.saveToSDCard(FileUtil.createDir() + File.separator + "log"
                + File.separator, LogFileName, logBuffer.toString());
    }
}

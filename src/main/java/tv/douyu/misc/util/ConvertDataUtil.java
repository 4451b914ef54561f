/*
 * Parses strings into int, long or double, returning the given default for null, empty or
 * unparsable input.
 */
package tv.douyu.misc.util;

import android.text.TextUtils;

public class ConvertDataUtil {
    /**
     * A decimal such as "12.9" fails Integer.valueOf and is retried as a double, which truncates
     * it to 12; values beyond int range saturate, so "3e9" gives Integer.MAX_VALUE.
     */
    public final static int convertToInt(String data, int defValue) {
        try {
            if (!TextUtils.isEmpty(data)) {
                return Integer.valueOf(data);
            }
        } catch (Exception e) {
            try {
                return Double.valueOf(data).intValue();
            } catch (Exception e2) {
            }
        }
        return defValue;
    }

    public final static long convertToLong(String data, long defValue) {
        try {
            if (!TextUtils.isEmpty(data)) {
                return Long.valueOf(data);
            }
        } catch (Exception e) {
            try {
                return Double.valueOf(data).longValue();
            } catch (Exception e2) {
            }
        }

        return defValue;
    }

    /**
     * Shares the int parser's name but is picked by a double default, and it returns the parsed
     * double.
     */
    public final static double convertToInt(String data, double defValue) {
        try {
            if (!TextUtils.isEmpty(data)) {
                return Double.valueOf(data);
            }
        } catch (Exception e) {
        }
        return defValue;
    }
}

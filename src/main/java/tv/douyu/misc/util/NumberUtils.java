/*
 * Each parse trims first and turns any exception into 0, null input included, so callers can't
 * tell "0" from bad text.
 */
package tv.douyu.misc.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Lenient number parsing: text that is not a number gives 0.
 */
public class NumberUtils {

    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself: "12.50" gives "12.5",
     * "12.0" gives "12".
     */
    public static String subZeroAndDot(String text) {
        // The dot test keeps whole numbers like "100" from losing their zeros. A dot at index 0,
        // as in ".50", also leaves the text unchanged.
        if (text != null && text.indexOf('.') > 0) {
            // Zeros are stripped first, then a trailing dot: "3.00" becomes "3." and then "3".
            text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return text;
    }

    /**
     * The number with one decimal, cut rather than rounded: "1234.5678" gives "1234.5".
     */
    public static String getDoubleStrWithOneDecimal(String text) {
        // Unlike the parse methods, text that is not a number throws here. DOWN cuts toward zero,
        // so "-1.29" gives "-1.2" and "2" gives "2.0".
        return new BigDecimal(text).setScale(1, RoundingMode.DOWN).toString();
    }
}

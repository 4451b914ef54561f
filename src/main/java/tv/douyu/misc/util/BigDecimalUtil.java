/*
 * Formats a float truncated toward zero to at most one decimal and drops a trailing ".0"; for
 * example, 12.37 gives "12.3" and 12.04 gives "12".
 */
package tv.douyu.misc.util;

import java.math.BigDecimal;

public class BigDecimalUtil {

    public static String toDownValue(float value){
        BigDecimal b = new BigDecimal(value);
        String result = "";
        if (value % 100 == 0){
            result = String.valueOf(b.setScale(0, BigDecimal.ROUND_DOWN));
        }else {
            result = String.valueOf(b.setScale(1, BigDecimal.ROUND_DOWN));
            if (result.endsWith(".0")) {
                result = result.substring(0, result.indexOf(".0"));
            }
        }
        return result;
    }
}

/*
 * Reports a click within 800 ms of the last accepted click as a double click; rejected clicks
 * don't move the timer.
 */
package tv.douyu.misc.util;

public class CommonUtils {

    private static long lastClickTime;

    /**
     * 判断快速双击
     */
    public static boolean isFastDoubleClick() {

        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}

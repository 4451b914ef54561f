/*
 * Declares an empty public class with no members.
 */
package tv.douyu.misc.util;

public class ToastUtils {
}

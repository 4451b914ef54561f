package tv.douyu.misc.util;

import android.text.TextUtils;

import org.apache.commons.lang.StringEscapeUtils;

public class TextUtil {
    /**
     * 去除首尾空格并还原HTML转义字符
     */
    public static String clean(String s) {

        // Null or empty input gives "". Trimming happens before unescaping, so " &amp; " becomes
        // "&".
        return TextUtils.isEmpty(s) ? "" : StringEscapeUtils.unescapeHtml(s.trim());
    }


}

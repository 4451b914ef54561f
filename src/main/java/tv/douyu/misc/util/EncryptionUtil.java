/*
 * Appends the URL parameters to path in list order as key=value pairs. A null or empty list
 * returns path unchanged.
 */
package tv.douyu.misc.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import tv.douyu.model.bean.ParameterBean;

/**
 * Builds the relative request URL: the path (which ends in "?") followed by the URL parameters as
 * an encoded query. The body parameters are sent by the caller in the request body. A request
 * signature would need the back end's key, which this code does not hold, so none is added.
 */
public class EncryptionUtil {

    public static String getEncryptionString(String path, List<ParameterBean> urlParams, List<ParameterBean> bodyParams, boolean flag) {
        StringBuilder url = new StringBuilder(path);
        if (urlParams != null) {
            for (int i = 0; i < urlParams.size(); i++) {
                ParameterBean param = urlParams.get(i);
                // The "&" goes only between pairs: [a=1, b=x y] after "p?" gives "p?a=1&b=x+y".
                if (i > 0) {
                    url.append('&');
                }
                // Only the value is encoded; the key is appended exactly as given.
                url.append(param.key).append('=').append(encode(param.value));
            }
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            // A null value becomes empty, so the pair reads "key=". URLEncoder writes spaces as
            // "+".
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}

/*
 * Resolves where a URL finally leads. getRedirectionURL opens an HTTP connection and, on a 200
 * reply, returns the URL the connection ended up at. Otherwise it returns null and reports a
 * message through the passed error object. A synchronized lazy getter hands out one shared
 * instance.
 */
package tv.douyu.misc.util;

import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

public class TimeStampManager {
    private static TimeStampManager instance = null;

    public static synchronized TimeStampManager getIntance() {
        if (instance == null) {
            instance = new TimeStampManager();
        }
        return instance;
    }

    public String getRedirectionURL(String pathUrl, Error error) {
        LogUtil.i("cici", "pathUrl: " + pathUrl);
        String redirectionUrl = null;
        // An empty or null pathUrl returns null at once, without setting error.
        if (!TextUtils.isEmpty(pathUrl)) {
            HttpURLConnection connection = null;
            // The catches below are IOException subclasses, and Java requires them before
            // IOException itself; each maps to its own message.
            try {
                URL url = new URL(pathUrl);
                connection = (HttpURLConnection) url.openConnection();
                // getResponseCode performs the request. Redirects followed by HttpURLConnection
                // change connection.getURL(), which is why that URL is read instead of pathUrl.
                int code = connection.getResponseCode();
                if (code == 200) {
                    redirectionUrl = connection.getURL().toString();
                } else if (code == 408) {
                    error.setError("网络连接超时");
                } else {
                    // Any other code becomes text such as "error:404".
                    error.setError(String.format("error:%d", code));
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                error.setError("url格式不正确");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                error.setError("不支持的编码");
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                error.setError("网络连接超时");
            } catch (IOException e) {
                e.printStackTrace();
                error.setError("网络连接发生错误");
            } finally {
                // Disconnect runs on every path once a connection exists, and error is logged in
                // every non-empty case, including success.
                if (connection != null) {
                    connection.disconnect();
                }
                LogUtil.i("cici", "error: " + error);
            }
        }

        return redirectionUrl;
    }
}

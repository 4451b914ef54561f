package tv.douyu.control.api;

import com.koushikdutta.async.future.FutureCallback;

/**
 * Receives the body of its request.
 */
public interface RankVideoDetailCallback extends FutureCallback<String> {
}

package tv.douyu.control.api;

import com.koushikdutta.async.future.FutureCallback;

/**
 * Receives the body of its request.
 */
public interface NewFollowCallback extends FutureCallback<String> {
}

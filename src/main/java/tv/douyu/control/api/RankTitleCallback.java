/*
 * Implementers supply onStart plus FutureCallback's onCompleted, which receives an exception or
 * the body.
 */
package tv.douyu.control.api;

import com.koushikdutta.async.future.FutureCallback;

/**
 * Receives the body of its request, after onStart.
 */
public interface RankTitleCallback extends FutureCallback<String> {
    void onStart();
}

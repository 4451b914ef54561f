/*
 * Like BaseCallback, except onSuccess receives the whole List in one call rather than one item per
 * call.
 */
package tv.douyu.control.api;

import java.util.List;

/**
 * The steps of a request whose answer is a list: start, completion, then success or failure.
 */
public interface BaseListCallback<T> {
    void onStart();

    void onComplete();

    void onSuccess(List<T> data);

    void onFailure(String errorCode, String errorMessage);
}

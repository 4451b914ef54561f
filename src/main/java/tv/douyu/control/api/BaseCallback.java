/*
 * Implementers must supply all four steps, and onFailure gets both the code and the message as
 * text.
 */
package tv.douyu.control.api;

/**
 * The steps of a request whose answer is one value: start, completion, then success or failure.
 */
public interface BaseCallback<T> {
    void onStart();

    void onComplete();

    void onSuccess(T data);

    void onFailure(String errorCode, String errorMessage);
}

/*
 * Receives an asynchronous result: either the loaded data, or an error code and a message.
 */
package com.zalverex.hgjf.api;

public interface DataCallback<T> {
    void onLoaded(T data);

    void onError(int code, String message);
}

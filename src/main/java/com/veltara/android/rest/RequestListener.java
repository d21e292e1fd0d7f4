/*
 * Receives one request's outcome: a parsed body, an error body text, or a thrown failure.
 */
package com.veltara.android.rest;

public interface RequestListener<T> {
    void onError(String errorBody);

    void onError(Throwable t);

    void onSuccess(T t);
}

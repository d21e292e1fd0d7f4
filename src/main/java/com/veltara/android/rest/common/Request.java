/*
 * Wraps a single RequestWrapper so callers can pick a short or long timeout, pass an API call and
 * a listener, and cancel it. The wrapper always gets the client that carries the token.
 */
package com.veltara.android.rest.common;

import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.RequestListener;

public class Request<T> {

    private RequestWrapper<T> requestWrapper;

    public Request(HttpClientFactory httpClientFactory, Duration duration, String token) {
        // LONG gives a 30-second timeout and SHORT gives 10.
        int timeout = duration == Duration.LONG ? 30 : 10;
        requestWrapper = new RequestWrapper<>(httpClientFactory, timeout, token);
    }

    /**
     * Call and listener are set before perform, because perform builds the call from the builder.
     * Calling start again replaces them, and cancel then reaches only the newest call.
     */
    public void start(RequestWrapper.CallBuilder<T> callBuilder, RequestListener requestListener) {
        requestWrapper.setCallBuilder(callBuilder);
        requestWrapper.setRequestListener(requestListener);
        requestWrapper.perform();
    }

    public void cancel() {
        if (requestWrapper != null) {
            requestWrapper.cancel();
        }
    }

    public enum Duration {SHORT, LONG}

}

/*
 * Runs one Retrofit call built by a CallBuilder and reports its result to a RequestListener.
 * perform builds an APIServices for the base URL, creates the call and enqueues it. Retrofit then
 * calls onResponse or onFailure on this object: 2xx replies go to onSuccess, other replies go to
 * onError with the error body text, and failures go to onError with the Throwable. cancel stops
 * the call and silences both callbacks.
 */
package com.veltara.android.rest.common;

import com.veltara.android.rest.APIServices;
import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.RequestListener;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestWrapper<T> implements Callback<T> {

    private static final String BASE_URL = "api.service-host.example";

    private static final String HTTPS = "https://";

    private static final String SLASH = "/";

    private final OkHttpClient httpClient;
    private String testingIp;
    private Call<T> call;
    private RequestListener listener;

    private CallBuilder<T> callBuilder;
    private LinkedList<String> ips;

    /**
     * Counts calls started since the last response; onResponse resets it to zero, while onFailure
     * leaves it unchanged.
     */
    private AtomicInteger currentAttempt = new AtomicInteger(0);

    /**
     * Volatile so that a cancel from any thread is seen by the callbacks.
     */
    private volatile boolean isCancelled;
    private int maxAttempts;
    private String token;

    RequestWrapper(HttpClientFactory factory, int timeout) {
        httpClient = factory.getHttpClient(timeout);
    }

    RequestWrapper(HttpClientFactory factory, int timeout, String token) {
        httpClient = factory.getHttpClient(timeout, token);
        this.token = token;
    }

    void setRequestListener(RequestListener listener) {
        this.listener = listener;
    }

    public interface CallBuilder<T> {
        Call<T> createCall(APIServices apiServices);
    }

    void setCallBuilder(CallBuilder<T> callBuilder) {
        this.callBuilder = callBuilder;
    }

    void perform() {
        // If the system property veltara.api.url is set, it replaces the default base URL.
        // Retrofit rejects a base URL that does not end in a slash.
        perform(System.getProperty("veltara.api.url", HTTPS + BASE_URL + SLASH));
    }

    private void perform(String testingIp) {
        currentAttempt.incrementAndGet();
        // Builds a new Retrofit instance and API for each attempt. setCallBuilder must have been
        // called first, or this throws a NullPointerException.
        call = callBuilder.createCall(generateApi(testingIp));
        call.enqueue(this);
    }

    public void cancel() {
        // Before perform there is no call, so cancel does nothing and does not mark the wrapper
        // cancelled; a later perform still sends the request.
        if (call == null) {
            return;
        }
        isCancelled = true;
        call.cancel();
    }

    private APIServices generateApi(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(APIServices.class);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        currentAttempt.set(0);
        if (isCancelled || listener == null) {
            return;
        }

        // Every 2xx code counts as success; a 204 has no body, so onSuccess gets null.
        if (response.isSuccessful()) {
            listener.onSuccess(response.body());
        } else listener.onError(getErrorBodyAsString(response));
    }

    private String getErrorBodyAsString(Response<T> response) {
        String string = null;
        try {
            // If an IOException occurs while reading, the stack trace is printed and null is
            // returned, so onError(String) can receive null.
            string = response.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Network failures are passed on as onError(Throwable), unless the call was cancelled.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (isCancelled || listener == null) {
            return;
        }
        listener.onError(t);
    }

    private String getTestingIp() {
        return testingIp;
    }

    private String generateURL(String url) {
        return HTTPS + BASE_URL + SLASH;
    }
}

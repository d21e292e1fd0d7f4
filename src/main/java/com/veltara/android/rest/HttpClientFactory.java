/*
 * Builds OkHttp clients with a timeout given in seconds. A client is either plain or, when given a
 * token, adds headers to every request and checks the server certificate against the fixed API
 * host. RequestWrapper asks for one client per wrapper and hands it to Retrofit.
 */
package com.veltara.android.rest;

import android.util.Log;

import com.veltara.android.test.ApplicationScope;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@ApplicationScope
public class HttpClientFactory {

    private static final String TAG = "HttpClientFactory";

    /**
     * The hostname verifier uses this value as well as the log lines, so changing it changes which
     * host name certificates must match.
     */
    private String BASE_URL = "api.service-host.example";

    @Inject
    public HttpClientFactory() {
    }

    /**
     * One value sets both the read and connect timeouts; the write timeout stays at OkHttp's
     * default.
     */
    public OkHttpClient getHttpClient(int timeout) {
        Log.d(TAG, "getHttpClient: " + "BASE_URL = " + BASE_URL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        return builder.build();
    }

    public OkHttpClient getHttpClient(int timeout, String token) {
        Log.d(TAG, "getHttpClient: " + "BASE_URL = " + BASE_URL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(getInterceptor(token));
        builder.hostnameVerifier(getHostnameVerifier());
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Runs on each request the client sends. It uses addHeader, which appends, so a header the
     * call already set is kept beside the new one.
     */
    private Interceptor getInterceptor(String token) {
        return chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("Accept", "application/json");
            // The token goes in unchanged, with no scheme prefix added.
            requestBuilder.addHeader("Authorization", token);
            return chain.proceed(requestBuilder.build());
        };
    }

    // Checks the server certificate against the fixed API host rather than the requested hostname.
    private HostnameVerifier getHostnameVerifier() {
        return (String hostname, SSLSession session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(BASE_URL, session);
    }
}

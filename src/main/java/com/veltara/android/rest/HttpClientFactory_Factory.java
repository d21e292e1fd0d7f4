/*
 * Supplies HttpClientFactory instances to Dagger. create returns one shared factory, held lazily
 * in a nested holder class, while get and newInstance build a new HttpClientFactory on every call.
 */
package com.veltara.android.rest;

import dagger.internal.Factory;

public final class HttpClientFactory_Factory implements Factory<HttpClientFactory> {
    @Override
    public HttpClientFactory get() {
        return newInstance();
    }

    public static HttpClientFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HttpClientFactory newInstance() {
        return new HttpClientFactory();
    }

    private static final class InstanceHolder {
        private static final HttpClientFactory_Factory INSTANCE = new HttpClientFactory_Factory();
    }
}

/*
 * Lets Dagger build a ServerListRepository from five dependencies held as Providers. get asks each
 * provider for a value at call time and passes the values to newInstance. So every get makes a new
 * repository using whatever each provider returns at that moment. create only wraps the providers,
 * while newInstance calls the constructor directly and works without providers.
 */
package com.veltara.android.server;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.ServersPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.rest.HttpClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerListRepository_Factory implements Factory<ServerListRepository> {
    private final Provider<EncryptedUserPreference> userPreferenceProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<HttpClientFactory> httpClientFactoryProvider;

    private final Provider<ServersPreference> serversPreferenceProvider;

    private final Provider<Context> contextProvider;

    /**
     * The providers are stored unopened; nothing is fetched from them until get.
     */
    public ServerListRepository_Factory(
            Provider<EncryptedUserPreference> userPreferenceProvider,
            Provider<Settings> settingsProvider,
            Provider<HttpClientFactory> httpClientFactoryProvider,
            Provider<ServersPreference> serversPreferenceProvider,
            Provider<Context> contextProvider) {
        this.userPreferenceProvider = userPreferenceProvider;
        this.settingsProvider = settingsProvider;
        this.httpClientFactoryProvider = httpClientFactoryProvider;
        this.serversPreferenceProvider = serversPreferenceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ServerListRepository get() {
        // The arguments must stay in the order newInstance declares, because it passes them
        // straight to the constructor in that same order.
        return newInstance(
                userPreferenceProvider.get(),
                settingsProvider.get(),
                httpClientFactoryProvider.get(),
                serversPreferenceProvider.get(),
                contextProvider.get());
    }

    /**
     * Returns a new factory each time, unlike HttpClientFactory_Factory, which shares one.
     */
    public static ServerListRepository_Factory create(
            Provider<EncryptedUserPreference> userPreferenceProvider,
            Provider<Settings> settingsProvider,
            Provider<HttpClientFactory> httpClientFactoryProvider,
            Provider<ServersPreference> serversPreferenceProvider,
            Provider<Context> contextProvider) {
        return new ServerListRepository_Factory(
                userPreferenceProvider,
                settingsProvider,
                httpClientFactoryProvider,
                serversPreferenceProvider,
                contextProvider);
    }

    /**
     * Takes ready dependencies, so the caller decides whether they are shared or new.
     */
    public static ServerListRepository newInstance(
            EncryptedUserPreference userPreference,
            Settings settings,
            HttpClientFactory httpClientFactory,
            ServersPreference serversPreference,
            Context context) {
        return new ServerListRepository(
                userPreference, settings, httpClientFactory, serversPreference, context);
    }
}

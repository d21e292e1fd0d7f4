/*
 * Dagger factory for SyncServerViewModel. It keeps one provider for each of the four constructor
 * arguments: Context, Settings, EncryptedUserPreference and ServerListRepository. On each get it
 * draws one value from every provider and builds a new view model through newInstance. create
 * wraps the four providers in a factory, and newInstance builds a view model directly from values
 * already in hand.
 */
package com.veltara.android.viewmodel;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.ServerListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServerViewModel_Factory implements Factory<SyncServerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  /**
   * Supplies the ServerListRepository, which is passed as the last constructor argument.
   */
  private final Provider<ServerListRepository> deviceListRepositoryProvider;

  public SyncServerViewModel_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<ServerListRepository> deviceListRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.deviceListRepositoryProvider = deviceListRepositoryProvider;
  }

  @Override
  public SyncServerViewModel get() {
    // The argument order must match the constructor: context, settings, user preference, then
    // repository. Each call reads every provider again.
    return newInstance(contextProvider.get(), settingsProvider.get(), userPreferenceProvider.get(), deviceListRepositoryProvider.get());
  }

  public static SyncServerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<ServerListRepository> deviceListRepositoryProvider) {
    return new SyncServerViewModel_Factory(contextProvider, settingsProvider, userPreferenceProvider, deviceListRepositoryProvider);
  }

  public static SyncServerViewModel newInstance(Context context, Settings settings,
      EncryptedUserPreference userPreference, ServerListRepository deviceListRepository) {
    return new SyncServerViewModel(context, settings, userPreference, deviceListRepository);
  }
}

/*
 * Builds SyncSuggestLocation objects from four dependencies: a Context, Settings, an
 * EncryptedUserPreference and a SuggestLocRepository. create stores the providers without calling
 * them; get pulls one value from each and passes them to newInstance, which calls the constructor.
 */
package com.veltara.android.suggestLocation;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSuggestLocation_Factory implements Factory<SyncSuggestLocation> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  private final Provider<SuggestLocRepository> suggestLocRepositoryProvider;

  public SyncSuggestLocation_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<SuggestLocRepository> suggestLocRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.suggestLocRepositoryProvider = suggestLocRepositoryProvider;
  }

  @Override
  public SyncSuggestLocation get() {
    // Each call asks all four providers again, in constructor order, so every SyncSuggestLocation
    // gets whatever each provider returns at that moment.
    return newInstance(contextProvider.get(), settingsProvider.get(), userPreferenceProvider.get(), suggestLocRepositoryProvider.get());
  }

  /**
   * No provider is called here, so dependencies are only resolved once get runs.
   */
  public static SyncSuggestLocation_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<SuggestLocRepository> suggestLocRepositoryProvider) {
    return new SyncSuggestLocation_Factory(contextProvider, settingsProvider, userPreferenceProvider, suggestLocRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four values build an instance without providers.
   */
  public static SyncSuggestLocation newInstance(Context context, Settings settings,
      EncryptedUserPreference userPreference, SuggestLocRepository suggestLocRepository) {
    return new SyncSuggestLocation(context, settings, userPreference, suggestLocRepository);
  }
}

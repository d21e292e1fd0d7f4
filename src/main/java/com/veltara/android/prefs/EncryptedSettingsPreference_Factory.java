/*
 * Dagger Factory that, on each get, wraps a Preference from its provider in a new
 * EncryptedSettingsPreference.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedSettingsPreference_Factory implements Factory<EncryptedSettingsPreference> {
  private final Provider<Preference> preferenceProvider;

  public EncryptedSettingsPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public EncryptedSettingsPreference get() {
    // The provider is queried only here, not in the constructor or create, so whether the
    // Preference is shared depends on how that provider is bound.
    return newInstance(preferenceProvider.get());
  }

  public static EncryptedSettingsPreference_Factory create(
      Provider<Preference> preferenceProvider) {
    return new EncryptedSettingsPreference_Factory(preferenceProvider);
  }

  public static EncryptedSettingsPreference newInstance(Preference preference) {
    return new EncryptedSettingsPreference(preference);
  }
}

/*
 * Dagger Factory that builds a new Settings on each get, around an EncryptedSettingsPreference
 * taken from its provider at that call. That preference in turn wraps a Preference, so Settings
 * sits at the top of this chain.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<EncryptedSettingsPreference> settingsPreferenceProvider;

  public Settings_Factory(
      Provider<EncryptedSettingsPreference> settingsPreferenceProvider) {
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public Settings get() {
    return newInstance(settingsPreferenceProvider.get());
  }

  public static Settings_Factory create(
      Provider<EncryptedSettingsPreference> settingsPreferenceProvider) {
    return new Settings_Factory(settingsPreferenceProvider);
  }

  public static Settings newInstance(EncryptedSettingsPreference settingsPreference) {
    return new Settings(settingsPreference);
  }
}

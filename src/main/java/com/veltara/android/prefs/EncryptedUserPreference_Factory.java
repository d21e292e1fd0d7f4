/*
 * Dagger Factory that gives a new EncryptedUserPreference on each get, built around a Preference
 * fetched from the provider at that call.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedUserPreference_Factory implements Factory<EncryptedUserPreference> {
  private final Provider<Preference> preferenceProvider;

  public EncryptedUserPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public EncryptedUserPreference get() {
    return newInstance(preferenceProvider.get());
  }

  public static EncryptedUserPreference_Factory create(
      Provider<Preference> preferenceProvider) {
    return new EncryptedUserPreference_Factory(preferenceProvider);
  }

  /**
   * Lets callers that already hold a Preference build the object directly, without going through a
   * provider.
   */
  public static EncryptedUserPreference newInstance(Preference preference) {
    return new EncryptedUserPreference(preference);
  }
}
